/*
 * Builds a network split into groups by running edge and assignment actions that receive this
 * object as their INetworkCreator. The constructor checks the edge count, creates ungrouped nodes
 * and empty groups, and prepares the edge list. produceNetwork then seeds the groups and places
 * the remaining nodes in prepareNetwork, and adds edges in transformNetwork. Nodes, groups, edges
 * and the two counters are the state these calls share, and the network returned holds the edges
 * gathered before an SngException stopped the process.
 */
package org.brivenor.sng.factory;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.application.ApplicationContext;
import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.exception.WrongParameterSngException;
import org.brivenor.sng.interfaces.IApplicationContext;
import org.brivenor.sng.interfaces.INetworkCreator;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Network;
import org.brivenor.sng.model.net.Node;
import org.brivenor.sng.network.action.NetworkActionAssingNode;
import org.brivenor.sng.network.action.NetworkActionCreateNegativeEdge;
import org.brivenor.sng.network.action.NetworkActionCreatePositiveEdge;
import org.brivenor.sng.network.action.NetworkActionCreatePositiveInternalEdge;

public class NetworkGroupFactory implements INetworkCreator {

    private static final Logger logger = Logger.getLogger(NetworkGroupFactory.class);
    private static final double MULTIPLIER = 100.0;
    private List<Node> nodes;
    private List<Edge> edges;
    private List<Group> groups;
    /**
     * Changed only through incrementEdgesCounter and setEdgesCounter.
     */
    private int edgesCounter = 0;
    /**
     * Starts at the number of groups, because initGroups increments it once per group, then grows
     * by one for each full pass in transformNetwork.
     */
    private int iterationsCounter = 0;
    private IApplicationContext appContext;

    public static NetworkGroupFactory getInstance() throws WrongParameterSngException {
        return new NetworkGroupFactory();
    }

    public NetworkGroupFactory() throws WrongParameterSngException {
        this.appContext = ApplicationContext.getInstance();
        
        // A failed check aborts construction before any nodes or groups exist.
        if (appContext.getNumOfEdges() > calculateMaximalEdgesNumber()) {
            throw new WrongParameterSngException("Number of edges is bigger than can't be created. "
                    + "Current: " + appContext.getNumOfEdges() + ", maximum: " + calculateMaximalEdgesNumber());
        }

        initNodes();
        initGroups();
        
        // The edge list must exist before addEdge is called by any action.
        this.edges = new LinkedList<Edge>();
    }
    
    private void initGroups() {
        this.groups = new LinkedList<Group>();
        for (int i = 0; i < appContext.getNumOfGroups(); i++) {
            // Each group gets its index and the total group count.
            groups.add(new Group(i, appContext.getNumOfGroups()));
            iterationsCounter++;
        }
    }

    @Override
    public Network produceNetwork() {
        try {
            prepareNetwork();
            transformNetwork();
        } catch (SngException e) {
            logger.error(e.getMessage());
        }
        return new Network(nodes, edges, appContext.isBiDirected());
    }

    // Runs until one of the actions throws an SngException.
    private void transformNetwork() throws SngException {
        
        while (true) {            
            for (Node node : nodes) {
                // The external and internal checks are independent, so one node can get both kinds
                // of edge in the same pass.
                if (appContext.getProbability().isExternalEdge(node)) {
                    if (appContext.getProbability().isNegEdge(node)) {
                        new NetworkActionCreateNegativeEdge(this, node, groups).exec();
                    } else {
                        new NetworkActionCreatePositiveEdge(this, node, groups).exec();
                    }
                }
               
                if (appContext.getProbability().isInternalEdge(node)) {
                    // Internal edges use only the node's own group, which prepareNetwork set
                    // beforehand.
                    new NetworkActionCreatePositiveInternalEdge(this, node, node.getGroup()).exec();
                }
            }                            
            incrementIterationsCounter();
        }
    }

    public void prepareNetwork() throws SngException {
        int counter = 0;
        for (Node node : nodes) {
            // With 5 nodes and 2 groups, Node1 seeds group 0 and Node2 seeds group 1. Node3 to
            // Node5 then go through the actions.
            if (counter < groups.size()) {
                Group group = groups.get(counter);
                group.addMember(node);
                node.setGroup(group);
            } else {
                // Each remaining node goes first to the assignment action and then to the
                // negative-edge action, both with the full group list.
                new NetworkActionAssingNode(this, node, groups).exec();
                new NetworkActionCreateNegativeEdge(this, node, groups).exec();
            }
            counter++;
        }
    }
    
    
    private void initNodes() throws WrongParameterSngException {
        int numberOfNodes = appContext.getNumOfNodes();
        if (numberOfNodes < 1) {
            throw new WrongParameterSngException(
                    "Wrong number of created nodes, expected more than 0, current: " + numberOfNodes);
        }

        List<Node> result = new LinkedList<Node>();

        for (int i = 0; i < numberOfNodes; i++) {
            // Ids start at 1, and nodes stay ungrouped until prepareNetwork.
            Node node = new Node(i + 1, "Node" + (i + 1));
            result.add(node);
        }
        this.nodes = result;
    }

    private int calculateMaximalEdgesNumber() {
        int max = appContext.getNumOfNodes() * (appContext.getNumOfNodes() - 1);
        // For Bidirected list of edges we have to divide by 2 - because list can't be by `nodes*nodes-1` elements
        // length
        if (appContext.isBiDirected())
            max /= 2;
        return max;
    }


    // Getters / Setters

    @Override
    public int getEdgesCounter() {
        return edgesCounter;
    }

    public void setEdgesCounter(int edgesCounter) {
        this.edgesCounter = edgesCounter;
    }

    @Override
    public int getIterationsCounter() {
        return iterationsCounter;
    }

    public void setIterationsCounter(int iterationsCounter) {
        this.iterationsCounter = iterationsCounter;
    }
    
    @Override
    public void incrementIterationsCounter() {
        iterationsCounter++;
    }
    
    @Override
    public void incrementEdgesCounter() {
        edgesCounter++;
    }
    
    @Override
    public void addEdge(Edge edge) {
        // Edges are appended in the order the actions report them.
        edges.add(edge);
    }
}
