package com.quavavel.code;

/**
 * 编码; CodeSet looks codes up by this value.
 */
public class Code {
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
