/*
 * Pairs an int type with a list of strings; the fields are public, and the accessors read and
 * write the same list reference without copying it.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

public class BatchTransBean implements Serializable{
	public int type;
	public List<String> lists;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<String> getLists() {
		return lists;
	}

	public void setLists(List<String> lists) {
		this.lists = lists;
	}
}
