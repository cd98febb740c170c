/*
 * Checks the exact text lines that the Pajek and UCINET formatters produce for a fixed three-node
 * network.
 */
package org.brivenor.sng.outputs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.brivenor.sng.SettingsFile;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OutputFormatTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private List<Node> nodes = new ArrayList<Node>();

	/**
	 * Refills the shared nodes list in place. Callers pass nodes before edges(...) in the same
	 * argument list, but it is the same list object, so it is already refilled when format reads
	 * it.
	 */
	private List<Edge> edges(boolean bidirected) {
		Group group = new Group(0, 1);
		nodes.clear();
		for (int i = 1; i <= 3; i++) {
			Node node = new Node(i, "N" + i);
			node.setGroup(group);
			nodes.add(node);
		}
		// The edges are given in the order 2-3, then 1-2, yet the expected output lists 1 2 first,
		// so the formatter must sort them.
		return new ArrayList<Edge>(Arrays.asList(new Edge(nodes.get(1), nodes.get(2), bidirected, -1.5),
				new Edge(nodes.get(0), nodes.get(1), bidirected, 2.0)));
	}

	@Test
	public void pajekMarksEdgesOrArcs() {
		assertEquals(Arrays.asList("*Vertices 3", "1 \"N1\"", "2 \"N2\"", "3 \"N3\"", "*Edges", "1 2 2.0", "2 3 -1.5"),
				AbstractPajekOutput.format(nodes, edges(true), true));
		// Index 4 follows the header and the three vertex lines; a network that is not bidirected
		// writes *Arcs there instead of *Edges.
		assertEquals("*Arcs", AbstractPajekOutput.format(nodes, edges(false), false).get(4));
	}

	@Test
	public void ucinetMirrorsBidirectedEdgesAndListsLabels() throws Exception {
		// This setting turns on the labels block; the expected lines also show each bidirected
		// edge written in both directions.
		SettingsFile.init(folder.getRoot(), "UCINetOutput.addLabel=1");

		assertEquals(Arrays.asList("DL n=3", "format = edgelist1", "labels:", "N1, N2, N3", "data:",
				"1 2 2.0", "2 1 2.0", "2 3 -1.5", "3 2 -1.5"),
				new UCINetConsoleOutput().format(nodes, edges(true), true));
	}
}
