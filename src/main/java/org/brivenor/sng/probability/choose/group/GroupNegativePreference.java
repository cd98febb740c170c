/*
 * Picks a destination group for a node, weighting each group by the count its own group reports
 * from getCountNEOG plus the handicap. The node's own group gets only its count and no handicap.
 */
package org.brivenor.sng.probability.choose.group;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class GroupNegativePreference extends AbstractGroupPreference {
	private static final Logger logger = Logger.getLogger(GroupNegativePreference.class);
	
	public static GroupNegativePreference getInstance() {
		return new GroupNegativePreference();
	}
	
	@Override
	public Group chooseGroup(Node node, List<Group> groups) {
		int weights[];

		// own group is not allowed
		int currentGroup = -1;
		if (node != null && node.getGroup() != null) {
			// Works on a copy, so adding the handicap leaves the group's stored counts unchanged.
			weights = Arrays.copyOf(node.getGroup().getCountNEOG(), node.getGroup().getCountNEOG().length);
			// The group id is compared with list positions below, so ids are treated as indexes
			// into groups.
			currentGroup = node.getGroup().getId();
		} else {
			// With no node or group, every weight starts at 0 and each group ends up with just the
			// handicap.
			weights = new int[groups.size()];
		}
		
		for (int i = 0; i < weights.length; i++) {
			if (i != currentGroup) {
				// Counts {4,0,2}, own group 1 and handicap 1 give weights {5,0,3}.
				weights[i] += handicap;
			}
		}
		return getGroupByWeight(groups, weights);
	}

}
