/*
 * Checks that options given after the settings file path on the command line replace the file's
 * value for the same setting, while settings the command line leaves out still come from the file.
 */
package org.brivenor.sng.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.brivenor.sng.SettingsFile;
import org.brivenor.sng.probability.choose.group.PopularPreference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationContextTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void commandLineOptionsWinOverTheSettingsFile() throws Exception {
		File settings = SettingsFile.write(folder.getRoot(), "nodes=30", "groups=4", "edges=50");

		// The settings path comes first in the argument array; -n 12 overrides nodes=30, and the
		// group chooser is named by its class name.
		ApplicationContext ac = ApplicationContext.init(
				new String[] { settings.getPath(), "-n", "12", "--groupChooser", "PopularPreference" });

		assertEquals(12, ac.getNumOfNodes());
		assertTrue(ac.getGroupChooser() instanceof PopularPreference);
		assertEquals(4, ac.getNumOfGroups());
		assertEquals(50, ac.getNumOfEdges());
	}
}
