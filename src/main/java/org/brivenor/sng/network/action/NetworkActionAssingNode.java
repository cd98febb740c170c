/*
 * Places a node into a group picked by the configured group chooser and links it with a positive
 * edge to a member chosen from that group. The node becomes a member and gets its group set before
 * the Edge is built, because building the edge updates group statistics through the node. An empty
 * group surfaces as IllegalStateException.
 */
package org.brivenor.sng.network.action;

import java.util.List;

import org.brivenor.sng.exception.EmptyListException;
import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.interfaces.INetworkCreator;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class NetworkActionAssingNode extends NetworkAction{

	private Node node;
	private List<Group> groups;
	
	public NetworkActionAssingNode(INetworkCreator creator, Node node,List<Group> groups) {
		super(creator);
		this.node = node;
		this.groups = groups;
	
	}
	
	@Override
	protected void action() throws SngException {
		
		Group g = appContext.getGroupChooser().chooseGroup(node, groups);
		
		Node n;
		try {
			// The friend is chosen from the members before node is added, so node can only pick
			// itself if it was already a member.
			n = appContext.getNodeChooser().getNode(node, g.getMembers());

			// If either node is null or the chooser returns node itself, nothing is added: the
			// node stays unassigned and no edge is counted.
			if(node != null && n != null){
					if(!node.equals(n)){						
						g.addMember(node);						
						node.setGroup(g);
						// The weight is drawn from [0, max edge weight) with exact zero redrawn.
						Edge e = new Edge(node, n, appContext.isBiDirected(),createRandomEdgeWeight(0, appContext.getMaxEdgeWeight()));
						addEdge(e);
					}							
			}
			
		} catch (EmptyListException e) {
			// The checked EmptyListException becomes an unchecked exception rather than an
			// SngException.
			throw new IllegalStateException("Group where node was assigned was empty and can't assing firend node");
		}
	}
	

}
