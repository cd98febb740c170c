/*
 * Base for one step of network generation. exec first checks the creator's iteration and edge
 * counters against the ApplicationContext limits, throwing MaximumValueExceededException when
 * either is reached, and only then runs the subclass's action. Subclasses build edges and pass
 * them to addEdge, which hands each edge to the creator and raises its edge counter. Settings come
 * from the shared ApplicationContext singleton.
 */
package org.brivenor.sng.network.action;

import java.util.Random;

import org.brivenor.sng.application.ApplicationContext;
import org.brivenor.sng.exception.MaximumValueExceededException;
import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.interfaces.INetworkCreator;
import org.brivenor.sng.model.net.Edge;

public abstract class NetworkAction {
	
	private static final double MULTIPLIER = 100d;
	
	protected INetworkCreator creator;
	
	/**
	 * Taken from the singleton once, when the action is constructed.
	 */
	protected final ApplicationContext appContext = ApplicationContext.getInstance();	
	
	public NetworkAction(INetworkCreator creator) {
		this.creator=creator;
	}
	
	protected abstract void action() throws SngException;
	
	/**
	 * The iteration limit is checked before the edge limit, so when both are reached the iteration
	 * message is the one reported; exec itself advances neither counter.
	 */
	public void exec() throws SngException{
		
		checkIterationCounterState();
		checkEdgesCounterState();
		
		this.action();
		
	}
	
	/**
	 * The counter rises only after creator.addEdge returns, so an exception there leaves the count
	 * unchanged.
	 */
	public void addEdge(Edge e) throws MaximumValueExceededException{
		creator.addEdge(e);
		creator.incrementEdgesCounter();
	}
	
	private void checkEdgesCounterState() throws MaximumValueExceededException{
		
		// Equality test: with a limit of 100, exec refuses once the counter is exactly 100.
		if(creator.getEdgesCounter() == ApplicationContext.getInstance().getNumOfEdges() ){
			throw new MaximumValueExceededException("Maximal number of edges was exceeded");			
		}
		
	}
	
	private void checkIterationCounterState() throws MaximumValueExceededException{
		
		if(creator.getIterationsCounter() == ApplicationContext.getInstance().getNumOfIteration() ){
			throw new MaximumValueExceededException("Maximal number of iterations was exceeded");			
		}
		
	}
	
	// Draws a random weight in [min, max), retrying until it is non-zero
	protected double createRandomEdgeWeight(double min, double max){
		
		double result=0;
		Random r;
		
		// Loops only for an exact 0.0 draw, and each pass creates a new Random seeded from
		// System.nanoTime. Example: min -1 and max 0 map a draw of 0.25 to 0.25 * 1 - 1 = -0.75.
		while(result == 0){
			r = new Random(System.nanoTime());			
			result = r.nextDouble()*(max-min)+min;
		}
		
		return result;		
	}
	

}
