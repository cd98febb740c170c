/*
 * Bundles node and edge lists with a bidirected flag, keeping the given list references rather
 * than copies.
 */
package org.brivenor.sng.model.net;

import java.util.List;

public class Network {

	private List<Node> nodes;
	private List<Edge> edges;
	private boolean bidirected;

	public Network(List<Node> nodes, List<Edge> edges, boolean bidirected) {
		this.nodes = nodes;
		this.edges = edges;
		this.bidirected = bidirected;
	}

	public List<Node> getNodes() {
		return nodes;
	}

	public List<Edge> getEdges() {
		return edges;
	}

	public boolean isBidirected() {
		return bidirected;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Only edges are printed, one per line, with a separator after the last one too.
		for (Edge edge : edges) {
			sb.append(edge).append(System.lineSeparator());
		}
		return sb.toString();
	}
}
