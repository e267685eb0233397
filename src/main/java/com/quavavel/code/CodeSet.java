/*
 * Names a set of codes arranged in three CodeGroup lists, one each for point, line and flat codes,
 * chosen by the CodeType constants. createCodeDefault builds a set with one default group in each
 * list. addCodeGroup and setGroups change one list by type, and the two lookups return the first
 * code whose value matches. The id is the name's hash, so sets with equal names share an id. The
 * group lists must be set before adding or looking up, because those methods use them directly.
 */
package com.quavavel.code;

import com.quavavel.persistence.Identifiable;

import java.util.ArrayList;
import java.util.List;

public class CodeSet implements Identifiable {
	private String name;

	private long createTime;

	/**
	 * 默认编码集
	 */
	private boolean isDefault;

	/**
	 * 当前使用编码集 
	 */
	private boolean isCurrentCodeSet;

	/**
	 * Each list is stored as given by its setter, not copied; createCodeDefault fills all three
	 * with ArrayLists.
	 */
	private List<CodeGroup> pointGroups;
	private List<CodeGroup> lineGroups;
	private List<CodeGroup> flatGroups;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public List<CodeGroup> getPointGroups() {
		return pointGroups;
	}

	public void setPointGroups(List<CodeGroup> pointGroups) {
		this.pointGroups = pointGroups;
	}

	public List<CodeGroup> getLineGroups() {
		return lineGroups;
	}

	public void setLineGroups(List<CodeGroup> lineGroups) {
		this.lineGroups = lineGroups;
	}

	public List<CodeGroup> getFlatGroups() {
		return flatGroups;
	}

	public boolean isCurrentCodeSet() {
		return isCurrentCodeSet;
	}

	public void setCurrentCodeSet(boolean currentCodeSet) {
		isCurrentCodeSet = currentCodeSet;
	}

	public void setFlatGroups(List<CodeGroup> flatGroups) {
		this.flatGroups = flatGroups;
	}

	/**
	 * Derived from name, so it needs a non-null name and changes when the name changes; setId
	 * below ignores its argument.
	 */
	@Override
	public int getId() {
		return name.hashCode();
	}

	@Override
	public void setId(int id) {
	}

	/**
	 * 创建数据库默认编码集
	 * @param codeSetName
	 *            编码集名称
	 * @param defaultGroupName
	 *            默认编码组名称
	 */
	public final static CodeSet createCodeDefault(String codeSetName, String defaultGroupName) {
		CodeSet codeSet = new CodeSet();

		codeSet.setName(codeSetName);
		codeSet.setCreateTime(System.currentTimeMillis());

		// Each list gets a group from its own createDefaultGroup call, inside a growable ArrayList
		// so addCodeGroup can append to it later.
		List<CodeGroup> pointGroups = new ArrayList<CodeGroup>();
		pointGroups.add(CodeGroup.createDefaultGroup(defaultGroupName));
		codeSet.setPointGroups(pointGroups);

		List<CodeGroup> lineGroups = new ArrayList<CodeGroup>();
		lineGroups.add(CodeGroup.createDefaultGroup(defaultGroupName));
		codeSet.setLineGroups(lineGroups);

		List<CodeGroup> flatGroups = new ArrayList<CodeGroup>();
		flatGroups.add(CodeGroup.createDefaultGroup(defaultGroupName));
		codeSet.setFlatGroups(flatGroups);

		return codeSet;
	}

	public void addCodeGroup(int type, CodeGroup codeGroup) {
		// A type other than the three CodeType values falls to the empty default branch, and the
		// group is not added anywhere.
		switch (type) {
		case CodeType.CODE_TYPE_POINT:
			this.getPointGroups().add(codeGroup);
			break;
		case CodeType.CODE_TYPE_LINE:
			this.getLineGroups().add(codeGroup);
			break;
		case CodeType.CODE_TYPE_FLAT:
			this.getFlatGroups().add(codeGroup);
			break;
		default:
		}
	}

	/**
	 * 在指定类型的编码组中根据编码值获取编码
	 */
	public Code getCodeByCodeValue(int codeType, String code) {
		// An unknown type leaves this copy empty, so the result is null. Otherwise groups are
		// searched in list order and the first match wins: if the value is in both the second and
		// third group, the second group's code is returned.
		List<CodeGroup> groups = new ArrayList<CodeGroup>();
		switch (codeType) {
		case CodeType.CODE_TYPE_POINT:
			groups.addAll(getPointGroups());
			break;
		case CodeType.CODE_TYPE_LINE:
			groups.addAll(getLineGroups());
			break;
		case CodeType.CODE_TYPE_FLAT:
			groups.addAll(getFlatGroups());
			break;
		}
		for (CodeGroup group : groups) {
			List<Code> codes = group.getCodes();
			for (Code code2 : codes) {
				if (code2.getCode().equals(code)) {
					return code2;
				}
			}
		}
		return null;
	}

	/**
	 * 在编码集的所有编码组中根据编码值获取编码
	 */
	public Code getCodeByValue(String code) {

		// Searches point groups, then line, then flat, so when the same value exists under both
		// point and line, the point code is returned.
		List<CodeGroup> groups = new ArrayList<CodeGroup>();
		groups.addAll(getPointGroups());
		groups.addAll(getLineGroups());
		groups.addAll(getFlatGroups());
		for (CodeGroup codeGroup : groups) {
			List<Code> codes = codeGroup.getCodes();
			for (Code code2 : codes) {
				if (code2.getCode().equals(code)) {
					return code2;
				}
			}
		}

		return null;
	}

	/**
	 * 设置编码组集合
	 */
	public void setGroups(int codeType, List<CodeGroup> codeGroups) {
		// Stores the given list itself; an unknown codeType leaves all three lists unchanged.
		switch (codeType) {
		case CodeType.CODE_TYPE_POINT:
			setPointGroups(codeGroups);
			break;
		case CodeType.CODE_TYPE_LINE:
			setLineGroups(codeGroups);
			break;
		case CodeType.CODE_TYPE_FLAT:
			setFlatGroups(codeGroups);
			break;
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
