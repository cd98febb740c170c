/*
 * Strategy that picks one Group from a list for a given node, plus a handicap set by id.
 */
package org.brivenor.sng.interfaces;

import java.util.List;

import org.brivenor.sng.model.net.Group;
import org.brivenor.sng.model.net.Node;

public interface IGroupChooser {
	public Group chooseGroup(Node n, List<Group> groups);
	public void setHandicap(int id);
}
