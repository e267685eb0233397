package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the MapView whose scale changed.
 */
public final class MapScaleChangedEvent extends EventObject {

    MapScaleChangedEvent(MapView source) {
        super(source);
    }

    @Override
    public MapView getSource() {
        return (MapView) super.getSource();
    }
}
