package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a geometry drawn with a symbol, with
 * attributes for the app's own use.
 */
public class Graphic {

    private final Geometry geometry;
    private final Symbol symbol;
    private final Map<String, Object> attributes = new HashMap<>();

    public Graphic(Geometry geometry, Symbol symbol) {
        this.geometry = geometry;
        this.symbol = symbol;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Symbol getSymbol() {
        return symbol;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
