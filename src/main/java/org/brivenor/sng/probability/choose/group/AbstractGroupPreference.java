/*
 * Holds a handicap, starting at 1 and changeable through the setter, that the preference
 * subclasses add to each candidate group's weight so groups whose counts are zero can still be
 * drawn.
 */
package org.brivenor.sng.probability.choose.group;

import org.apache.log4j.Logger;

public abstract class AbstractGroupPreference extends AbstractGroupWeightChooser {
	private static final Logger logger = Logger.getLogger(AbstractGroupPreference.class);
	
	protected int handicap = 1;

	public int getHandicap() {
		return handicap;
	}

	@Override
	public void setHandicap(int handicap) {
		this.handicap = handicap;
	}	
	
}
