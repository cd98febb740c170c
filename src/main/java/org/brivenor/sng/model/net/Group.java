/*
 * Keeps a group's member nodes and its edge bookkeeping: edges that stay inside the group, edges
 * leaving it and edges arriving from other groups. addEdgeToStats, reached through
 * Node.addOutputEdge, sorts each edge by its end node's group, and removeEdgeFromStats reverses
 * it, so both must see the same end group and weight sign. The per-group counters are arrays
 * indexed by group id, so ids must lie in 0..numberOfgroups-1.
 */
package org.brivenor.sng.model.net;

import java.util.ArrayList;
import java.util.List;

public class Group {
	
	/**
	 * countNEOG counts negative-weight edges to each other group and countPEOG non-negative ones,
	 * both indexed by that end group's id.
	 */
	private int countNEOG[];
	private int countPEOG[];
	/**
	 * Counts edges whose end node is in this same group, whatever their weight.
	 */
	private int countPEIG;
	
	private List<Node> members;
	private List<Edge> outputEdge;
	private List<Edge> inputEdge;
	private List<Edge> interEdge;
	
	private int id;
	

	
	/**
	 * numberOfgroups sizes both counter arrays; an end group id at or above it makes
	 * addEdgeToStats throw ArrayIndexOutOfBoundsException.
	 */
	public Group(int id, int numberOfgroups) {
				
		this.id=id;
		
		members=new ArrayList<>();
		outputEdge=new ArrayList<>();
		inputEdge=new ArrayList<>();
		interEdge=new ArrayList<>();
		
		countNEOG= new int[numberOfgroups];
		countPEOG= new int[numberOfgroups];
		countPEIG = 0;
		
		// New int arrays already hold zeros, so this loop only restates the starting state.
		for (int i = 0; i < countNEOG.length && i<countPEOG.length ; i++) {
			countNEOG[i]=0;
			countPEOG[i]=0;
		}
				
	}
	
	public int getId() {
		return id;
	}


	/**
	 * Sum over all target groups; for example countNEOG {0,2,1} gives 3.
	 */
	public int getTotalCNEOG() {
		return sumIntArr(countNEOG);
	}
	
	public int getTotalCPEOG() {
		return sumIntArr(countPEOG);
	}

	public int getTotalCPEIG() {
		return countPEIG;
	}
	
	/**
	 * Returns 0 for an empty array; a sum beyond int range wraps around silently.
	 */
	public static int sumIntArr(int arr[]){
		
		int sum=0;
		
		for (int i : arr) {
			sum+=i;
		}
		
		return sum;
		
	}
	
	/**
	 * Hands out the live array, so a caller that changes it changes this group's counts; a
	 * replacement array set below must still cover every group id.
	 */
	public int[] getCountNEOG() {
		return countNEOG;
	}


	public void setCountNEOG(int[] countNEOG) {
		this.countNEOG = countNEOG;
	}


	public int[] getCountPEOG() {
		return countPEOG;
	}


	public void setCountPEOG(int[] countPEOG) {
		this.countPEOG = countPEOG;
	}
	
	
	/**
	 * An edge whose end lies in this group counts as internal; otherwise it is counted by sign
	 * under the end group's id and also added to that group's input list. Example: this group is
	 * 0, the end is in group 2 and the weight is -0.3, so countNEOG[2] goes from 0 to 1.
	 */
	public void addEdgeToStats(Edge e){
		
		Group eGr = e.getEnd().getGroup();
		
		if(eGr.getId() == id){			
			countPEIG++;
			interEdge.add(e);			
		}else{			
		
			if(e.getWeight()< 0 ){				
				countNEOG[eGr.getId()]++;				
			}else{				
				countPEOG[eGr.getId()]++;								
			}
			
			outputEdge.add(e);
			eGr.addInputEdge(e);
		}
					
	}
	
	/**
	 * List.remove drops only the first occurrence, so an edge added twice needs two calls to leave
	 * the lists. The weight must not have changed sign since adding, or the decrement lands in the
	 * other array.
	 */
	public void removeEdgeFromStats(Edge e){
		
		Group eGr = e.getEnd().getGroup();
		
		if(eGr.getId() == id){			
			countPEIG--;
			interEdge.remove(e);
		}else{			
		
			if(e.getWeight()< 0 ){				
				countNEOG[eGr.getId()]--;				
			}else{				
				countPEOG[eGr.getId()]--;								
			}
			outputEdge.remove(e);
			eGr.removeInputEdge(e);
		}		
	}	
	
	public List<Node> getMembers() {
		return members;
	}

	public void addMember(Node member) {
		this.members.add(member);
	}
	
	public List<Edge> getOutputEdge() {
		return outputEdge;
	}

	public void addOutputEdge(Edge outputEdge) {
		this.outputEdge.add(outputEdge);
	}
	
	public void removeOutputEdge(Edge edge){
		this.outputEdge.remove(edge);
	}
	

	public List<Edge> getInputEdge() {
		return inputEdge;
	}

	public void addInputEdge(Edge inputEdge) {
		this.inputEdge.add(inputEdge);
	}

	public void removeInputEdge(Edge e){
		this.inputEdge.remove(e);
	}	
	

	
}
