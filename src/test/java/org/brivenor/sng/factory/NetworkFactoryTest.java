/*
 * Builds networks through the NetworkFactory singleton, which reads the settings that
 * SettingsFile.init loaded, so init must run before produceNetwork. The tests check the edge
 * count, that no edge loops back or repeats, that weights fall in the half-open range from minimum
 * to maximum, and that an edge count the nodes cannot hold is refused.
 */
package org.brivenor.sng.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.brivenor.sng.SettingsFile;
import org.brivenor.sng.exception.WrongParameterSngException;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Network;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetworkFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void producesDistinctRandomEdgesWithinTheWeightBounds() throws Exception {
		SettingsFile.init(folder.getRoot(), "nodes=10", "edges=20", "bidirected=true",
				"minimum-edge-weight=-2", "maximum-edge-weight=3");

		Network net = NetworkFactory.getInstance().produceNetwork();

		assertEquals(20, net.getEdges().size());
		Set<String> pairs = new HashSet<String>();
		for (Edge edge : net.getEdges()) {
			assertNotEquals(edge.getBegin(), edge.getEnd());
			assertTrue(pairs.add(edge.getBegin().getId() + "-" + edge.getEnd().getId()));
			// Weights are checked with the minimum inclusive and the maximum exclusive, here from
			// -2 up to but not including 3, so a negative minimum is covered.
			assertTrue(edge.getWeight() >= -2 && edge.getWeight() < 3);
		}
	}

	@Test
	public void keepsWeightsBelowAPositiveMaximum() throws Exception {
		// Both bounds are positive, so a weight below 5 shows the range was not shifted up by the
		// minimum.
		SettingsFile.init(folder.getRoot(), "nodes=10", "edges=40", "minimum-edge-weight=5", "maximum-edge-weight=10");

		for (Edge edge : NetworkFactory.getInstance().produceNetwork().getEdges()) {
			assertTrue(String.valueOf(edge.getWeight()), edge.getWeight() >= 5 && edge.getWeight() < 10);
		}
	}

	@Test(expected = WrongParameterSngException.class)
	public void refusesMoreEdgesThanTheNodesAllow() throws Exception {
		// With bidirected edges each pair of the 4 nodes counts once, giving 4*3/2 = 6 possible
		// edges, so asking for 7 must throw.
		SettingsFile.init(folder.getRoot(), "nodes=4", "edges=7", "bidirected=true");

		NetworkFactory.getInstance().produceNetwork();
	}
}
