/*
 * A weighted link between two nodes, optionally bidirectional, that registers itself with its
 * endpoints when built. The constructor calls initNodes, so creating an Edge at once updates the
 * nodes' edge lists and, through Node.addOutputEdge, Group statistics; deinitNodes undoes those
 * registrations. Ordering compares begin ids, then end ids.
 */
package org.brivenor.sng.model.net;

public class Edge implements Comparable<Edge>{

	private Node begin;
	private Node end;
	private double weight;
	private double age;
	
	/**
	 * begin must already have a Group, because initNodes reaches Node.addOutputEdge, which calls
	 * group.addEdgeToStats; when isBiDirected is true, end needs one too.
	 */
	public Edge(Node begin, Node end, boolean isBiDirected,double weight) {
		this.begin = begin;
		this.end = end;
		this.weight=weight;
		initNodes(isBiDirected);
	}
	
	public boolean contains(Node n){	
		if(begin.equals(n)){
			return true;
		}else if(end.equals(n)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Returns the opposite endpoint of n, or null when n is neither end; begin is tested first, so
	 * a self-loop returns the node itself.
	 */
	public Node getSibling(Node n){
		
		if(begin.equals(n)){
			return end;
		}else if(end.equals(n)){
			return begin;
		}else{
			return null;
		}
	}

	public Node getBegin() {
		return begin;
	}
	
	public Node getEnd() {
		return end;
	}
	
	/**
	 * In the bidirectional case each node lists the same Edge object as both input and output, and
	 * both endpoints' Groups receive addEdgeToStats.
	 */
	public void initNodes(boolean isBiDirected){
		
		begin.addOutputEdge(this);
		end.addInputEdge(this);
		
		if(isBiDirected){
			end.addOutputEdge(this);
			begin.addInputEdge(this);
		}
		
	}
	
	/**
	 * Must get the same isBiDirected flag used at construction so every list entry added by
	 * initNodes is removed again.
	 */
	public void deinitNodes(boolean isBiDirected){
		
		begin.remOutputEdge(this);
		end.remInputEdge(this);
		
		if(isBiDirected){
			end.remOutputEdge(this);					
			begin.remInputEdge(this);
		}
		
	}
	

	/**
	 * Two edges between the same ordered pair compare as 0 whatever their weights; for example
	 * (2→5) against (2→7) gives 5 - 7 = -2.
	 */
	@Override
	public int compareTo(Edge o) {
		
		int res = this.begin.compareTo(o.getBegin());
		
		if(res != 0){
			return res;
		}
		
		res = this.end.compareTo(o.getEnd());
		
		return res;
	}

	
	public double getWeight() {
		return weight;
	}

	
	public void setWeight(double weight) {
		this.weight = weight;
	}

	public double getAge() {
		return age;
	}

	public void setAge(double age) {
		this.age = age;
	}
	
	@Override
	public String toString() {
		// Produces "beginId endId weight", for example "3 8 0.42".
		return String.format("%s %s %s", begin.getId(),end.getId(),weight);
	}

	
}
