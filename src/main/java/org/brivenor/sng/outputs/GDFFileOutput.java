/*
 * Writes the network as a GDF text file: a node section of id, label and group id, then an edge
 * section of begin id, end id and weight, built directly rather than through the inherited Pajek
 * format.
 */
package org.brivenor.sng.outputs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Network;
import org.brivenor.sng.model.net.Node;

/**
 * This class makes output into GDF format, as simple as possible<br/>
 */
public class GDFFileOutput extends AbstractPajekOutput {

	private final Logger logger = Logger.getLogger(GDFFileOutput.class);
	private File netFile;
	
	public GDFFileOutput(File file) throws IOException{
		if(file.getName().endsWith("\\.gdf"))
			throw new IOException("Wrong file extension");
		netFile = file;
	}
	
	@Override
	public void printNetwork(Network net) {
		PrintWriter pw = null;
		try {
			// PrintWriter on a File creates or truncates it; a FileNotFoundException is logged and
			// nothing is written.
			pw = new PrintWriter(netFile);	
			
			pw.println("nodedef>name VARCHAR,label VARCHAR,group VARCHAR");
			for(Node node: net.getNodes()){
				pw.println(node.getId() + "," + node.getLabel() +","+node.getGroup().getId());
			}
			
			pw.println("edgedef>node1 VARCHAR,node2 VARCHAR, weight DOUBLE");
			for(Edge edge: net.getEdges()){
				pw.println(edge.getBegin().getId() + "," + edge.getEnd().getId() + "," + edge.getWeight() );
			}
		} catch (FileNotFoundException e) {
			logger.error(e.getMessage());
		}
		finally{
			if(pw != null)
				pw.close();
		}
	}

}
