package com.esri.arcgisruntime.mapping.view;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the graphics of one overlay found at a
 * screen point.
 */
public final class IdentifyGraphicsOverlayResult {

    private final GraphicsOverlay graphicsOverlay;
    private final List<Graphic> graphics;

    IdentifyGraphicsOverlayResult(GraphicsOverlay graphicsOverlay, List<Graphic> graphics) {
        this.graphicsOverlay = graphicsOverlay;
        this.graphics = Collections.unmodifiableList(graphics);
    }

    public List<Graphic> getGraphics() {
        return graphics;
    }
}
