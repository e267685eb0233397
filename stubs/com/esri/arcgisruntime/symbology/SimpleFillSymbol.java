package com.esri.arcgisruntime.symbology;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): an area filled with one colour (ARGB), with
 * an optional outline.
 */
public class SimpleFillSymbol extends Symbol {

    public enum Style {
        SOLID, NULL
    }

    private final Style style;
    private final int color;
    private final SimpleLineSymbol outline;

    public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
        this.style = style;
        this.color = color;
        this.outline = outline;
    }

    public Style getStyle() {
        return style;
    }

    public int getColor() {
        return color;
    }

    public SimpleLineSymbol getOutline() {
        return outline;
    }
}
