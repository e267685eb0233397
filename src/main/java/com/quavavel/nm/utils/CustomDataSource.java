package com.quavavel.nm.utils;

import com.esri.arcgisruntime.location.LocationDataSource;

/**
 * Location source of the map fed by the app itself (CustomMapView.setLocation) instead of the
 * phone's GPS: it starts at once, and every location handed to UpdateLocation goes to the map.
 */
public class CustomDataSource extends LocationDataSource {

    @Override
    protected void onStart() {
        onStartCompleted(null);
    }

    @Override
    protected void onStop() {
    }

    public void UpdateLocation(Location location) {
        updateLocation(location);
    }
}
