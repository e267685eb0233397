package com.esri.arcgisruntime.symbology;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a line of one colour (ARGB) and width (dp).
 */
public class SimpleLineSymbol extends Symbol {

    public enum Style {
        SOLID, DASH, DOT, NULL
    }

    private final Style style;
    private final int color;
    private final float width;

    public SimpleLineSymbol(Style style, int color, float width) {
        this.style = style;
        this.color = color;
        this.width = width;
    }

    public Style getStyle() {
        return style;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
