package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.CompletedFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a point symbol drawn with a picture.
 */
public class PictureMarkerSymbol extends MarkerSymbol {

    private final BitmapDrawable image;

    public PictureMarkerSymbol(BitmapDrawable image) {
        if (image == null) {
            throw new IllegalArgumentException("image must not be null");
        }
        this.image = image;
    }

    /** A null image gives a future that fails. */
    public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
        try {
            return CompletedFuture.of(new PictureMarkerSymbol(image));
        } catch (IllegalArgumentException e) {
            return CompletedFuture.failed(e);
        }
    }

    public BitmapDrawable getImage() {
        return image;
    }
}
