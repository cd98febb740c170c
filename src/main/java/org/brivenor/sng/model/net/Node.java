/*
 * A graph vertex holding incoming and outgoing edge lists, a label, an integer id and the Group it
 * belongs to. Edges register themselves here through Edge.initNodes; adding or removing an output
 * edge also updates the owning Group's statistics, so the group must be set before any such edge
 * is built. Lookups by neighbour walk the lists in order and use Edge.getSibling.
 */
package org.brivenor.sng.model.net;

import java.util.LinkedList;
import java.util.List;

public class Node implements Comparable<Node>{

	/**
	 * LinkedList appends in constant time; contains and remove scan the whole list.
	 */
	private List<Edge> inputEdges;
	private List<Edge> outputEdges;
	private String label;
	private int id;
	private Group group;
	
	/**
	 * Leaves id at 0 and group null; setGroup must run before an output edge is added.
	 */
	public Node(String label) {
		this.label = label;
		inputEdges = new LinkedList<Edge>();
		outputEdges = new LinkedList<Edge>();		
	}

	
	public Node(String label, int group) {
		this(label);
	}
	
	public Node(int id, String label) {
		this(label);
		this.id = id;
	}

	public void addInputEdge(Edge e) {
		inputEdges.add(e);
	}

	public void remInputEdge(Edge e) {
		inputEdges.remove(e);
	}
	
	public boolean hasInputEdge(Edge e){
		return inputEdges.contains(e);
	}
	
	/**
	 * Matches any incoming edge with n at its other end; Node does not override equals, so this
	 * compares identity.
	 */
	public boolean hasInputEdgeToNode(Node n){
		
		for (Edge edge : inputEdges) {
			if(edge.getSibling(this).equals(n)){
				return true;
			}			
		}
		
		return false;
	}

	public List<Edge> getInputEdges() {
		return inputEdges;
	}

	/**
	 * Also calls group.addEdgeToStats, so a node with a null group throws NullPointerException
	 * here.
	 */
	public void addOutputEdge(Edge e) {
		outputEdges.add(e);
		group.addEdgeToStats(e);
	}

	/**
	 * Removes the edge and reverses its effect on the Group statistics.
	 */
	public void remOutputEdge(Edge e) {
		outputEdges.remove(e);
		group.removeEdgeFromStats(e);
	}
	
	public boolean hasOutputEdge(Edge e){
		return outputEdges.contains(e);
	}
	
	public boolean hasOutputEdgeToNode(Node n){
		
		for (Edge edge : outputEdges) {
			if(edge.getSibling(this).equals(n)){
				return true;
			}			
		}
		
		return false;
	}

	public List<Edge> getOutputEdges() {
		return outputEdges;
	}
	
	/**
	 * Returns the first outgoing edge whose other end is n, or null if there is none.
	 */
	public Edge getOutputEdgeToNode(Node n){
		
		for (Edge edge : outputEdges) {
			if(edge.getSibling(this).equals(n)){
				return edge;
			}			
		}
		
		return null;
	}
	
	/**
	 * The non-short-circuit | searches both lists every time.
	 */
	public boolean hasEdge(Edge e){
		return outputEdges.contains(e) | inputEdges.contains(e);
	}
	
	public boolean hasEdgeWithNode(Node n){
		return hasInputEdgeToNode(n) | hasOutputEdgeToNode(n);
	}

	/**
	 * Falls back to "Node <id>" when the label is null or only whitespace; for example id 7 gives
	 * "Node 7".
	 */
	public String getLabel() {
		
		if(label == null || label.trim().length()<= 0){
			return "Node "+id;
		}else{
			return label;
		}
	}

	public void setLabel(String label) {
		this.label = label;
	}	
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Sorts ascending by id through subtraction, so ids 3 and 9 give -6; ids of opposite sign that
	 * are far apart can overflow the difference.
	 */
	@Override
	public int compareTo(Node o) {
		return this.id-o.getId();
	}

	public Group getGroup() {
		return group;
	}
	

	public void setGroup(Group group) {
		this.group = group;
	}
}
