package org.brivenor.sng.enums;

/**
 * Available output types.
 * 
 */
public enum OutputEnum {

	/**
	 * getByValue matches these full strings exactly, including the Output suffix.
	 */
	PAJEK_CONSOLE ("PajekConsoleOutput"),
	PAJEK_LOG ("PajekLogOutput"),
	PAJEK_FILE ("PajekFileOutput"),
	UCINET_CONSOLE ("UCINetConsoleOutput"),
	UCINET_LOG ("UCINetLogOutput"),
	UCINET_FILE ("UCINetFileOutput"),
	GDF_FILE ("GDFFileOutput");
	
	private String name;
	
	private OutputEnum(String tmp) {
		this.name = tmp;
	}
	
	/**
	 * Finds the output type by its name.
	 *
	 * @param name name of the output
	 * @return matching output type
	 */
	public static OutputEnum getByValue(String name) {
		// The match is case-sensitive, and a null or unknown name throws IllegalArgumentException.
		for (OutputEnum item : values()) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		throw new IllegalArgumentException("Can't find edge create probability "
				+" by name  for value: "+name);
	}


	/**
	 * @return the name of output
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
