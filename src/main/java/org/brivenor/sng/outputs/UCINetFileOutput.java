/*
 * Writes the UCINet DL lines from the inherited format to the file given at construction,
 * replacing any earlier contents.
 */
package org.brivenor.sng.outputs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Network;

/**
 * This class makes output into UCINet format, as simple as possible<br/>
 * The file should have an extension ##h 
 */
public class UCINetFileOutput extends AbstractUCINetOutput{

	private final Logger logger = Logger.getLogger(PajekFileOutput.class);
	private File fout;
	
	public UCINetFileOutput(File file) throws IOException{
		if(file.getName().endsWith("\\.##h"))
			throw new IOException("Wrong file extension");
		fout = file;
	}
	
	@Override
	public void printNetwork(Network net) {
		List<String> out = format(net.getNodes(), net.getEdges(), net.isBidirected());
		PrintWriter pw = null; 				
		try {										
			// An unwritable path raises FileNotFoundException, which is logged, leaving no output,
			// while finally closes any opened writer.
			pw = new PrintWriter(fout);	
			for(String s: out)
				pw.println(s);					
		} catch (FileNotFoundException e) {
			logger.error(e.getMessage());
		}
		finally{
			if(pw != null)
				pw.close();
		}
	}
}
