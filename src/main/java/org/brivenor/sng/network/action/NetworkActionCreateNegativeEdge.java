/*
 * Adds one negative-weight edge from the node to a member of a group picked by the
 * external-negative group chooser. The weight comes from [min edge weight, 0) with zero excluded,
 * so when the end lies in another group the begin node's Group records the edge in its negative
 * counter. The node must already have a Group, because building the Edge updates that group's
 * statistics.
 */
package org.brivenor.sng.network.action;

import java.util.List;

import org.brivenor.sng.exception.EmptyListException;
import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.interfaces.INetworkCreator;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class NetworkActionCreateNegativeEdge extends NetworkAction {

	private Node node;
	private List<Group> groups;
	
	public NetworkActionCreateNegativeEdge(INetworkCreator creator, Node node, List<Group> groups) {
		super(creator);
		
		this.node = node;
		this.groups = groups;
	}
	
	@Override
	protected void action() throws SngException {
		
		
		Group group;
		try {
			group = appContext.getExtNegativeEdge().chooseGroup(node, groups);
			// The member is used as the end exactly as the chooser returns it.
			Node end = appContext.getNodeChooser().getNode(node, group.getMembers());
			
			// Example: min -2 and a draw of 0.5 give 0.5 * 2 - 2 = -1.0.
			Edge e = new Edge(node, end, appContext.isBiDirected(),createRandomEdgeWeight(appContext.getMinEdgeWeight(), 0));
			addEdge(e);
			
		} catch (EmptyListException e1) {
			
			// An empty chosen group becomes an unchecked IllegalStateException rather than an
			// SngException.
			throw new IllegalStateException("Group where node was assigned was empty and can't assing firend node");
		}
	
	}

}
