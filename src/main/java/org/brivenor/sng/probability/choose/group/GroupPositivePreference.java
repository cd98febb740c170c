/*
 * Picks a destination group for a node with a weight of five times its group's getCountPEOG entry
 * plus the handicap, and excludes the node's own group by giving it weight 0.
 */
package org.brivenor.sng.probability.choose.group;

import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class GroupPositivePreference extends AbstractGroupPreference {
	private static final Logger logger = Logger.getLogger(GroupPositivePreference.class);
	private static final Double posWeight = 5d;

	public static GroupPositivePreference getInstance() {
		return new GroupPositivePreference();
	}

	@Override
	public Group chooseGroup(Node node, List<Group> groups) {
		int weights[] = new int[groups.size()];
		int PEOG[];
		int currentGroup = -1;
		if (node != null && node.getGroup() != null) {
			currentGroup = node.getGroup().getId();
			PEOG = node.getGroup().getCountPEOG();
		} else {
			PEOG = new int[groups.size()];
		}
		for (int i = 0; i < weights.length; i++) {
			if (i != currentGroup) {
				// PEOG {2,0,1}, own group 2 and handicap 1 give weights {11,1,0}.
				weights[i] = (int) (PEOG[i] * posWeight + handicap);
				// A negative handicap could push a weight to zero or below; clamping to 1 keeps
				// every other group drawable and keeps the running totals in the helper
				// increasing.
				if(weights[i] <= 0 ){
					weights[i] = 1;
				}
			} else {
				weights[i] = 0;
			}
		}
		return getGroupByWeight(groups, weights);
	}

}
