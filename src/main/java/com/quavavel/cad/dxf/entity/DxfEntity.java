package com.quavavel.cad.dxf.entity;

/**
 * Base of the DXF entities: the layer the entity is drawn on.
 */
public class DxfEntity {

	private String layer;

	public DxfEntity(String layer) {
		this.layer = layer;
	}

	public String getLayer() {
		return layer;
	}
}
