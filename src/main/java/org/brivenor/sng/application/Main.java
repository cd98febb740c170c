/*
 * Entry point that sets up console logging, builds the shared settings from the arguments,
 * generates a network and writes it out.
 */
package org.brivenor.sng.application;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.factory.NetworkFactory2;
import org.brivenor.sng.factory.OutputFactory;
import org.brivenor.sng.model.net.Network;

/**
 * The entry point
 * 
 */
public class Main {

	private final static Logger logger = Logger.getLogger(Main.class);

	public static void main(String[] args) throws SngException {

		// Configure logger
		BasicConfigurator.configure();
		// TRACE lets the per-option debug lines from the settings build reach the console.
		Logger.getRootLogger().setLevel(Level.TRACE);

		// Initialize network generator context
		ApplicationContext.init(args);

		// Initialize network
		Network net = NetworkFactory2.getInstance().produceNetwork();

		// Print network to the output
		try {
			// Output errors are only logged, so the done message still appears; a failure while
			// producing the network propagates out of main instead.
			OutputFactory.getOutput().printNetwork(net);
		} catch (Exception e) {
			logger.error(e.getMessage());
		}

		logger.info("======== Done ========");
	}

}
