package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a source of locations. A subclass starts
 * in onStart (and reports it with onStartCompleted) and hands in locations with updateLocation; while
 * started, each one goes to the listeners.
 */
public abstract class LocationDataSource {

    /** A location fix; only the position is kept. */
    public static class Location {

        private final Point position;

        public Location(Point position) {
            this.position = position;
        }

        public Point getPosition() {
            return position;
        }
    }

    public static final class LocationChangedEvent {

        private final LocationDataSource source;
        private final Location location;

        LocationChangedEvent(LocationDataSource source, Location location) {
            this.source = source;
            this.location = location;
        }

        public LocationDataSource getSource() {
            return source;
        }

        public Location getLocation() {
            return location;
        }
    }

    public interface LocationChangedListener {
        void locationChanged(LocationChangedEvent event);
    }

    private final List<LocationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean started;

    protected LocationDataSource() {
    }

    /** Starts the source; it is started once the subclass calls onStartCompleted(null). */
    public void startAsync() {
        if (!started) {
            onStart();
        }
    }

    public void stop() {
        if (started) {
            started = false;
            onStop();
        }
    }

    public void addLocationChangedListener(LocationChangedListener listener) {
        listeners.add(listener);
    }

    public boolean removeLocationChangedListener(LocationChangedListener listener) {
        return listeners.remove(listener);
    }

    protected abstract void onStart();

    protected abstract void onStop();

    /** A null failure means the source started. */
    protected void onStartCompleted(Throwable failure) {
        started = failure == null;
    }

    /** Locations handed in while the source is not started are dropped. */
    protected void updateLocation(Location location) {
        if (!started || location == null) {
            return;
        }
        LocationChangedEvent event = new LocationChangedEvent(this, location);
        for (LocationChangedListener listener : listeners) {
            listener.locationChanged(event);
        }
    }
}
