/*
 * Repeats randomized choices many times to check that choosers never pick the calling node's own
 * group or the node itself. It also checks that a node chooser left with no other candidate throws
 * EmptyListException.
 */
package org.brivenor.sng.probability;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.brivenor.sng.enums.GroupChooserType;
import org.brivenor.sng.exception.EmptyListException;
import org.brivenor.sng.interfaces.IGroupChooser;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;
import org.brivenor.sng.probability.choose.node.NodeDegreePreference;
import org.junit.Test;

public class ChooserTest {

	@Test
	public void groupChoosersAvoidTheNodesOwnGroup() {
		List<Group> groups = new ArrayList<Group>();
		List<Node> nodes = new ArrayList<Node>();
		// Each node sits alone in its own group, whose id equals its index, so group id 0 is node
		// 0's own group.
		for (int i = 0; i < 3; i++) {
			groups.add(new Group(i, 3));
			nodes.add(new Node(i + 1, ""));
			nodes.get(i).setGroup(groups.get(i));
			groups.get(i).addMember(nodes.get(i));
		}
		// Node 0 gets one edge of negative weight to node 1 and one of positive weight to node 2,
		// which lie in groups 1 and 2.
		new Edge(nodes.get(0), nodes.get(1), false, -2);
		new Edge(nodes.get(0), nodes.get(2), false, 3);

		// Every chooser type in the enum is tried, so a newly added type is covered without
		// changing the test.
		for (GroupChooserType type : GroupChooserType.values()) {
			IGroupChooser chooser = type.getGroupChooser();
			// Fifty draws make a rare wrong pick likely to show, though a random test cannot prove
			// it never happens.
			for (int i = 0; i < 50; i++) {
				assertNotEquals(type.getName(), 0, chooser.chooseGroup(nodes.get(0), groups).getId());
			}
		}
	}

	@Test
	public void nodeDegreePreferenceNeverReturnsTheNodeItself() throws Exception {
		Group group = new Group(0, 1);
		List<Node> nodes = new ArrayList<Node>();
		for (int i = 1; i <= 3; i++) {
			nodes.add(new Node(i, ""));
			nodes.get(i - 1).setGroup(group);
		}
		new Edge(nodes.get(0), nodes.get(1), false, 1);
		NodeDegreePreference chooser = new NodeDegreePreference();

		for (int i = 0; i < 50; i++) {
			assertNotSame(nodes.get(0), chooser.getNode(nodes.get(0), nodes));
		}
		// A list holding only the node itself leaves no candidate, so getNode must throw rather
		// than return the node.
		try {
			chooser.getNode(nodes.get(0), Arrays.asList(nodes.get(0)));
			fail("a list holding only the node itself has no destination");
		} catch (EmptyListException expected) {
		}
	}
}
