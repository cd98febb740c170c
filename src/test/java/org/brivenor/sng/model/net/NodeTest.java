/*
 * Joins three nodes in one group with a one-way edge from the first to the second and a bidirected
 * edge between the second and third. It then checks how the edge direction decides which end sees
 * an input or an output edge.
 */
package org.brivenor.sng.model.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeTest {

	@Test
	public void findsTheNodeAtTheOtherEndOfAnEdge() {
		Group group = new Group(0, 1);
		Node[] nodes = new Node[3];
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = new Node(i + 1, "Node" + (i + 1));
			nodes[i].setGroup(group);
		}
		// Constructing an Edge attaches it to both nodes on its own; the object is not kept.
		new Edge(nodes[0], nodes[1], false, 1);
		new Edge(nodes[1], nodes[2], true, 1);

		assertTrue(nodes[1].hasInputEdgeToNode(nodes[0]));
		assertFalse(nodes[0].hasInputEdgeToNode(nodes[1]));
		assertTrue(nodes[2].hasOutputEdgeToNode(nodes[1]));
		assertTrue(nodes[1].hasInputEdgeToNode(nodes[2]));
	}
}
