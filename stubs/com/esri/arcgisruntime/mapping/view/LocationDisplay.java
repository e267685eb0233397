/*
 * Unlike the SDK's LocationDisplay, this stub has no startAsync or stop, so nothing here starts
 * its data source; it only relays the locations that source already sends.
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.location.LocationDataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): passes the locations of its data source on
 * to its listeners. The show flags are kept; the stand-in MapView draws no location symbol of its
 * own.
 */
public class LocationDisplay {

    public static final class LocationChangedEvent {

        private final LocationDisplay source;
        private final LocationDataSource.Location location;

        LocationChangedEvent(LocationDisplay source, LocationDataSource.Location location) {
            this.source = source;
            this.location = location;
        }

        public LocationDisplay getSource() {
            return source;
        }

        public LocationDataSource.Location getLocation() {
            return location;
        }
    }

    public interface LocationChangedListener {
        void onLocationChanged(LocationChangedEvent locationChangedEvent);
    }

    private final List<LocationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationDataSource.LocationChangedListener sourceListener = event -> {
        LocationChangedEvent displayEvent = new LocationChangedEvent(this, event.getLocation());
        for (LocationChangedListener listener : listeners) {
            listener.onLocationChanged(displayEvent);
        }
    };
    private LocationDataSource locationDataSource;
    private boolean showLocation = true, showPingAnimation = true, showAccuracy = true, useCourseSymbolOnMovement;

    LocationDisplay() {
    }

    public void setLocationDataSource(LocationDataSource locationDataSource) {
        if (this.locationDataSource != null) {
            this.locationDataSource.removeLocationChangedListener(sourceListener);
        }
        this.locationDataSource = locationDataSource;
        if (locationDataSource != null) {
            locationDataSource.addLocationChangedListener(sourceListener);
        }
    }

    public void addLocationChangedListener(LocationChangedListener listener) {
        listeners.add(listener);
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public void setShowPingAnimation(boolean showPingAnimation) {
        this.showPingAnimation = showPingAnimation;
    }

    public void setShowAccuracy(boolean showAccuracy) {
        this.showAccuracy = showAccuracy;
    }

    public void setUseCourseSymbolOnMovement(boolean useCourseSymbolOnMovement) {
        this.useCourseSymbolOnMovement = useCourseSymbolOnMovement;
    }

    void dispose() {
        setLocationDataSource(null);
        listeners.clear();
    }
}
