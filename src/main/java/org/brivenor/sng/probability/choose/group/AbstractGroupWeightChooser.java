/*
 * Gives every group chooser one shared static helper that picks a group at random, with chances
 * proportional to its weight.
 */
package org.brivenor.sng.probability.choose.group;

import java.util.List;
import java.util.Random;

import org.brivenor.sng.interfaces.IGroupChooser;
import org.brivenor.sng.model.net.Group;

public abstract class AbstractGroupWeightChooser implements IGroupChooser {

	public static Group getGroupByWeight(List<Group> groups, int[] weights) {
		// The weights are matched to groups by position, so the lengths must agree; otherwise
		// IndexOutOfBoundsException is thrown.
		if (groups.size() != weights.length) {
			throw new IndexOutOfBoundsException();
		}
		// Running totals turn the weights into ranges: weights {2,0,3} give {2,2,5}, so draws 0–1
		// pick group 0 and 2–4 pick group 2, while a zero-weight group is never picked.
		int sumTotal = 0;
		int[] groupSummary = new int[groups.size()];
		for (int i = 0; i < groups.size(); i++) {
			sumTotal += weights[i];
			groupSummary[i] = sumTotal;
		}
		// With a zero sum, as when every weight is 0, each group gets weight 1 and the draw
		// becomes uniform; an empty list leaves the total at 0, and nextInt then throws
		// IllegalArgumentException.
		if(sumTotal < 1) {
			// setting handicap to each group
			for(int i =0; i < groups.size(); i++) {
				sumTotal++;
				groupSummary[i] = sumTotal;
			}
		}
		Random rand = new Random();
		int prob = rand.nextInt(sumTotal);
		for (int i = 0; i < groupSummary.length; i++) {
			if (prob < groupSummary[i]) {
				return groups.get(i);
			}
		}
		return null;
		
	}
	
}
