package org.brivenor.sng.outputs;

import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Network;

/**
 * This class makes output to Log into PAJEK format, as simple as possible 
 */
public class PajekLogOutput extends AbstractPajekOutput{

	private final Logger logger = Logger.getLogger(PajekLogOutput.class);
	@Override
	public void printNetwork(Network net) {
		// Logs a banner, then each line as a separate info event. format reorders the network's
		// edges.
		List<String> out = format(net.getNodes(), net.getEdges(), net.isBidirected());
			
			logger.info("=============== Generated Network ==================");
			for(String s: out)
				logger.info(s);		
	}
}
