/*
 * Per-node yes/no decisions on whether to create an internal, external or negative edge.
 */
package org.brivenor.sng.interfaces;

import org.brivenor.sng.model.net.Node;

public interface IEdgeCreateProbability {

	public boolean isInternalEdge(Node n);
	public boolean isExternalEdge(Node n);
	public boolean isNegEdge(Node n);
}
