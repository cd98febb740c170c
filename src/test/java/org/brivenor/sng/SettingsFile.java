package org.brivenor.sng;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.brivenor.sng.application.ApplicationContext;

/**
 * Test helper: writes a settings file and starts the application context on it.
 */
public class SettingsFile {

	public static File write(File folder, String... lines) throws IOException {
		File file = new File(folder, "test.properties");
		// Each call overwrites test.properties in the folder, and the lines are joined with
		// newlines, so passing "" writes an empty file.
		Files.write(file.toPath(), String.join("\n", lines).getBytes());
		return file;
	}

	public static ApplicationContext init(File folder, String... lines) throws IOException {
		return ApplicationContext.init(new String[] { write(folder, lines).getPath() });
	}
}
