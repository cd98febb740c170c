/*
 * Formats nodes and edges as UCINet DL edge-list lines, which subclasses send to the console, the
 * log or a file. The constructor reads the UCINetOutput.addLabel property once, and format uses it
 * to decide whether a labels line is written.
 */
package org.brivenor.sng.outputs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brivenor.sng.application.ApplicationContext;
import org.brivenor.sng.interfaces.IApplicationContext;
import org.brivenor.sng.interfaces.IOutput;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Node;

/**
 * Asbtracted class.</br> Format:
 * DL n=13
 * format = edgelist1
 * labels:
 * data: 
 * 1 3 1
 * 1 4 1
 * 3 9 1
 * ...
 *
 */
public abstract class AbstractUCINetOutput implements IOutput {
	
	protected boolean addLabelToOutput;
	
	public AbstractUCINetOutput() {
		IApplicationContext ac = ApplicationContext.getInstance();
		// The property counts as enabled either as boolean text "true" in any case or as an
		// integer above zero, e.g. "1" enables it while "0" or "yes" leaves it off.
		String val = ac.getProperty("UCINetOutput.addLabel", "False"); 
		addLabelToOutput = Boolean.parseBoolean(val);
		if(!addLabelToOutput){
			try{
				int i = Integer.parseInt(val);
				addLabelToOutput = (i > 0)? true : false;
			}
			catch(NumberFormatException ex){} //just pass throw
		}
	}

	/**
	 * 
	 * @param nodes - list nodes
	 * @param edges - list edges (weighted)
	 * @param bidirected - is generated network bidirected
	 * @return list StringIO  in UCINet edgelist format
	 */
	protected List<String> format(List<Node> nodes, List<Edge> edges , boolean bidirected){
		ArrayList<String> out = new ArrayList<String>();
		
		// Both lists are sorted in place in the caller's network, using the natural ordering of
		// nodes and edges, so the labels line follows the sorted node order.
		Collections.sort(nodes);
		out.add("DL n=" + nodes.size());
		out.add("format = edgelist1");
		if (addLabelToOutput) {			
			out.add("labels:");
			StringBuilder sb = new StringBuilder();
			for(int i = 0; i < nodes.size(); i++){
				if (i > 0)
					sb.append(", ");
				sb.append(nodes.get(i).getLabel());
			}
			out.add(sb.toString());			
		}
		out.add("data:"); 
		Collections.sort(edges);
		for (Edge edge : edges) {
		
			StringBuilder sb = new StringBuilder();
			
			sb.append(edge.getBegin().getId());
			sb.append(" ");
			
			sb.append(edge.getEnd().getId());
			sb.append(" ");											
			
			sb.append(edge.getWeight());
			out.add(sb.toString());
			
			// A bidirected edge is written once in each direction with the same weight: an edge 1
			// to 3 of weight 0.5 yields "1 3 0.5" and "3 1 0.5".
			if (bidirected) {
				//generate lines for bidirected edges
				sb = new StringBuilder();
				
				sb.append(edge.getEnd().getId());
				sb.append(" ");
				
				sb.append(edge.getBegin().getId());
				sb.append(" ");											
				
				sb.append(edge.getWeight());
				out.add(sb.toString());
			}
		}
		return out;
	}
}
