/*
 * Builds the program's one shared settings object from a properties file and command-line options.
 * The constructor parses the arguments and loads the file named by the first positional argument,
 * or sng.properties if there is none. Each parsed option then overwrites the file entry with the
 * same long name. Finally it walks every ApplicationOption, taking the stored value or the
 * option's default and turning it into a typed field or a configured strategy object. Tuning
 * options only reach an object created by an earlier case, so enum order matters; other code reads
 * the result through the getters after init or getInstance.
 */
package org.brivenor.sng.application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Logger;
import org.brivenor.sng.enums.ApplicationOption;
import org.brivenor.sng.enums.EdgeCreateProbability;
import org.brivenor.sng.enums.GroupChooserType;
import org.brivenor.sng.enums.NodeChooserType;
import org.brivenor.sng.factory.AgeFunctionFactory;
import org.brivenor.sng.interfaces.IAgeFunction;
import org.brivenor.sng.interfaces.IApplicationContext;
import org.brivenor.sng.interfaces.IEdgeCreateProbability;
import org.brivenor.sng.interfaces.IGroupChooser;
import org.brivenor.sng.interfaces.INodeChooser;
import org.brivenor.sng.probability.choose.group.GroupNegativePreference;
import org.brivenor.sng.probability.choose.group.GroupPositivePreference;
import org.brivenor.sng.probability.choose.group.PopularPreference;
import org.brivenor.sng.probability.choose.node.NodeDegreePreference;
import org.brivenor.sng.probability.create.edge.ParametrizedProbability;

/**
 * 
 * Class for initialize, filter and access to the application properties.
 * 
 */
public class ApplicationContext implements IApplicationContext {
	private final Logger logger = Logger.getLogger(ApplicationContext.class);

	/**
	 * Replaced on every init call; getInstance only creates it while it is still null.
	 */
	private static ApplicationContext singleton = null;

	/**
	 * Holds the file contents merged with command-line overrides; getProperty serves any key from
	 * it, not only those listed in ApplicationOption.
	 */
	private Properties properties;
	
	/**
	 * Boxed, so a setting whose value failed to parse stays null and its getter then throws
	 * NullPointerException when unboxing.
	 */
	private Boolean bidirected;
	private Integer numOfNodes;
	private Integer numOfIteration;
	private Integer numOfEdges;
	private Integer numOfGroups;
	private Double minEdgeWeight;
	private Double maxEdgeWeight;
	private Integer negEdgeMethod;
	private String outputFile;
	private String outputType;
	private IEdgeCreateProbability probability;
	private INodeChooser nodeChooser;
	private IGroupChooser groupChooser;
	private IGroupChooser extNegativeEdge;
	private IGroupChooser extPositiveEdge;
	private IAgeFunction ageFunction;

	/**
	 * Each call builds a fresh context and drops the previous one, so references obtained earlier
	 * keep pointing at the old settings.
	 */
	public static ApplicationContext init(String[] args) {
		singleton = new ApplicationContext(args);
		return singleton;
	}

	public static ApplicationContext getInstance() {
		if (singleton == null) {
			// Without a prior init this falls back to no arguments, meaning sng.properties in the
			// working directory plus option defaults.
			init(new String[]{});
		}
		return singleton;
	}

	private void initPropertiesFromFile(String[] args) {
		File params;
		// Only the first positional argument is used as the file path; any further positional
		// arguments are ignored.
		if (args.length > 0) {
			params = new File(args[0]);
		} else {
			params = new File("sng.properties");
		}

		properties = new Properties();
		try {
			FileInputStream fis = new FileInputStream(params);
			properties.load(fis);
			fis.close();
		} catch (FileNotFoundException e) {
			logger.error(e.getMessage());
		} catch (IOException e) {
			logger.error(e.getMessage());
		}
	}

	private ApplicationContext(String[] args) {
		
		CommandLine line = null;
		try {
			// ApplicationOptions registers one command-line option per ApplicationOption, so the
			// same long names double as property keys.
			line = new DefaultParser().parse(new ApplicationOptions(), args);
		} catch (ParseException e) {
			// On a parse error line stays null, so no file argument and no overrides are used,
			// only the default file.
			logger.error(e.getMessage());
		}
		initPropertiesFromFile(line == null ? new String[] {} : line.getArgs());
		if (line != null) {
			for (Option option : line.getOptions()) {
				// Command-line values win because they are written after the file is loaded; a
				// file entry of 100 and an option value of 500 under the same long name end as
				// 500.
				properties.setProperty(option.getLongOpt(), option.getValue());
			}
		}

		// Options are processed in enum declaration order; a value that fails to parse is logged
		// and skipped, and the remaining options are still processed.
		for (ApplicationOption option : ApplicationOption.values()) {
			try {
				String value = properties.getProperty(option.getLongOption(),
						option.getDefaultValue());
				
				setApplicationValue(option, value);
				
				logger.debug(option.getDescription() + ": " + value);
				
			} catch (NumberFormatException e) {
				logger.error("Wrong " + option.getLongOption()
						+ " parameter format");
			}
		}

	}

	/**
	 * Maps one option to its field or strategy. The tuning cases only act on the object an earlier
	 * case built, so if the enum listed them first, or a different type was selected, the value is
	 * dropped without a message.
	 */
	private void setApplicationValue(ApplicationOption option, String value) {
		switch (option) {
		case NODES:
			numOfNodes = Integer.parseInt(value);
			break;
		case ITERATIONS:
			numOfIteration = Integer.parseInt(value);
			break;
		case EDGES:
			numOfEdges = Integer.parseInt(value);
			break;
		case GROUPS:
			numOfGroups = Integer.parseInt(value);
			break;
		case BIDIRECTED:
			// parseBoolean never throws: anything other than a case-insensitive true gives false.
			bidirected = Boolean.parseBoolean(value);
			break;
		case MIN_EDGE_WEIGHT:
			minEdgeWeight = Double.valueOf(value);
			break;
		case MAX_EDGE_WEIGHT:
			maxEdgeWeight = Double.valueOf(value);
			break;
		case NEGATIVE_EDGES:
			negEdgeMethod = Integer.parseInt(value);
			break;
		case OUTPUT_FILE:
			outputFile = value;
			break;
		case OUTPUT_TYPE:
			outputType = value;
			break;
		case PROBABILITY:
			probability = EdgeCreateProbability.getByIdOrValue(value).getEdgeCreateProbability();
			break;
		case GROUP_CHOOSER:
			groupChooser = GroupChooserType.getByIdOrValue(value).getGroupChooser();
			break;
		case NODE_CHOOSER:
			nodeChooser = NodeChooserType.getByIdOrValue(value).getNodeChooser();
			break;
		case EXT_NEGATIVE_EDGE:
			extNegativeEdge = GroupChooserType.getByIdOrValue(value).getGroupChooser();
			break;
		case EXT_POSITIVE_EDGE:
			extPositiveEdge = GroupChooserType.getByIdOrValue(value).getGroupChooser();
			break;
		case NODE_DEGREE_PREFERENCE_HANDY_CUP:
			// Only NodeDegreePreference takes a handicap and degree weight; for other chooser
			// types or a still-null chooser the value is not even parsed, so a malformed one goes
			// unreported.
			if (nodeChooser instanceof NodeDegreePreference) {
				((NodeDegreePreference)nodeChooser).setHandicap(Integer.valueOf(value));
			}
			break;
		case NODE_DEGREE_PREFERENCE_DEGREE_WEIGHT:
			if (nodeChooser instanceof NodeDegreePreference) {
				((NodeDegreePreference)nodeChooser).setDegreeWeight(Double.valueOf(value));
			}
			break;
		case POPULAR_PREFERENCE_HANDY_CUP:
			setGroupHandicap(PopularPreference.class, value);
			break;
		case GROUP_NEGATIVE_PREFERENCE_HANDY_CUP:
			setGroupHandicap(GroupNegativePreference.class, value);
			break;
		case GROUP_POSITIVE_PREFERENCE_HANDY_CUP:
			setGroupHandicap(GroupPositivePreference.class, value);
			break;
		case PARAM_PROB_CREATE_INTERNAL_EDGE_PROB:
			// The three edge probabilities apply only to ParametrizedProbability; otherwise the
			// value is never parsed and a malformed one raises no error.
			if (probability instanceof ParametrizedProbability) {
				((ParametrizedProbability)probability).setCreateInternalEdgeProb(Double.valueOf(value));
			}
			break;
		case PARAM_PROB_CREATE_EXTERNAL_EDGE_PROB:
			if (probability instanceof ParametrizedProbability) {
				((ParametrizedProbability)probability).setCreateExternalEdgeProb(Double.valueOf(value));
			}
			break;
		case PARAM_PROB_IS_NEGATIVE_EDGE_PROB:
			if (probability instanceof ParametrizedProbability) {
				((ParametrizedProbability)probability).setIsNegativeEdgeProb(Double.valueOf(value));
			}
			break;
		case AGE_FUNCTION:
			ageFunction = AgeFunctionFactory.getInstance(value);
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Applies one handicap to each of the three group choosers that is an instance of clazz; a
	 * null chooser fails isInstance. With groupChooser and extPositiveEdge both PopularPreference
	 * and value 3, both get handicap 3 and extNegativeEdge is left as is. A malformed value throws
	 * NumberFormatException, which the constructor's loop catches.
	 */
	public <T extends IGroupChooser> void setGroupHandicap(Class<T> clazz, String value) {
		if (clazz.isInstance(groupChooser)) {
			groupChooser.setHandicap(Integer.valueOf(value));
		}
		if (clazz.isInstance(extNegativeEdge)) {
			extNegativeEdge.setHandicap(Integer.valueOf(value));
		}
		if (clazz.isInstance(extPositiveEdge)) {
			extPositiveEdge.setHandicap(Integer.valueOf(value));
		}
	}

	@Override
	public boolean isBiDirected() {
		return bidirected;
	}

	@Override
	public int getNumOfNodes() {
		return numOfNodes;
	}

	@Override
	public int getNumOfEdges() {
		return numOfEdges;
	}

	@Override
	public int getNumOfGroups() {
		return numOfGroups;
	}

	@Override
	public double getMinEdgeWeight() {
		return minEdgeWeight;
	}

	@Override
	public double getMaxEdgeWeight() {
		return maxEdgeWeight;
	}

	@Override
	public int getNumOfIteration() {
		return numOfIteration;
	}

	@Override
	public String getOutputFile() {
		return outputFile;
	}
	
	@Override
	public String getOutputType() {
		return outputType;
	}

	/**
	 * Returns defaultValue only when the key is absent from both the file and the command line.
	 */
	@Override
	public String getProperty(String key, String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}

	@Override
	public IEdgeCreateProbability getProbability() {
		return probability;
	}

	@Override
	public IGroupChooser getGroupChooser() {
		return groupChooser;
	}

	@Override
	public IGroupChooser getExtNegativeEdge() {
		return extNegativeEdge;
	}

	@Override
	public IGroupChooser getExtPositiveEdge() {
		return extPositiveEdge;
	}

	@Override
	public INodeChooser getNodeChooser() {
		return nodeChooser;
	}

	@Override
	public IAgeFunction getAgeFunction() {
		return ageFunction;
	}

}
