/*
 * Runs the whole program from a settings file and checks the Pajek network and partition files it
 * writes, then checks which strategy objects an empty settings file selects. The output path
 * points into an out folder that the test never creates, so the run itself must create it.
 */
package org.brivenor.sng.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.brivenor.sng.SettingsFile;
import org.brivenor.sng.edge.age.NoFunction;
import org.brivenor.sng.factory.OutputFactory;
import org.brivenor.sng.outputs.PajekConsoleOutput;
import org.brivenor.sng.probability.choose.group.RandomGroup;
import org.brivenor.sng.probability.choose.node.RandomNode;
import org.brivenor.sng.probability.create.edge.RandomProbability;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesPajekNetworkAndPartitionFiles() throws Exception {
		File net = new File(folder.getRoot(), "out/network.net");
		File settings = SettingsFile.write(folder.getRoot(), "nodes=20", "groups=3", "edges=30",
				"iterations=60", "output-type=PajekFile", "output-file=" + net.getPath());

		Main.main(new String[] { settings.getPath() });

		List<String> lines = Files.readAllLines(net.toPath());
		assertEquals("*Vertices 20", lines.get(0));
		// With 20 nodes, the header takes index 0 and the vertex lines take indexes 1 to 20, so
		// the edge header sits at index 21 and edges start at 22.
		assertEquals("*Edges", lines.get(21));
		// The number of written edges is only bounded by edges=30; it need not equal it.
		int edges = lines.size() - 22;
		assertTrue(edges > 0 && edges <= 30);
		Set<String> pairs = new HashSet<String>();
		for (String edge : lines.subList(22, lines.size())) {
			String[] ends = edge.split(" ");
			int a = Integer.parseInt(ends[0]), b = Integer.parseInt(ends[1]);
			assertTrue("undirected pair written twice: " + edge, pairs.add(Math.min(a, b) + "-" + Math.max(a, b)));
		}

		// The partition file takes the network file's name with a .clu extension and holds one
		// group per vertex; with groups=3 each value is 0, 1 or 2.
		List<String> partition = Files.readAllLines(new File(folder.getRoot(), "out/network.clu").toPath());
		assertEquals("*Vertices 20", partition.get(0));
		assertEquals(21, partition.size());
		for (String group : partition.subList(1, 21)) {
			assertTrue(group.matches("[0-2]"));
		}
	}

	@Test
	public void emptySettingsFileUsesDefaults() throws Exception {
		// An empty line gives a file with no settings, so every choice falls back to its default.
		ApplicationContext ac = SettingsFile.init(folder.getRoot(), "");

		assertTrue(ac.getProbability() instanceof RandomProbability);
		assertTrue(ac.getGroupChooser() instanceof RandomGroup);
		assertTrue(ac.getNodeChooser() instanceof RandomNode);
		assertTrue(ac.getAgeFunction() instanceof NoFunction);
		assertTrue(OutputFactory.getOutput() instanceof PajekConsoleOutput);
	}
}
