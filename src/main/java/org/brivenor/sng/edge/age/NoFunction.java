/*
 * Turns off edge aging: makeOlder and addAge leave the edge untouched, and hasDisappeared returns
 * false for every edge.
 */
package org.brivenor.sng.edge.age;

import org.apache.log4j.Logger;
import org.brivenor.sng.interfaces.IAgeFunction;
import org.brivenor.sng.model.net.Edge;

/**
 * Age function that leaves edges unchanged.
 * 
 */
public class NoFunction implements IAgeFunction {
	
	private final static Logger logger = Logger.getLogger(NoFunction.class);

	public void makeOlder(Edge edge) {
	}

	public boolean hasDisappeared(Edge edge) {
		return false;
	}

	public void addAge(Edge edge) {
	}

}
