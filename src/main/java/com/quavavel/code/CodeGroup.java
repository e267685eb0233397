/*
 * Named group holding Code entries; createDefaultGroup gives an empty list, while a group built
 * with the constructor has a null list until setCodes.
 */
package com.quavavel.code;

import java.util.ArrayList;
import java.util.List;

/**
 * 编码组
 */
public class CodeGroup {
	private String name;

	private List<Code> codes;

	/**
	 * 创建默认编码组: the given name and an empty code list
	 */
	public static CodeGroup createDefaultGroup(String name) {
		CodeGroup group = new CodeGroup();
		group.setName(name);
		group.setCodes(new ArrayList<Code>());
		return group;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Code> getCodes() {
		return codes;
	}

	public void setCodes(List<Code> codes) {
		this.codes = codes;
	}
}
