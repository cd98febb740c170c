/*
 * Maps each group-choosing algorithm to an id, a name and one chooser instance, so that a
 * command-line value can select a chooser. getByIdOrValue compares the input with each constant's
 * id as text and with its name. It returns the first match in declaration order and throws
 * IllegalArgumentException when nothing matches.
 */
package org.brivenor.sng.enums;

import org.brivenor.sng.interfaces.IGroupChooser;
import org.brivenor.sng.probability.choose.group.GroupNegativePreference;
import org.brivenor.sng.probability.choose.group.GroupNegativePreferenceWithPositiveInfluence;
import org.brivenor.sng.probability.choose.group.GroupPositivePreference;
import org.brivenor.sng.probability.choose.group.PopularPreference;
import org.brivenor.sng.probability.choose.group.RandomGroup;

/**
 * enum used to represent group chooser - method that used to choose group where new edge will be added
 * 
 */
public enum GroupChooserType {

	/**
	 * The names are simple class names, so the input 1 or RandomGroup both select this constant.
	 * Each constant holds the instance that getInstance returned when the enum was initialised.
	 */
	RANDOM_GROUP (1, RandomGroup.class.getSimpleName(), RandomGroup.getInstance()),
	GROUP_NEGATIVE_PREFERENCE (2, GroupNegativePreference.class.getSimpleName(), GroupNegativePreference
			.getInstance()),
	GROUP_POSATIVE_PREFERENCE (3, GroupPositivePreference.class.getSimpleName(), GroupPositivePreference
			.getInstance()),
	GROUP_POPULAR_PREFERENCE (4, PopularPreference.class.getSimpleName(), PopularPreference.getInstance()),
	GROUP_NEGATIVE_PREFERENCE_WITH_POSITIVE_INFLUENCE (5, 
			GroupNegativePreferenceWithPositiveInfluence.class.getSimpleName(), 
			GroupNegativePreferenceWithPositiveInfluence.getInstance());
	
	private Integer id;
	
	private String name;
	
	private IGroupChooser groupChooser;
	
	private GroupChooserType(Integer id, String name, IGroupChooser groupChooser) {
		this.id = id;
		this.name = name;
		this.groupChooser = groupChooser;
	}
	
	/**
	 * Transform parameter to id or name and return group chooser by this parameter
	 * 
	 * @param tmp - id or name
	 * @return group chooser type
	 */
	public static GroupChooserType getByIdOrValue(String tmp) {
		for (GroupChooserType item : values()) {
			// A null argument matches nothing and ends in the exception, and a padded value such
			// as " 1" also fails, because the comparison is exact.
			if (String.valueOf(item.getId()).equals(tmp) || item.getName().equals(tmp)) {
				return item;
			}
		}
		throw new IllegalArgumentException("Can't find group chooser "
				+" by id or name  for value: "+tmp);
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	
	public String getName() {
		return name;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public IGroupChooser getGroupChooser() {
		return groupChooser;
	}

	
	/**
	 * Replacing the chooser changes the one shared constant, so every later getGroupChooser call
	 * returns the new instance.
	 */
	public void setGroupChooser(IGroupChooser groupChooser) {
		this.groupChooser = groupChooser;
	}
	
	

}
