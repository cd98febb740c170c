/*
 * Writes the inherited Pajek lines to a .net file and, because createPartitionFile starts true, a
 * partition file listing each node's group id. The constructor derives the partition path and
 * creates that file empty; printNetwork then overwrites both files. Since format sorts only edges,
 * node order is the same in both files.
 */
package org.brivenor.sng.outputs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Network;
import org.brivenor.sng.model.net.Node;

/**
 * This class makes output into PAJEK format, as simple as possible<br/>
 * The file should have an extension .net
 * [and possibly .clu on demand]
 */
public class PajekFileOutput extends AbstractPajekOutput{

	private final Logger logger = Logger.getLogger(PajekFileOutput.class);
	private File netFile;
	private File cluFile;
	private boolean createPartitionFile = true;
	
	public PajekFileOutput(File file) throws IOException{
		if(file.getName().endsWith("\\.net"))
			throw new IOException("Wrong file extension");
		netFile = file;
		if(createPartitionFile){
			String cluPath = netFile.getPath();
			//cutting file extension
			cluPath = cluPath.substring(0, cluPath.length()-3) + "clu";
			cluFile = new File(cluPath);
			if(!cluFile.exists()) cluFile.createNewFile(); //create corresponding .clu file 
		}
	}
	
	@Override
	public void printNetwork(Network net) {
		List<String> out = format(net.getNodes(), net.getEdges(), net.isBidirected());
		PrintWriter pw = null; 				//.net
		try {										//.net
			pw = new PrintWriter(netFile);	
			for(String s: out)
				pw.println(s);					//.net
		} catch (FileNotFoundException e) {
			logger.error(e.getMessage());
		}
		finally{
			if(pw != null)
				pw.close();
		}
		
		if (createPartitionFile){
			List<String> partOut = new ArrayList<String>();
			
			// The header count equals the number of group lines, so the nth line holds the group
			// of the nth vertex in the .net file.
			partOut.add("*Vertices " + net.getNodes().size());
			for(Node node: net.getNodes()){
				partOut.add(Integer.toString(node.getGroup().getId()));
			}
			// Resetting the writer ensures the finally block closes only the partition writer.
			pw = null;
			try {										//.clu
				pw = new PrintWriter(cluFile);	
				for(String s: partOut)
					pw.println(s);					//.clu
			} catch (FileNotFoundException e) {
				logger.error(e.getMessage());
			}
			finally{
				if(pw != null)
					pw.close();
			}
		}
	}
}
