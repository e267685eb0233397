/*
 * Manages a GPS test provider through a lazily created singleton. init binds the system
 * LocationManager, sets the list of providers to mock to GPS alone, and removes any GPS test
 * provider already listed. getUseMockPosition adds and enables a test provider for each listed
 * name when mocking is allowed. mockLocation copies a given Location onto each of them and resets
 * everything on failure. The hasAddTestProvider flag records whether providers may be registered;
 * resetLocationManager removes them and clears it. A separate static path requests GGA from the
 * receiver at rate 0.2 and checks each sentence.
 */
package com.quavavel.nm.utils;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.quavavel.nm.base.BaseApplication;
import com.quavavel.nm.core.ReceiverDataDecoderHandler;
import com.quavavel.nm.core.Sender;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.nmea.GpggaDecoder;

public class MockPositionManager {

    /**
     * 使用模拟位置的 MockPosition类
     * 主要作用是：
     * 1，控制 是否使用模拟位置
     * 2，设置 模拟位置信息
     */
    private Context appCtx = null;
    private LocationManager locationManager = null;
    private List<String> mockProviders = null;   //应该进行Mock的Provider
    /**
     * Starts true, so the reset inside the first init removes any leftover provider. After that it
     * is true only from a successful add in getUseMockPosition until the next reset.
     */
    private boolean hasAddTestProvider = true; //是否已经Add了Mock


    public List<String> getMockProviders() {
        return this.mockProviders;
    }

    /**
     * If providers are not yet added, this calls getUseMockPosition, so asking can register test
     * providers as a side effect.
     */
    public boolean hasAddTestProvider() {
        return hasAddTestProvider || getUseMockPosition();
    }

    //静态单例
    private static MockPositionManager instance;

    public static MockPositionManager getInstance() {
        if (instance == null) {
            instance = new MockPositionManager();
        }
        return instance;
    }


    //两个步骤，一是初始化，而是mock
    private MockPositionManager() {
    }

    public boolean isMocking() {
        return hasAddTestProvider;
    }

    /**
     * Sets appCtx, locationManager and mockProviders, which the other instance methods read, so it
     * must run before them.
     */
    public boolean init() {
        appCtx = BaseApplication.context;
        locationManager = (LocationManager) appCtx.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        mockProviders = new ArrayList<>();
        mockProviders.add(LocationManager.GPS_PROVIDER);

        // Because the flag starts true, this removes any GPS test provider left from an earlier
        // session and then clears the flag.
        resetLocationManager();
        return true;
    }

    public boolean mockLocation(Location location) {
        // Providers are added on demand here, so the first call after init registers them before
        // pushing.
        if (!hasAddTestProvider && !getUseMockPosition()) {
            return false;
        }
        try {
            for (String provider : mockProviders) {
                Location mockLocation = null;
                // A null location pushes a fix carrying only the provider name and elapsed time.
                if (location == null) {
                    mockLocation = new Location(provider);
                } else {
                    // The caller's Location is copied, so rewriting the provider name for each
                    // target leaves the original unchanged.
                    mockLocation = new Location(location);
                    mockLocation.setProvider(provider);     //记得要把provider也设置一下
                }
                if (Build.VERSION.SDK_INT >= 17) {
                    mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                }
                locationManager.setTestProviderLocation(provider, mockLocation);
            }
        } catch (Exception e) {
            // On any failure all test providers are removed, so the next call tries to add them
            // again.
            resetLocationManager();
            return false;
        }
        return true;
    }

    /**
     * 判断能否使用模拟位置，必要时添加测试Provider
     */

    public boolean getUseMockPosition() {
        if (!isSupportGps()) return false;
        //是否允许模拟位置：6.0以下看系统设置，6.0及以上视为允许
        boolean canMockPosition = (Settings.Secure.getInt(appCtx.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0)
                || (Build.VERSION.SDK_INT > 22);

        // Providers are added only once. While the flag is true, a later call only reports whether
        // mocking is allowed.
        if (canMockPosition && !hasAddTestProvider) {
            try {
                for (String providerStr : mockProviders) {
                    LocationProvider provider = locationManager.getProvider(providerStr);
                    if (provider != null) {
                        locationManager.addTestProvider(
                                provider.getName(), provider.requiresNetwork(),
                                provider.requiresSatellite(), provider.requiresCell(),
                                provider.hasMonetaryCost(), provider.supportsAltitude(),
                                provider.supportsSpeed(), provider.supportsBearing(),
                                provider.getPowerRequirement(), provider.getAccuracy());
                    } else {
                        // Without a real provider, fixed capability sets are used by name:
                        // satellite-based high power for GPS, cell-based low power for network,
                        // and a low-power set with altitude, speed and bearing for any other name.
                        if (providerStr.equals(LocationManager.GPS_PROVIDER)) {
                            locationManager.addTestProvider(providerStr,
                                    true, true, false, false, true, true, true,
                                    Criteria.POWER_HIGH, Criteria.ACCURACY_FINE);
                        } else if (providerStr.equals(LocationManager.NETWORK_PROVIDER)) {
                            locationManager.addTestProvider(providerStr,
                                    true, false, true, false, false, false, false,
                                    Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
                        } else {
                            locationManager.addTestProvider(providerStr,
                                    false, false, false, false, true, true, true,
                                    Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
                        }
                    }
                    locationManager.setTestProviderEnabled(providerStr, true);
                    locationManager.setTestProviderStatus(providerStr, LocationProvider.AVAILABLE, null, System.currentTimeMillis());
                }
                hasAddTestProvider = true;
                canMockPosition = true;
            } catch (SecurityException e) {
                // Lets resetLocationManager remove providers already added in the loop.
                hasAddTestProvider = true;
                canMockPosition = false;
            }

        }
        // Any negative answer, including a refused system setting or a SecurityException mid-loop,
        // resets so that no partly added provider remains.
        if (!canMockPosition) {
            resetLocationManager();
        }
        return canMockPosition;
    }

    /**
     * 判断是否支持GPS定位
     *
     * @return true-支持 false-不支持
     */
    public boolean isSupportGps() {
        if (locationManager == null)
            return false;
        List<String> providers = locationManager.getAllProviders();
        return providers.contains(LocationManager.GPS_PROVIDER);
    }


    public void resetLocationManager() {
        if (locationManager == null)
            return;
        if (hasAddTestProvider) {
            for (String providerStr : mockProviders) {
                try {
                    // Only names the manager currently lists are removed. Removal errors are
                    // ignored so one provider cannot block the rest, and the flag is cleared
                    // regardless.
                    if (locationManager.getAllProviders().contains(providerStr))
                        locationManager.removeTestProvider(providerStr);
                } catch (IllegalArgumentException e) {
                } catch (SecurityException e) {
                }
            }
            hasAddTestProvider = false;
        }
    }

    //启动模拟经纬度
    public static void startMockLocation() {
        // Registers the GGA listener with the shared decoder handler before asking the receiver
        // for GGA at rate 0.2.
        ReceiverDataDecoderHandler.Companion.getHandler()
                .register(new GpggaDecoder(), ggaMessageListener);
        Sender.Companion.requestGga(0.2);
    }


    /**
     * Each decoded GGA is logged. When it contains GPGGA and passes the checksum it is parsed, and
     * any exception is printed and ignored.
     */
    private static final MessageDecoder.MessageListener<GpggaDecoder.Gpgga> ggaMessageListener = gpgga -> {
        String gga = new String(gpgga.getMessageBytes());
        LogUtils.i(gga);
        try {
            if (!TextUtils.isEmpty(gga)) {
                if (gga.contains("GPGGA")) {
                    //gpgga 完整度判断
                    if (GpsUtils.checkSum(gga)) {
                        AppUtils.Companion.getGpgga(gga);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
}
