/*
 * Contract for ageing an Edge: adding age, advancing it, and testing whether the edge has
 * disappeared.
 */
package org.brivenor.sng.interfaces;

import org.brivenor.sng.model.net.Edge;

public interface IAgeFunction {
    public void addAge(Edge e);
    public void makeOlder(Edge e);
    public boolean hasDisappeared(Edge e);
}
