package org.brivenor.sng.outputs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brivenor.sng.interfaces.IOutput;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Node;

/**
 * Asbtracted class for Pajek output interface </br>
 * 
 * Network Encoding:<br/>
 * 1. The first line of the file indicates the number of nodes in the network <br/>
 * 2. Each line that follows is a definition of one vertex in the pattern - <identifier> "label" <br/>
 * 3. Following the vertex definitions is the keyword: "*Arcs" for direted networks<br/>"
 *                                                     "*Edges" for udirected networks<br/>
 * 4. Lines following the *edges command fully determine the graph edges of an undirected graph.<br/>
 * These line must start with two vertex identifiers, and may optionally be followed by a number that indicates a value. 
 *
 */
public abstract class AbstractPajekOutput implements IOutput {
	
	/**
	 * 
	 * @param nodes - list nodes
	 * @param edges - list edges (weighted)
	 * @param bidirected - is generated network bidirected
	 * @return list StringIO  in format for .net file
	 */
	public static List<String> format(List<Node> nodes, List<Edge> edges , boolean bidirected){
		// Returns .net lines in order: vertex header, one line per vertex, section keyword, then
		// one line per edge.
		ArrayList<String> out = new ArrayList<String>();
		
		// Sorts the caller's edge list in place, so the network's own list is reordered.
		Collections.sort(edges);
		out.add("*Vertices " + Integer.toString(nodes.size())); //.net
		for(int i = 0; i < nodes.size(); i++)									//.net
			out.add(nodes.get(i).getId() + " \"" + nodes.get(i).getLabel() + "\"");	//.net
		
		// Bidirected networks use *Edges and each line counts in both directions; otherwise *Arcs.
		if(bidirected) out.add("*Edges");			//.net
		else out.add("*Arcs");						//.net
		
		for(Edge edge: edges){
			StringBuilder sb = new StringBuilder();
			
			sb.append(edge.getBegin().getId());
			sb.append(" ");
			
			sb.append(edge.getEnd().getId());					//.net
			sb.append(" ");											//.net			
			
			// Each edge line reads "begin end weight", for example "1 3 0.5".
			sb.append(edge.getWeight());					//.net
			out.add(sb.toString());
		}
		return out;
	}
}
