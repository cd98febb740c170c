/*
 * Picks any target uniformly at random; the given node is not excluded, so it can pick itself.
 */
package org.brivenor.sng.probability.choose.node;

import java.util.List;
import java.util.Random;

import org.brivenor.sng.exception.EmptyListException;
import org.brivenor.sng.interfaces.INodeChooser;
import org.brivenor.sng.model.net.Node;

public class RandomNode implements INodeChooser {
	
	public static RandomNode getInstance() {
		return new RandomNode();
	}
	
	private Random rand = new Random();

	@Override
	public Node getNode(Node node, List<Node> targets) throws EmptyListException {
		// An empty list throws here rather than letting nextInt(0) fail.
		if(targets.isEmpty()) {
			throw new EmptyListException("");
		}
		return targets.get(rand.nextInt(targets.size()));
		
	}

}
