/*
 * Decides, from three configured probabilities, whether a node creates an internal edge, whether
 * it creates an external edge, and whether an edge is negative. Each decision compares one uniform
 * draw in [0,1) with its probability. The probabilities start null, so each must be set before its
 * method runs, or unboxing throws NullPointerException.
 */
package org.brivenor.sng.probability.create.edge;

import java.util.Random;

import org.apache.log4j.Logger;
import org.brivenor.sng.interfaces.IEdgeCreateProbability;
import org.brivenor.sng.model.net.Node;

public class ParametrizedProbability implements IEdgeCreateProbability {
	private static final Logger logger = Logger.getLogger(ParametrizedProbability.class);
	public static ParametrizedProbability getInstance() {
		return new ParametrizedProbability();
	}

	private Random rand = new Random();
	private Double createInternalEdgeProb;
	private Double createExternalEdgeProb;
	private Double isNegativeEdgeProb;

	@Override
	public boolean isInternalEdge(Node node) {
		// A group with fewer than two members has no partner for an internal edge; a null node
		// skips this check, and a node without a group would throw here.
		if (node instanceof Node && node.getGroup().getMembers().size() < 2) {
			return false;
		}
		// Because nextDouble is below 1, a probability of 0 never yields true and 1.0 always does.
		if (rand.nextDouble() < createInternalEdgeProb) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isExternalEdge(Node node) {
		if (rand.nextDouble() < createExternalEdgeProb) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isNegEdge(Node node) {
		if (rand.nextDouble() < isNegativeEdgeProb) {
			return true;
		}
		return false;
	}

	public void setCreateInternalEdgeProb(Double createInternalEdgeProb) {
		this.createInternalEdgeProb = createInternalEdgeProb;
	}

	public void setCreateExternalEdgeProb(Double createExternalEdgeProb) {
		this.createExternalEdgeProb = createExternalEdgeProb;
	}

	public void setIsNegativeEdgeProb(Double isNegativeEdgeProb) {
		this.isNegativeEdgeProb = isNegativeEdgeProb;
		// Logs the new value at debug level.
		logger.debug(new StringBuilder("Set isNegEdgeProb = ").append(isNegativeEdgeProb).toString());
	}

}
