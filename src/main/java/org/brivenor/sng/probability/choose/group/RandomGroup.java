/*
 * Picks uniformly among all groups except the node's own.
 */
package org.brivenor.sng.probability.choose.group;

import java.util.List;

import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class RandomGroup extends AbstractGroupWeightChooser {

	public static RandomGroup getInstance() {
		return new RandomGroup();
	}
	@Override
	public Group chooseGroup(Node node, List<Group> groups) {
		int weights[] = new int[groups.size()];
		int currentGroup = -1;
		if (node != null && node.getGroup() != null) {
			currentGroup = node.getGroup().getId();
		}

		for (int i = 0; i < weights.length; i++) {
			// If the own group is the only one listed, every weight is 0 and the helper's all-zero
			// case returns that group anyway.
			weights[i] = (i != currentGroup) ? 1 : 0;
		}
		return getGroupByWeight(groups, weights);
	}

	/**
	 * Weights here are fixed at 0 or 1, so the handicap has no effect.
	 */
	@Override
	public void setHandicap(int handicap) {
		
	}

}
