/*
 * Read-only generation settings: direction, node, edge, iteration and group limits, the edge
 * weight range, output file and type, string properties with defaults, and the strategies that
 * decide edge kinds, pick groups and nodes, and age edges.
 */
package org.brivenor.sng.interfaces;

public interface IApplicationContext {

	public boolean isBiDirected();
	public int getNumOfNodes();
	public int getNumOfEdges();
	public int getNumOfIteration();
	public int getNumOfGroups();
	public double getMinEdgeWeight();
	public double getMaxEdgeWeight();	
	
	public String getOutputFile();
	public String getOutputType();
	public String getProperty(String key, String defaultValue);
	
	public IEdgeCreateProbability getProbability();
	public IGroupChooser getGroupChooser();
	public IGroupChooser getExtNegativeEdge();
	public IGroupChooser getExtPositiveEdge();
	public INodeChooser getNodeChooser();
	public IAgeFunction getAgeFunction();
	

}
