/*
 * Checks that NetworkGroupFactory, once settings are loaded, creates one node per configured node
 * and stops adding edges exactly at the configured edge count.
 */
package org.brivenor.sng.factory;

import static org.junit.Assert.assertEquals;

import org.brivenor.sng.SettingsFile;
import org.brivenor.sng.model.net.Network;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetworkGroupFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void stopsAtTheNumberOfEdges() throws Exception {
		SettingsFile.init(folder.getRoot(), "nodes=20", "groups=3", "edges=25");

		Network net = NetworkGroupFactory.getInstance().produceNetwork();

		assertEquals(20, net.getNodes().size());
		assertEquals(25, net.getEdges().size());
	}
}
