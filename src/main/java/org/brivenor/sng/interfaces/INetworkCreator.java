/*
 * Builds a Network and keeps the edge and iteration counters that NetworkAction.exec compares with
 * the configured limits before each action runs.
 */
package org.brivenor.sng.interfaces;

import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Network;

public interface INetworkCreator {
	public Network produceNetwork();
	
	public int getEdgesCounter();
	public int getIterationsCounter();
	
	public void incrementIterationsCounter();
	public void incrementEdgesCounter();
	public void addEdge(Edge e);	

}
