/*
 * Builds a random network from the settings in ApplicationContext. produceNetwork checks the
 * requested edge count against the number of allowed node pairs, then fills possibleIds with every
 * allowed pair of list indexes and creates the nodes. It then draws each edge from that pool
 * without repeating a pair. The fields nodes, edges and possibleIds are shared state filled in
 * that order, so createEdges and generateRandomEdge depend on produceNetwork having set
 * possibleIds and nodes first. Each produceNetwork call rebuilds the pool from scratch.
 */
package org.brivenor.sng.factory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;
import org.brivenor.sng.application.ApplicationContext;
import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.exception.WrongParameterSngException;
import org.brivenor.sng.interfaces.IApplicationContext;
import org.brivenor.sng.model.common.ValuePair;
import org.brivenor.sng.model.net.Edge;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Network;
import org.brivenor.sng.model.net.Node;

public class NetworkFactory {

    /**
     * Weights are scaled to whole hundredths for the random draw, so generated weights lie on a
     * 0.01 grid.
     */
    private static final double MULTIPLIER = 100.0;
    private List<Node> nodes;
    private List<Edge> edges;
    private IApplicationContext appContext;
    /**
     * Pool of node index pairs not yet used by an edge. Each drawn pair is removed, so the pool
     * size stays equal to the maximum edge count minus the edges created so far.
     */
    private List<ValuePair<Integer, Integer>> possibleIds;
    private final Logger logger = Logger.getLogger(NetworkFactory.class);

    public NetworkFactory() throws SngException {
        appContext = ApplicationContext.getInstance();
    }

    // Currently returns the network unchanged.
    private Network applyModification(Network sourceNetwork) {
        return sourceNetwork;
    }

    public static NetworkFactory getInstance() throws SngException {
        return new NetworkFactory();
    }

    public Network produceNetwork() throws WrongParameterSngException {

        // This check keeps the pool at least as large as the number of draws, so each bound in
        // generateRandomEdge stays positive. For example, 4 bidirected nodes allow at most 6
        // edges.
        if (appContext.getNumOfEdges() > calculateMaximalEdgesNumber()) {
            throw new WrongParameterSngException("Number of edges is bigger than can't be created. "
                    + "Current: " + appContext.getNumOfEdges() + ", maximum: " + calculateMaximalEdgesNumber());
        }

        possibleIds = createPossibleIdList();

        nodes = createNodes(appContext.getNumOfNodes());
        edges = createEdges(appContext.getNumOfEdges());

        return applyModification(new Network(nodes, edges, appContext.isBiDirected()));
    }

    private List<Node> createNodes(int numberOfNodes) throws WrongParameterSngException {

        if (numberOfNodes < 1) {
            throw new WrongParameterSngException(
                    "Wrong number of created nodes, expected more than 0, current: " + numberOfNodes);
        }

        List<Node> result = new LinkedList<Node>();
        // Every node joins this one shared group.
        Group group = new Group(0, 1);

        for (int i = 0; i < numberOfNodes; i++) {
            // Ids and names start at 1, while the pairs in possibleIds are 0-based indexes into
            // this list.
            Node node = new Node(i + 1, "Node" + (i + 1));
            node.setGroup(group);
            group.addMember(node);
            result.add(node);
        }
        return result;
    }

    private List<Edge> createEdges(int numberOfEdges) throws WrongParameterSngException {
        if (numberOfEdges < 1) {
            throw new WrongParameterSngException(
                    "Wrong number of created edges, expected more than 0, current: " + numberOfEdges);
        }
        
        // Edges are drawn between the stored nodes, so createNodes must have run before this.
        if (nodes == null || nodes.isEmpty()) {
            throw new IllegalStateException("Created node list is null or empty");
        }

        List<Edge> result = new LinkedList<Edge>();

        for (int i = 0; i < numberOfEdges; i++) {
            result.add(generateRandomEdge(result.size()));
        }

        return result;
    }

    private int calculateMaximalEdgesNumber() {
        int max = appContext.getNumOfNodes() * (appContext.getNumOfNodes() - 1);
        // For Bidirected list of edges we have to divide by 2 - because list can't be by `nodes*nodes-1` elements
        // length
        if (appContext.isBiDirected())
            max /= 2;
        return max;
    }

    private Edge generateRandomEdge(int numberOfCreatedEdges) {
        Random random = new Random(System.nanoTime());
        int max = calculateMaximalEdgesNumber();
        // The bound equals the current pool size. With a maximum of 6 and 2 edges made, 4 pairs
        // remain and nextInt(4) picks index 0 to 3.
        ValuePair<Integer, Integer> selectedPair = possibleIds.get(random.nextInt(max - numberOfCreatedEdges));

        Node beginNode = nodes.get(selectedPair.getFirst());
        Node endNode = nodes.get(selectedPair.getSecond());

        Edge edge = new Edge(beginNode, endNode, appContext.isBiDirected(), createRandomEdgeWeight());
        // Dropping the pair from the pool keeps any later edge from reusing it.
        possibleIds.remove(selectedPair);
        return edge;
    }

    /**
     * Return possible combination of values like (x,y) where x and y may value from 0 to number of nodes and x not
     * equals y
     * 
     * @return List of combinations of nodesIds
     */
    public List<ValuePair<Integer, Integer>> createPossibleIdList() {
        List<ValuePair<Integer, Integer>> result = new ArrayList<ValuePair<Integer, Integer>>();
        Integer numberOfNodes = appContext.getNumOfNodes();

        for (int i = 0; i < numberOfNodes; i++) {
            int startIndex = i + 1;

            if (!appContext.isBiDirected()) {
                startIndex = 0;
            }
            // When bidirected, j starts after i, so each unordered pair appears once; otherwise
            // every ordered pair with i != j is listed. With 3 nodes that gives (0,1),(0,2),(1,2),
            // or 6 ordered pairs.
            for (int j = startIndex; j < numberOfNodes; j++) {
                if (i != j) {
                    ValuePair<Integer, Integer> valuePair = new ValuePair<Integer, Integer>(i, j);
                    result.add(valuePair);
                }
            }
        }
        return result;
    }

    private double createRandomEdgeWeight() {
        double result = 0.0;

        // A weight of exactly 0.0 is rejected and drawn again.
        while (result == 0.0) {
            Random random = new Random(System.nanoTime());
            // With a minimum of 0.5 and a maximum of 2.0, max becomes 150 and min 50, so the
            // results range from 0.50 to 1.99. The two weights must differ by at least 0.01, or
            // nextInt gets a non-positive bound and throws IllegalArgumentException.
            int max = (int) (appContext.getMaxEdgeWeight() * MULTIPLIER)
                    - (int) (appContext.getMinEdgeWeight() * MULTIPLIER);
            int min = (int) (appContext.getMinEdgeWeight() * MULTIPLIER);
            result = (random.nextInt(max) + min) / MULTIPLIER;
        }
        return result;
    }

    // --- Test method
    public static void main(String[] args) throws WrongParameterSngException, SngException {
        // The context must be initialised before getInstance, because the constructor reads it.
        ApplicationContext.init(new String[] {});
        Network result = getInstance().produceNetwork();
        System.out.println(result);
    }
    
}
