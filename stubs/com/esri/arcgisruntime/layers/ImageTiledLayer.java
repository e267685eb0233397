package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a layer whose subclass delivers each tile
 * as encoded image bytes (or null when it has none).
 */
public abstract class ImageTiledLayer extends Layer {

    private final TileInfo tileInfo;
    private final Envelope fullExtent;

    protected ImageTiledLayer(TileInfo tileInfo, Envelope fullExtent) {
        this.tileInfo = tileInfo;
        this.fullExtent = fullExtent;
    }

    protected abstract byte[] getTile(TileKey tileKey);
}
