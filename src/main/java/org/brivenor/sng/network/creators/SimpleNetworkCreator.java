/*
 * Builds a random weighted network by growth, taking every size limit and weight bound from the
 * application context singleton and delegating edge-type tests, group choice, target-node choice
 * and edge ageing to strategy objects read from it. produceNetwork first seeds one node per group
 * and gives each seed one edge. It then runs growth iterations: each may add a node and picks one
 * to five random nodes to gain or reinforce edges, then ages all edges and drops those reported as
 * gone. The group, node and edge lists are instance state and are never cleared, so a second call
 * continues from the first.
 */
package org.brivenor.sng.network.creators;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;
import org.brivenor.sng.application.ApplicationContext;
import org.brivenor.sng.exception.EmptyListException;
import org.brivenor.sng.interfaces.IAgeFunction;
import org.brivenor.sng.interfaces.IApplicationContext;
import org.brivenor.sng.interfaces.IEdgeCreateProbability;
import org.brivenor.sng.interfaces.IGroupChooser;
import org.brivenor.sng.interfaces.INetworkCreator;
import org.brivenor.sng.interfaces.INodeChooser;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Network;
import org.brivenor.sng.model.net.Node;

public class SimpleNetworkCreator implements INetworkCreator{

	private static final Logger logger = Logger.getLogger(SimpleNetworkCreator.class);
	
	/**
	 * Upper bound for random picks per iteration; rand.nextInt(5)+1 yields 1 to 5.
	 */
	private static int maxModifyingNodesPerIteration = 5;
	
	private IApplicationContext ac = ApplicationContext.getInstance();	
	
	private IEdgeCreateProbability edgeCreateProbability;	
	private IGroupChooser mainChooser;
	private IGroupChooser negativeChooser;
	private IGroupChooser positiveChooser;
	private INodeChooser nodeChooser;	
	private IAgeFunction ageFunction;
	
	private List<Group> groups = new ArrayList<Group>();
	private List<Node> nodes = new ArrayList<Node> ();
	private List<Edge> edges = new ArrayList<Edge>();
	private Random rand;
	
	@Override
	public int getIterationsCounter() {
		return 0;
	}
	@Override
	public int getEdgesCounter() {
		return 0;
	}
	@Override
	public void addEdge(Edge edge) {		
	}
	
	@Override
	public void incrementEdgesCounter() {		
	}
	
	@Override
	public void incrementIterationsCounter() {
	}
	
	public SimpleNetworkCreator(){
		edgeCreateProbability = ac.getProbability();
		mainChooser = ac.getGroupChooser();
		negativeChooser = ac.getExtNegativeEdge();
		positiveChooser = ac.getExtPositiveEdge();
		nodeChooser = ac.getNodeChooser();		
		ageFunction = ac.getAgeFunction();
		
		rand = new Random();
	}
	
	@Override
	public Network produceNetwork(){
		// Ids start at 1, and the post-increment in the label makes id and label agree: the first
		// node gets id 1 and label "Node 1", leaving nextNodeIdx at 2.
		int nextNodeIdx = 1;
		Group gr;
		Node node;
		IGroupChooser gc;
		double weight;
		
		for(int i = 0; i < ac.getNumOfGroups(); i++){
			//create a group
			gr = new Group(i, ac.getNumOfGroups());
			//add to the list
			groups.add(gr);
			//create the Node
			node = new Node(nextNodeIdx, "Node " + nextNodeIdx++);
			//set a node group
			node.setGroup(gr);
			//add this node to group
			gr.addMember(node);
			//add to list
			nodes.add(node);
		}
		//Рандомная генерация новых ребер
		for(Node n : nodes){
			if(edges.size() < ac.getNumOfEdges()){
				weight = rand.nextDouble(); 
				gc = null;
				// A negative edge scales the unit random value by the minimum weight and a
				// positive one by the maximum, e.g. 0.5 with a minimum of -2 gives -1.
				if(edgeCreateProbability.isNegEdge(n)){
					gc = negativeChooser;
					weight *= ac.getMinEdgeWeight();
				}	
				else{						
					gc = positiveChooser;	
					weight *= ac.getMaxEdgeWeight();
				}
				createOrRefreshEdge(n, gc.chooseGroup(n, groups).getMembers(), weight);
			}	
		}
		
		// The counter starts at the group count, so seeding counts as those iterations; if the
		// iteration total is not above the group count, no growth happens.
		for(int i = ac.getNumOfGroups(); i < ac.getNumOfIteration(); i++){
			List<Node> nodeToModification = new ArrayList<Node>();
			
			if(nodes.size() < ac.getNumOfNodes()){
				//create the Node
				node = new Node(nextNodeIdx, "Node " + nextNodeIdx++);
				//add to list
				nodes.add(node);
				//choose group
				gr = mainChooser.chooseGroup(null, groups);				
				//set a node group
				node.setGroup(gr);
				//add this node to group
				gr.addMember(node);
				
				nodeToModification.add(node);
			}			

			int numberOfModifyingNodes = (rand.nextInt(maxModifyingNodesPerIteration)+1);

			// Stopping once every node is already listed keeps the do-while below from spinning
			// forever; with 3 nodes and 5 requested, at most 3 are picked.
			for(int j = 0; j < numberOfModifyingNodes && nodeToModification.size() < nodes.size(); j++){
				Node tempNode;
				do{
					tempNode = nodes.get(rand.nextInt(nodes.size()));
				}while(nodeToModification.contains(tempNode));
				nodeToModification.add(tempNode);
			}
			
			// The internal and external tests are independent, so one node may gain both kinds of
			// edge in one iteration.
			for(Node n: nodeToModification){
				// process Internal Node
				if(edgeCreateProbability.isInternalEdge(n)){
					double newWeight = rand.nextDouble() * ac.getMaxEdgeWeight();
					createOrRefreshEdge(n, n.getGroup().getMembers(), newWeight);
				}
				
				// process External Edge
				if(edgeCreateProbability.isExternalEdge(n)){				
					gc = null;
					double newWeight = rand.nextDouble();
					if(edgeCreateProbability.isNegEdge(n)){
						gc = negativeChooser;
						newWeight *= ac.getMinEdgeWeight();
					}	
					else{						
						gc = positiveChooser;	
						newWeight *= ac.getMaxEdgeWeight();
					}
					createOrRefreshEdge(n, gc.chooseGroup(n, groups).getMembers(), newWeight);									
				}
			}
			// Walking backwards keeps removals from shifting edges not yet visited, and
			// deinitNodes detaches a dead edge from its nodes so getOutputEdgeToNode no longer
			// finds it.
			for(int j=edges.size()-1; j>= 0; j--){
				ageFunction.addAge(edges.get(j));
				if(ageFunction.hasDisappeared(edges.get(j))){
					edges.get(j).deinitNodes(ac.isBiDirected());
					edges.remove(j);
				}
			}			
		}
		for(Edge e: edges){
			ageFunction.makeOlder(e);
		}
		return new Network(nodes, edges, ac.isBiDirected());
	}
	
	/**
	 * The same edge cap as the seed loop; it limits new edges but not refreshes.
	 */
	private boolean canCreEdge(){
		if(edges.size() < ac.getNumOfEdges())
			return true;
		else
			return false;
	}
	
	/**
	 * The node chooser picks the target from tNodes; an existing edge from n to it gets age 0 and
	 * the mean of old and new weight (0.4 and 0.8 give 0.6), otherwise a new edge is added if the
	 * cap allows, and an empty candidate list is only logged.
	 */
	private void createOrRefreshEdge(Node n, List<Node> tNodes, double newWeight){
		Edge tEdge;	Node tNode;
		try {
			tNode = nodeChooser.getNode(n, tNodes);
			tEdge = n.getOutputEdgeToNode(tNode);
			if(tEdge instanceof Edge){
				tEdge.setAge(0); 
				tEdge.setWeight((tEdge.getWeight() + newWeight)/2);
			}
			else if (tNode instanceof Node && canCreEdge()){
				edges.add(new Edge(n, tNode, ac.isBiDirected(), newWeight));
			}
		} 
		catch (EmptyListException e) {
			logger.error(e.getMessage());
		}
	}
}
