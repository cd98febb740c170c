package org.brivenor.sng.enums;

/**
 * Available age functions.
 *
 */
public enum AgeEnum {
	
	/**
	 * ApplicationOption.AGE_FUNCTION defaults to exactly this string.
	 */
	NO_FUNCTION ("NoFunction"),
	LINEAR_FUNCTION ("LinearFunction");
	
	private String name;

	private AgeEnum(String name) {
		this.name = name;
	}

	/**
	 * Finds the age function by its name.
	 *
	 * @param tmp - name of the age function
	 * @return matching age function
	 */
	public static AgeEnum getByValue(String tmp) {
		// The match is exact and case-sensitive, so a null or unknown name falls through to the
		// exception.
		for (AgeEnum item : values()) {
			if (item.getName().equals(tmp)) {
				return item;
			}
		}
		throw new IllegalArgumentException("Can't find edge create probability "
				+" by name  for value: "+tmp);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	
}
