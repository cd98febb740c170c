/*
 * Picks a destination group with chances growing with its current member count, plus a handicap so
 * that empty groups can still be chosen. The node's own group keeps weight 0.
 */
package org.brivenor.sng.probability.choose.group;

import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class PopularPreference extends AbstractGroupWeightChooser {
	private static final Logger logger = Logger
			.getLogger(PopularPreference.class);
	/**
	 * Kept here because this class extends the weight chooser directly rather than the preference
	 * base.
	 */
	private int handicap = 1;

	public static PopularPreference getInstance() {
		return new PopularPreference();
	}

	@Override
	public Group chooseGroup(Node node, List<Group> groups) {
		int weights[] = new int[groups.size()];
		int currentGroup = -1;
		if (node != null && node.getGroup() != null) {
			currentGroup = node.getGroup().getId();
		}
		for (int i = 0; i < groups.size(); i++) {
			if (i != currentGroup) {
				// Sizes {3,0,5} with own group 0 and handicap 1 give weights {0,1,6}.
				weights[i] = groups.get(i).getMembers().size() + handicap;
			}
		}
		return getGroupByWeight(groups, weights);
	}

	public int getHandicap() {
		return handicap;
	}

	@Override
	public void setHandicap(int handicap) {
		this.handicap = handicap;
	}

}
