/*
 * Holds two values of independent types, fixed at construction and exposed only through getters.
 */
package org.brivenor.sng.model.common;

public class ValuePair<A, B> {

	private A first;
	private B second;

	public ValuePair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return first;
	}

	public B getSecond() {
		return second;
	}
}
