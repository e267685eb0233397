/*
 * Constants 0 to 2 that CodeSet switches on to pick point, line or flat groups.
 */
package com.quavavel.code;

public interface CodeType {

	/** 点编码类型 */
	public static final int CODE_TYPE_POINT = 0;

	/** 野外测图线编码类型 */
	public static final int CODE_TYPE_LINE = 1;

	/** 面编码类型 */
	public static final int CODE_TYPE_FLAT = 2;

}
