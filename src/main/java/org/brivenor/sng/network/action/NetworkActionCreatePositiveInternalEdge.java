/*
 * Links the node with a positive edge to a member of a given group, then registers the edge in the
 * group's statistics and sets the node's group. Unlike the other actions it does not catch
 * EmptyListException, which propagates out of action.
 */
package org.brivenor.sng.network.action;

import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.interfaces.INetworkCreator;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class NetworkActionCreatePositiveInternalEdge extends NetworkAction {

	private Node node;
	private Group group;
	
	public NetworkActionCreatePositiveInternalEdge(INetworkCreator creator, Node node, Group group) {
		super(creator);
		
		this.node = node;
		this.group = group;
		
	}

	@Override
	protected void action() throws SngException {
		
			// The Edge constructor calls node.addOutputEdge, which uses the node's current group,
			// so the node must already have a Group when this runs.
			Node n = appContext.getNodeChooser().getNode(node, group.getMembers());
			Edge e = new Edge(node, n, appContext.isBiDirected(),createRandomEdgeWeight(0, appContext.getMaxEdgeWeight()));	
			
			addEdge(e);
			
			group.addEdgeToStats(e);
			node.setGroup(group);					
	}
}
