/*
 * Prints the UCINet DL lines from the inherited format to standard output after a banner line; the
 * labels line appears only when the addLabel property is enabled.
 */
package org.brivenor.sng.outputs;

import java.util.List;

import org.brivenor.sng.model.net.Network;

/**
 * This class makes output into UCINet format to Console<br/>
 *
 */
public class UCINetConsoleOutput extends AbstractUCINetOutput{

	@Override
	public void printNetwork(Network net) {
		List<String> out = format(net.getNodes(), net.getEdges(), net.isBidirected());
		
		System.out.println("=============== Generated Network ==================");
		for(String s: out)
			System.out.println(s);
	}
}
