package org.brivenor.sng.enums;

import org.brivenor.sng.interfaces.IEdgeCreateProbability;
import org.brivenor.sng.probability.create.edge.ParametrizedProbability;
import org.brivenor.sng.probability.create.edge.RandomProbability;

/**
 * in this enum you can find all possible edge create probability to choosing
 */
public enum EdgeCreateProbability {

	/**
	 * Each getInstance call runs once, when this enum is first loaded. Lookups then return that
	 * stored object until setEdgeCreateProbability replaces it.
	 */
	RANDOM (1, RandomProbability.class.getSimpleName(), 
			RandomProbability.getInstance()),
	PARAMETRIZED (2, ParametrizedProbability.class.getSimpleName(), 
			ParametrizedProbability.getInstance());
	
	private Integer id;
	
	private String name;
	
	private IEdgeCreateProbability edgeCreateProbability;
	
	private EdgeCreateProbability(Integer id, String name, 
			IEdgeCreateProbability edgeCreateProbability) {
		this.id = id;
		this.name = name;
		this.edgeCreateProbability = edgeCreateProbability;
	}
	
	/**
	 * Transform parameter to id or name and return edge create probability by this parameter
	 * 
	 * @param tmp - id or name
	 * @return edge create probability
	 */
	public static EdgeCreateProbability getByIdOrValue(String tmp) {
		for (EdgeCreateProbability item : values()) {
			// Matches the id as a decimal string, such as "2", or the exact class simple name. A
			// null or unknown value throws.
			if (String.valueOf(item.getId()).equals(tmp) || item.getName().equals(tmp)) {
				return item;
			}
		}
		throw new IllegalArgumentException("Can't find edge create probability "
				+" by id or name  for value: "+tmp);
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Integer id) {
		// Ids and names must stay unique, since the first constant in declaration order wins.
		this.id = id;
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

	/**
	 * @return the edgeCreateProbability
	 */
	public IEdgeCreateProbability getEdgeCreateProbability() {
		return edgeCreateProbability;
	}

	/**
	 * @param edgeCreateProbability the edgeCreateProbability to set
	 */
	public void setEdgeCreateProbability(IEdgeCreateProbability edgeCreateProbability) {
		this.edgeCreateProbability = edgeCreateProbability;
	}
	
}
