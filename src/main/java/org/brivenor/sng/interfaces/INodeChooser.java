/*
 * Picks a node from a candidate list relative to a given neighbour; the actions turn its
 * EmptyListException into an IllegalStateException.
 */
package org.brivenor.sng.interfaces;

import java.util.List;

import org.brivenor.sng.exception.EmptyListException;
import org.brivenor.sng.model.net.Node;

public interface INodeChooser {
	public Node getNode(Node neighbour,List<Node> nodes) throws EmptyListException;
}
