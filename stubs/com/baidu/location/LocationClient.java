/*
 * Stand-in for com.baidu.location.LocationClient of the Baidu location SDK (BaiduMapSDK_Location),
 * which the build cannot get. Only the members the app calls. Between start() and stop() it passes
 * on the fixes the device's own location providers give it (GPS and/or network, after the option's
 * mode), every scanSpan milliseconds, as BDLocation of type TypeGpsLocation or TypeNetWorkLocation.
 * Coordinates stay WGS84.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final LocationManager locationManager;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            BDLocation fix = new BDLocation();
            fix.setLatitude(location.getLatitude());
            fix.setLongitude(location.getLongitude());
            fix.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    /**
     * Asks the providers the mode names for updates on the main thread. Without a location
     * permission or a provider, no fix comes.
     */
    public void start() {
        if (started || locationManager == null) {
            return;
        }
        started = true;
        List<String> providers = new ArrayList<>();
        if (locOption.getLocationMode() != LocationClientOption.LocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (locOption.getLocationMode() != LocationClientOption.LocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        for (String provider : providers) {
            try {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, Math.max(locOption.getScanSpan(), 0), 0f,
                            providerListener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        locationManager.removeUpdates(providerListener);
    }
}
