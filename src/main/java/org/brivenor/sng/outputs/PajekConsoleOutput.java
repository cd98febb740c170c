package org.brivenor.sng.outputs;

import java.util.List;

import org.brivenor.sng.model.net.Network;

/**
 * This class makes output to Console (System.out) into PAJEK format, as simple as possible 
 */
public class PajekConsoleOutput  extends AbstractPajekOutput{

	@Override
	public void printNetwork(Network net) {
			// format sorts the network's edge list in place, so it stays reordered after printing.
			List<String> out = format(net.getNodes(), net.getEdges(), net.isBidirected());
			
			System.out.println("=============== Generated Network ==================");
			for(String s: out)
				System.out.println(s);
			
	}

}
