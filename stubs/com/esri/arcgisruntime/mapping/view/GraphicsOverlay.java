package com.esri.arcgisruntime.mapping.view;

import java.util.List;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): graphics drawn over the map, in list order.
 */
public class GraphicsOverlay {

    /** The MapView showing this overlay, told to redraw when the graphics change. */
    MapView owner;
    private final List<Graphic> graphics = new ChangeList<>(() -> {
        if (owner != null) {
            owner.postInvalidate();
        }
    });

    public GraphicsOverlay() {
    }

    public List<Graphic> getGraphics() {
        return graphics;
    }
}
