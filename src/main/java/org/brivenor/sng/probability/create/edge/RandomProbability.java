/*
 * Makes each edge decision with a fair coin flip. The exception is that a node alone in its group
 * never gets an internal edge.
 */
package org.brivenor.sng.probability.create.edge;

import java.util.Random;

import org.brivenor.sng.interfaces.IEdgeCreateProbability;
import org.brivenor.sng.model.net.Node;

public class RandomProbability implements IEdgeCreateProbability {
	public static RandomProbability getInstance() {
		return new RandomProbability();
	}
	
	private Random rand = new Random();

	@Override
	public boolean isInternalEdge(Node node) {
		// A null node skips this check, while a node whose group is null would throw.
		if(node instanceof Node && node.getGroup().getMembers().size() < 2) {
			return false;
		}
		return rand.nextBoolean();
	}

	@Override
	public boolean isExternalEdge(Node node) {
		return rand.nextBoolean();
	}

	@Override
	public boolean isNegEdge(Node node) {
		return rand.nextBoolean();
	}

}
