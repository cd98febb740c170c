/*
 * Picks a target node at random, favouring nodes with more output edges. Each candidate other than
 * the given node weighs its edge count times degreeWeight, truncated, plus the handicap. These
 * weights are stored as running totals, then one draw in [0, sum) selects the first node whose
 * total exceeds it.
 */
package org.brivenor.sng.probability.choose.node;

import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;
import org.brivenor.sng.exception.EmptyListException;
import org.brivenor.sng.interfaces.INodeChooser;
import org.brivenor.sng.model.net.Node;

public class NodeDegreePreference implements INodeChooser {
	private static final Logger logger = Logger
			.getLogger(NodeDegreePreference.class);
	private Random rand;
	private int handicap = 1;
	private double degreeWeight = 3;

	public static NodeDegreePreference getInstance() {
		return new NodeDegreePreference();
	}


	/**
	 * One Random per instance is reused across calls.
	 */
	public NodeDegreePreference() {
		rand = new Random();
	}

	@Override
	public Node getNode(Node node, List<Node> targets) throws EmptyListException {
		if (targets.isEmpty()) {
			throw new EmptyListException("Node destination list is empty");
		}
		int nodeId = -1;
		// A null node leaves nodeId at −1, so no target is skipped.
		if (node instanceof Node) {
			nodeId = node.getId();
		}
		int weights[] = new int[targets.size()];
		int sum = 0;
		for (int i = 0; i < targets.size(); i++) {
			if (targets.get(i).getId() != nodeId) {
				// Skipped entries keep 0 and can never satisfy choice < 0. Targets with 2, 0 and 1
				// output edges, where the second is the node itself and the handicap is 1, give
				// totals {7,0,11}: draws 0–6 pick the first and 7–10 the third.
				sum += (int) (targets.get(i).getOutputEdges().size()
						* degreeWeight)
						+ handicap;
				weights[i] = sum;
			}
		}
		// A zero sum arises when the only target is the node itself, or when handicaps are
		// negative; throwing avoids nextInt(0).
		if (sum < 1) {
			throw new EmptyListException("Node destination list holds no other node");
		}
		int choice = rand.nextInt(sum);
		for (int i = 0; i < targets.size(); i++) {
			if (choice < weights[i]) {
				return targets.get(i);
			}
		}
		return null;
	}

	public double getDegreeWeight() {
		return degreeWeight;
	}

	public void setDegreeWeight(double degreeWeight) {
		this.degreeWeight = degreeWeight;
	}

	public int getHandicap() {
		return handicap;
	}

	public void setHandicap(int handicap) {
		this.handicap = handicap;
	}
}
