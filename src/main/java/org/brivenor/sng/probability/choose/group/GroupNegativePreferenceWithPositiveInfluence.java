/*
 * Picks a destination group for a node by combining its group's getCountNEOG and getCountPEOG
 * counts with fixed multipliers, plus the handicap. An offset keeps the results from going
 * negative, and the node's own group keeps weight 0.
 */
package org.brivenor.sng.probability.choose.group;

import java.util.List;

import org.apache.log4j.Logger;
import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public class GroupNegativePreferenceWithPositiveInfluence extends
		AbstractGroupPreference {
	private static final Logger logger = Logger
			.getLogger(GroupNegativePreferenceWithPositiveInfluence.class);
	/**
	 * Fixed multipliers: each getCountPEOG entry costs 5 and each getCountNEOG entry adds 4.
	 */
	private static final Double posWeight = 5d;
	private static final Double negWeight = 4d;

	public static GroupNegativePreferenceWithPositiveInfluence getInstance() {
		return new GroupNegativePreferenceWithPositiveInfluence();
	}

	@Override
	public Group chooseGroup(Node node, List<Group> groups) {
		double offset = 0d;
		int weights[] = new int[groups.size()];
		int NEOG[], PEOG[];
		int currentGroup = -1;
		if (node != null && node.getGroup() != null) {
			currentGroup = node.getGroup().getId();
			NEOG = node.getGroup().getCountNEOG();
			PEOG = node.getGroup().getCountPEOG();
		} else {
			NEOG = new int[groups.size()];
			PEOG = new int[groups.size()];
		}
		// calculo do offset para nao ter negativo
		for (int i = 0; i < PEOG.length; i++) {
			// The offset is the largest getCountPEOG value times 5. Adding it to every weight
			// means that, for non-negative counts, no weight falls below the handicap.
			offset = Math.max(offset, PEOG[i] * posWeight);
		}

		for (int i = 0; i < weights.length; i++) {
			if (i != currentGroup) {
				// NEOG {1,0,2}, PEOG {0,3,1}, own group 0 and handicap 1 give offset 15, group 1 =
				// 0−15+1+15 = 1 and group 2 = 8−5+1+15 = 19; the cast truncates any fraction.
				weights[i] = (int) (NEOG[i] * negWeight - PEOG[i] * posWeight
						+ handicap + offset);
			}
		}
		return getGroupByWeight(groups, weights);
	}
}
