/*
 * Renders a generated Network to some output.
 */
package org.brivenor.sng.interfaces;

import org.brivenor.sng.model.net.Network;

public interface IOutput {
	public void printNetwork(Network network);
}
