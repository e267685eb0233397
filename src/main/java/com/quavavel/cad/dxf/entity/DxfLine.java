/*
 * Wraps a LineTO together with the layer name passed to DxfEntity's constructor; the line can be
 * replaced later.
 */
package com.quavavel.cad.dxf.entity;

import com.quavavel.db.entity.LineTO;

public class DxfLine extends DxfEntity {

	private LineTO line;

	public DxfLine(String layer, LineTO entity) {
		super(layer);
		line = entity;
	}

	public LineTO getLine() {
		return line;
	}

	public void setLine(LineTO line) {
		this.line = line;
	}
}
