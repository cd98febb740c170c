/*
 * Defines each command-line option as an enum constant that holds its short name, long name,
 * argument flag, help text and default value as text. getApplicationOption turns a constant into a
 * fresh commons-cli Option, while the default stays outside that Option and is read through
 * getDefaultValue. Several defaults are copied from the names of the chooser, probability and age
 * types, so they match the names that those enums look up. The setters change the single shared
 * constant, so every later reader sees the change.
 */
package org.brivenor.sng.enums;

import org.apache.commons.cli.Option;
import org.brivenor.sng.probability.choose.group.GroupNegativePreference;
import org.brivenor.sng.probability.choose.group.GroupPositivePreference;
import org.brivenor.sng.probability.choose.group.PopularPreference;
import org.brivenor.sng.probability.choose.node.NodeDegreePreference;
import org.brivenor.sng.probability.create.edge.ParametrizedProbability;

/**
 * Command line options of the application with their default values.
 * 
 */
public enum ApplicationOption {

	// Basic network settings
	NODES ("n", "nodes", true, "total count of Nodes", "0"),
	ITERATIONS ("i", "iterations", true, "number of iterations", "0"), 
	EDGES ("e", "edges", true, "total count of Nodes", "0"), 
	GROUPS ("g", "groups", true, "total count of Groups", "1"), 
	BIDIRECTED ("b", "bidirected", true, "total count of Nodes", "true"),
	MIN_EDGE_WEIGHT ("minEW", "minimum-edge-weight", true, "minimum edge weight", "-10"),
	MAX_EDGE_WEIGHT ("maxEW", "maximum-edge-weight", true, "maximum edge weight", "10"),
	NEGATIVE_EDGES ("ne", "negative-edge", true, "Negative edge method", "0"),
	
	OUTPUT_FILE ("o", "output-file", true, "Output file", ""),
	OUTPUT_TYPE ("ot", "output-type", true, "Output type", "PajekConsole"),
	
	/**
	 * The default is the simple class name of RandomProbability, the same string that
	 * EdgeCreateProbability.RANDOM holds as its name, so a name lookup on that enum finds RANDOM.
	 */
	PROBABILITY ("prob", "probability", true, "Probability of creating edge", EdgeCreateProbability.RANDOM.getName()),
	
	GROUP_CHOOSER ("gc", "groupChooser", true, "Name of algorithm for group choosing", 
			GroupChooserType.RANDOM_GROUP.getName()),
	
	NODE_CHOOSER ("nc", "nodeChooser", true, "Name of algorithm for node choosing", 
			NodeChooserType.RANDOM_NODE.getName()),

	/**
	 * Both external-edge defaults reuse names of group chooser constants: GroupNegativePreference
	 * here and PopularPreference for the positive edge. Because of this they resolve through a
	 * GroupChooserType lookup.
	 */
	EXT_NEGATIVE_EDGE ("ene", "externalNegativeEdge", true, 
			"Name algorithm used to determine probability of creating external negative edge", 
			GroupChooserType.GROUP_NEGATIVE_PREFERENCE.getName()),

	EXT_POSITIVE_EDGE ("epe", "externalPositiveEdge", true, 
			"Name algorithm used to determine probability of creating external positive edge", 
			GroupChooserType.GROUP_POPULAR_PREFERENCE.getName()),
	
	/**
	 * The long options of the tuning parameters are built from the algorithm's simple class name,
	 * a dot and the parameter name, for example NodeDegreePreference.handicap. Renaming the class
	 * therefore changes the option that users must type.
	 */
	NODE_DEGREE_PREFERENCE_HANDY_CUP ("ndphc", 
				NodeDegreePreference.class.getSimpleName()+".handicap", 
			true, 
			"Value for parameter handicap used in choosing node", "1"),
	
	NODE_DEGREE_PREFERENCE_DEGREE_WEIGHT ("ndpdw", 
				NodeDegreePreference.class.getSimpleName()+".degreeWeight", 
			true, 
			"Value for parameter degreeWeight used in choosing node", "1"),
	
	POPULAR_PREFERENCE_HANDY_CUP ("pphc", 
				PopularPreference.class.getSimpleName()+".handicap", 
			true, 
			"Value for parameter handicap used in choosing group using popular preference algorithm", "1"),
	
	GROUP_NEGATIVE_PREFERENCE_HANDY_CUP ("gnphc", 
				GroupNegativePreference.class.getSimpleName()+".handicap", 
			true, 
			"Value for parameter handicap used in choosing group using group negative preferance algorithm", "1"),
	
	GROUP_POSITIVE_PREFERENCE_HANDY_CUP ("gpphc", 
				GroupPositivePreference.class.getSimpleName()+".handicap", 
			true, 
			"Value for parameter handicap used in choosing group using group positive preference algorithm", "1"),
	
	/**
	 * The probability defaults are the text 0.6, like every default here, not numbers.
	 */
	PARAM_PROB_CREATE_INTERNAL_EDGE_PROB ("parProbCreIntEdgeProb", 
			ParametrizedProbability.class.getSimpleName()+".createInternalEdgeProb", 
			true,
			"Upper bound of acceptable probability", "0.6"), 
			
	PARAM_PROB_CREATE_EXTERNAL_EDGE_PROB ("parProbCreExtEdgeProb", 
					ParametrizedProbability.class.getSimpleName()+".createExternalEdgeProb", 
					true,
					"Upper bound of acceptable probability", "0.6"),
	
	PARAM_PROB_IS_NEGATIVE_EDGE_PROB ("parProbIsNegEdgeProb", 
			ParametrizedProbability.class.getSimpleName()+".isNegativeEdgeProb", 
			true,
			"Upper bound of acceptable probability", "0.6"),
	
	/**
	 * The default NoFunction equals the name of AgeEnum.NO_FUNCTION, so AgeEnum.getByValue
	 * resolves it to that constant.
	 */
	AGE_FUNCTION ("ageFun", "AgeFunction", true, 
			"Name algorithm used to determine age function", "NoFunction");
	
	
	
	private String option;
	
	private String longOption;
	
	private boolean hasArg;
	
	private String description;
	
	private String defaultValue;
	
	/**
	 * Constructor for creating new instance of this enum
	 * 
	 * @param tmpOption
	 * @param tmpLongOption
	 * @param tmpArg
	 * @param tmpDescription
	 * @param tmpDefaultValue
	 */
	private ApplicationOption(String tmpOption, String tmpLongOption, boolean tmpArg, 
			String tmpDescription, String tmpDefaultValue) {
		this.option = tmpOption;
		this.longOption = tmpLongOption;
		this.hasArg = tmpArg;
		this.description = tmpDescription;
		this.defaultValue = tmpDefaultValue;
	}
	
	/**
	 * Should create and return application options that will be used for program run
	 * 
	 * @return application option
	 */
	public Option getApplicationOption() {
		// A new Option is built on each call from the current field values, so it reflects any
		// setter call made earlier. The default value is not part of it.
		return new Option(option, longOption, hasArg, description);
	}
	
	/**
	 * @return the longOption
	 */
	public String getLongOption() {
		return longOption;
	}
	/**
	 * @param longOption the longOption to set
	 */
	public void setLongOption(String longOption) {
		this.longOption = longOption;
	}
	/**
	 * @return the hasArg
	 */
	public boolean isHasArg() {
		return hasArg;
	}
	/**
	 * @param hasArg the hasArg to set
	 */
	public void setHasArg(boolean hasArg) {
		this.hasArg = hasArg;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the defaultValue
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * @param defaultValue the defaultValue to set
	 */
	public void setDefaultValue(String defaultValue) {
		// Each enum constant is a single shared instance, so setting a default here changes it for
		// every caller from then on.
		this.defaultValue = defaultValue;
	}

	/**
	 * @param option the option to set
	 */
	public void setOption(String option) {
		this.option = option;
	}

	/**
	 * @return the option
	 */
	public String getOption() {
		return option;
	}
	
	
}
