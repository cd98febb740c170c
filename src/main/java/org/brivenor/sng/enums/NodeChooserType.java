package org.brivenor.sng.enums;

import org.brivenor.sng.interfaces.INodeChooser;
import org.brivenor.sng.probability.choose.node.NodeDegreePreference;
import org.brivenor.sng.probability.choose.node.RandomNode;

/**
 * enum used to represent node chooser - method that used to choose node where new edge will be added
 * 
 */
public enum NodeChooserType {

	/**
	 * Instances are fetched once, when the enum loads. Lookups return them until setNodeChooser
	 * replaces them.
	 */
	RANDOM_NODE (1, RandomNode.class.getSimpleName(), RandomNode.getInstance()),
	NODE_DEGREE_PREFERENCE (2, NodeDegreePreference.class.getSimpleName(), NodeDegreePreference.getInstance());
	
	private Integer id;
	
	private String name;
	
	private INodeChooser nodeChooser;
	
	private NodeChooserType(Integer id, String name, INodeChooser nodeChooser) {
		this.id = id;
		this.name = name;
		this.nodeChooser = nodeChooser;
	}
	
	/**
	 * Transform parameter to id or name and return node chooser by this parameter
	 * 
	 * @param tmp - id or name
	 * @return node chooser type
	 */
	public static NodeChooserType getByIdOrValue(String tmp) {
		// Accepts "1", "2" or the exact class simple name. The first match wins, and a null or
		// unknown value throws IllegalArgumentException.
		for (NodeChooserType item : values()) {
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

	/**
	 * Ids must stay distinct from each other and from the names.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	
	public String getName() {
		return name;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public INodeChooser getNodeChooser() {
		return nodeChooser;
	}

	
	public void setNodeChooser(INodeChooser nodeChooser) {
		this.nodeChooser = nodeChooser;
	}
	
	

}
