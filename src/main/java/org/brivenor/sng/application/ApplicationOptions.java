package org.brivenor.sng.application;

import org.apache.commons.cli.Options;
import org.brivenor.sng.enums.ApplicationOption;

/**
 * This class is based on {@link ApplicationOption} class and
 * provided command line (String[] args) options.
 * 
 */
public class ApplicationOptions extends Options {

	private static final long serialVersionUID = 3197839499571054686L;

	/**
	 * Registers one command-line option per ApplicationOption, so every property key can also be
	 * passed as an argument.
	 */
	public ApplicationOptions() {
		for (ApplicationOption option : ApplicationOption.values()) {
			addOption(option.getApplicationOption());
		}
	}

}
