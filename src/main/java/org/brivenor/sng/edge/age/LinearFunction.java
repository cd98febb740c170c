/*
 * Ages an edge by taking a linear age term off the size of its weight. addAge adds 0.1 to the age,
 * makeOlder stores the reduced weight, and hasDisappeared checks, without storing anything,
 * whether that reduced weight would come within 0.2 of zero.
 */
package org.brivenor.sng.edge.age;

import org.apache.log4j.Logger;
import org.brivenor.sng.interfaces.IAgeFunction;
import org.brivenor.sng.model.net.Edge;

/**
 * Age function that lowers the absolute edge weight linearly with the edge age.
 *
 */
public class LinearFunction implements IAgeFunction {

	private final static double ageIncrease = 0.1;
	private final static double ageFactor = 0.02;
	private final static double weightOffset = 0.00;
	private final static double lowerBound = 0.2;

	private final static Logger logger = Logger.getLogger(LinearFunction.class);

	public void makeOlder(Edge edge) {
		edge.setWeight(calcNewWeight(edge));
	}

	public boolean hasDisappeared(Edge edge) {
		if (edge.getWeight() > 0) {
			return calcNewWeight(edge) < lowerBound;
		} else {
			return calcNewWeight(edge) > -lowerBound;
		}
	}

	public void addAge(Edge edge) {
		edge.setAge(edge.getAge() + ageIncrease);
	}

	/**
	 * Example: weight 5 at age 2 gives 5 - (0.02*2 + 0) = 4.96, and weight -5 gives -4.96; a zero
	 * weight takes the negative branch and moves upward.
	 */
	private double calcNewWeight(Edge edge) {
		if (edge.getWeight() > 0) {
			return edge.getWeight() - (ageFactor * edge.getAge() + weightOffset);
		} else {
			return edge.getWeight() + (ageFactor * edge.getAge() + weightOffset);
		}
	}

}
