/*
 * Feeds positions from an external receiver into Android's GPS test provider, so that other code
 * sees them as ordinary locations. isAllowMockLocation probes whether a test provider can be added
 * and removed. startMockLocation adds the provider, registers GGA and RMC listeners with the
 * decoder handler and asks the receiver for both messages at rate 1.0. RMC sentences update the
 * shared speed and bearing fields. Each checked GGA sentence goes through setData, which builds a
 * Location from it and those fields and pushes it to the provider. The class's own listener on the
 * GPS provider reposts the updates to EventBus while isOpenMockLoc is set, until stopMockLocation
 * removes the listeners and the provider.
 */
package com.quavavel.nm.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.quavavel.nm.R;
import com.quavavel.nm.base.BaseApplication;
import com.quavavel.nm.bean.Gpgga;
import com.quavavel.nm.core.ReceiverDataDecoderHandler;
import com.quavavel.nm.core.Sender;
import com.quavavel.utils.formatter.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.decoder.nmea.GpggaDecoder;
import me.selvidor.message.decoder.nmea.GprmcDecoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置外接设备位置，让app开启模拟的位置信息
 * <p>
 * 1、允许模拟位置
 * 2、需要添加模拟位置权限
 */


public class MockLocationUtils {

    private static final String TAG = "locationShare";

    /**
     * Shared manager, created lazily from the application context by isAllowMockLocation or
     * isSupportGps. openMockLocation, setData and the listener code use it without a null check,
     * so one of those two methods must have run first.
     */
    private static LocationManager locationManager;
    /**
     * Set to the GPS provider name only by isAllowMockLocation. setData names each Location and
     * the target test provider with it, so that method must have run before any GGA sentence
     * arrives.
     */
    private static String providerStr;

    /**
     * Holds the GGA fixes since the last distance computation. setData clears it as soon as it
     * reaches two entries, so between calls it holds either none or one.
     */
    private static final List<Gpgga> ggaList = new ArrayList<>();


    /**
     * Set only after setData has pushed a location. stopMockLocation clears it, and
     * locationListener posts to EventBus only while it is true.
     */
    public static boolean isOpenMockLoc = false; //是否启动模拟定位


    //判断手机设置中，是否打开了模拟位置的选项
    public static boolean isAllowMockLocation() {
        boolean canMockPosition = false;
        // On API 22 and below the global developer setting is read directly. Newer versions have
        // no such setting, so the method instead tries to add the GPS test provider and treats
        // success as permission to mock.
        if (Build.VERSION.SDK_INT <= 22) {
            providerStr = LocationManager.GPS_PROVIDER;
            canMockPosition = android.provider.Settings.Secure.getInt(BaseApplication.context.getContentResolver(),
                    Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
        } else {
            // Without either location permission the probe cannot run, so the answer is false.
            if (ActivityCompat.checkSelfPermission(BaseApplication.context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    BaseApplication.context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            try {
                if (locationManager == null) {
                    locationManager = (LocationManager) BaseApplication.context.getSystemService(Context.LOCATION_SERVICE);
                }
                providerStr = LocationManager.GPS_PROVIDER;
                // When a real GPS provider exists, its own capabilities are copied, so the test
                // provider stands in for it with the same properties.
                LocationProvider provider = locationManager.getProvider(providerStr);
                if (provider != null) {
                    Log.d(TAG, "provider不是空，addTestProvider");
                    // 设置测试的定位要求
                    locationManager.addTestProvider(provider.getName()
                            , provider.requiresNetwork()
                            , provider.requiresSatellite()
                            , provider.requiresCell()
                            , provider.hasMonetaryCost()
                            , provider.supportsAltitude()
                            , provider.supportsSpeed()
                            , provider.supportsBearing()
                            , provider.getPowerRequirement()
                            , provider.getAccuracy());

                } else {
                    Log.d(TAG, "provider是空，addTestProvider");
                    // 如果是空的，自己创建一个测试的Provider
                    locationManager.addTestProvider(providerStr
                            , true, true, false, false
                            , true, true, true
                            , Criteria.POWER_HIGH
                            , Criteria.ACCURACY_FINE);
                }

                // The GPS provider must be returned as an enabled best provider for both fine and
                // coarse accuracy. If either lookup returns null, the probe provider is removed
                // and the answer stays false.
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                String bestProvider1 = locationManager.getBestProvider(criteria, true);
                if (bestProvider1 == null) {
                    Log.d(TAG, "No location provider found!===ACCURACY_FINE");
                    canMockPosition = false;
                    locationManager.removeTestProvider(providerStr);
                } else {
                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    String bestProvider2 = locationManager.getBestProvider(criteria, true);
                    if (bestProvider2 == null) {
                        Log.d(TAG, "No location provider found!===ACCURACY_COARSE");
                        canMockPosition = false;
                        locationManager.removeTestProvider(providerStr);
                    } else {
                        // 状态设置为可见
                        locationManager.setTestProviderEnabled(providerStr, true);
                        // Enabling the provider and marking it available succeeds only if the
                        // platform accepted it. It is then disabled and removed at once, so the
                        // probe leaves no test provider behind to clash with the later
                        // addTestProvider in openMockLocation.
                        locationManager.setTestProviderStatus(
                                providerStr,
                                LocationProvider.AVAILABLE,
                                null,
                                System.currentTimeMillis());
                        canMockPosition = true;

                        // 关闭
                        locationManager.setTestProviderEnabled(providerStr, false);
                        locationManager.removeTestProvider(providerStr);
                    }
                }

            } catch (SecurityException e) {
                // The test-provider calls throw SecurityException when the app is not allowed to
                // mock locations; in that case the answer is false.
                e.printStackTrace();
                try {
                    // Removes the probe's provider when the exception came after it was added.
                    locationManager.removeTestProvider(providerStr);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return false;
            }
        }
        return canMockPosition;
    }

    /**
     * 检查传递过来的包名是否属于调用方的UID
     *
     * @param msgPkg 传递过来的包名
     * @return true-属于调用方 false-不属于
     */
    public static boolean checkPackageName(String msgPkg) {
        // A null name cannot match any package, so it fails before any lookup.
        if (msgPkg == null) {
            Log.d(TAG, "checkPackageName   invalid package name:");
            return false;
        }
        // Binder.getCallingUid gives the UID of the process behind the current incoming binder
        // call, or this process's own UID when no call is in progress.
        int uid = Binder.getCallingUid();

        String[] packages = BaseApplication.context.getPackageManager().getPackagesForUid(uid);
        if (packages == null) {
            Log.d(TAG, "checkPackageName  invalid UID");
            return false;
        }
        boolean matched = false;
        // Several packages can share one UID, so the name passes if it equals any of them.
        // Example: if UID 10050 maps to packages a and b, msgPkg "b" returns true.
        for (String pkg : packages) {
            if (msgPkg.equals(pkg)) {
                matched = true;
                break;
            }
        }
        if (!matched) {
            Log.d(TAG, "checkPackageName  invalid package name: ");
        }
        return matched;
    }


    /**
     * 判断是否支持GPS定位
     *
     * @return true-支持 false-不支持
     */
    public static boolean isSupportGps() {
        // Also creates the shared manager if no earlier call did.
        if (locationManager == null) {
            locationManager = (LocationManager) BaseApplication.context.getSystemService(Context.LOCATION_SERVICE);
        }
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getAllProviders();
        // getAllProviders includes disabled providers, so a switched-off GPS still counts as
        // supported.
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    //打开模拟位置
    //在解注册时,一定不要忘了调用removeTestProvider(“gps”),否则的话，在SystemService中有关联历史纪录。再次打开就会出现异常
    private static void openMockLocation() {
        //locationprovider的名称
        //It requires that ACCESS_MOCK_LOCATION is set to true in the application's manifest in order to use it.
        locationManager.addTestProvider(LocationManager.GPS_PROVIDER, true,
                true, false, false, true,
                true, true, Criteria.POWER_HIGH, Criteria.ACCURACY_FINE);
        // Enabling the provider and marking it AVAILABLE makes it act like a live GPS source for
        // listeners.
        locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);

        locationManager.setTestProviderStatus(LocationManager.GPS_PROVIDER,
                LocationProvider.AVAILABLE, null, System.currentTimeMillis());

        // The class listener is subscribed with zero minimum time and distance, so every location
        // pushed by setData reaches onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
    }


    private void writeMockLocation() {

    }


    //设置模拟位置入口
    //开始
    public static void startMockLocation() {
        // If openMockLocation throws, the exception leaves this method before any decoder listener
        // is registered or any message is requested.
        openMockLocation();


        // Listeners and receiver requests come after the provider exists, so the first decoded
        // sentence already has a provider to write to.
        ReceiverDataDecoderHandler.Companion.getHandler()
                .register(new GpggaDecoder(), ggaMessageListener);

        ReceiverDataDecoderHandler.Companion.getHandler()
                .register(new GprmcDecoder(), rmcMessageListener);

        //根据帧率发送数据请求
        Sender.Companion.requestGga(1.0);
        Sender.Companion.requestRmc(1.0);
    }


    /**
     * These hold the last speed (m/s) and bearing from RMC, and setData reads them for every GGA
     * fix. Until the first valid RMC both are 0.
     */
    private static double speed;
    private static double bear;

    /**
     * This is the accuracy reported with each pushed location. It starts at 0.1 and is replaced by
     * the distance between two GGA fixes each time setData collects a pair.
     */
    static double d = 0.1; //距离 ：第一个点与下一个点的距离


    /**
     * Runs for each decoded GGA message. Only sentences containing GPGGA with a valid checksum
     * reach setData. Any exception is only printed, so one bad sentence does not stop the stream.
     */
    private static final MessageDecoder.MessageListener<GpggaDecoder.Gpgga> ggaMessageListener = gpgga -> {
        String gga = new String(gpgga.getMessageBytes());
        LogUtils.i(gga);
        try {
            if (!TextUtils.isEmpty(gga)) {
                if (gga.contains("GPGGA")) {
                    //gpgga 完整度判断
                    if (GpsUtils.checkSum(gga)) {
                        Gpgga data = AppUtils.Companion.getGpgga(gga);
                        setData(data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    //rmc
    private static final MessageDecoder.MessageListener<GprmcDecoder.Gprmc> rmcMessageListener = gprmc -> {

        String rmc = new String(gprmc.getMessageBytes());
        LogUtils.i(rmc);
        try {
            if (!TextUtils.isEmpty(rmc)) {
                if (rmc.contains("GPRMC")) {
                    //rmc 完整度判断，取速度和航向
                    if (GpsUtils.checkSum(rmc)) {
                        // In GPRMC, field 7 is speed over ground in knots. Multiplying by 1852
                        // metres per nautical mile and dividing by 3600 gives m/s. Example: 10
                        // knots gives 10 × 1852 / 3600 ≈ 5.14 m/s.
                        speed = NumberFormatter.parseDouble(rmc.split(",")[7]) * 1852.0 / 3600.0;
                        // Field 8 is course over ground in degrees and is used directly as the
                        // bearing.
                        bear = NumberFormatter.parseDouble(rmc.split(",")[8]);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    //设置模拟位置点Gga,通过回调的方式
    private static void setData(Gpgga data) {
        // The fix is queued before the try, so it counts toward the next distance pair even if
        // pushing it fails.
        ggaList.add(data);
        try {
            Location location = null;
            // Speed and bearing are whatever the most recent RMC left, so they can come from an
            // earlier epoch than this GGA fix.
            float bearValue = (float) bear;
            float speedValue = (float) speed;
            location = new Location(providerStr);
            location.setLatitude(data.getLat1());
            location.setLongitude(data.getLon1());
            location.setAltitude(data.getAlt());
            //航向
            location.setBearing(bearValue);

            //速度 m/s
            location.setSpeed(speedValue);
            // Once two fixes are collected, d becomes the distance between them and the list is
            // cleared. Distances therefore come from disjoint pairs (fixes 1–2, then 3–4), and the
            // fix between pairs reuses the previous d.
            if (ggaList.size() > 1) {
                d = GpsUtils.getDistance(ggaList.get(ggaList.size() - 2).getLat1(),
                        ggaList.get(ggaList.size() - 2).getLon1(),
                        ggaList.get(ggaList.size() - 2).getAlt(),
                        ggaList.get(ggaList.size() - 1).getLat1(),
                        ggaList.get(ggaList.size() - 1).getLon1(),
                        ggaList.get(ggaList.size() - 1).getAlt());

                ggaList.clear();
            }

            //设置精度
            location.setAccuracy((float) d);

            //设置时间
            location.setTime(System.currentTimeMillis());
            // Elapsed-realtime nanos exist from API 17. setTestProviderLocation rejects a location
            // lacking time or elapsed realtime, so both are filled in.
            if (Build.VERSION.SDK_INT >= 17) {
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            }

            locationManager.setTestProviderLocation(providerStr, location);
            isOpenMockLoc = true;


        } catch (Exception e) {
            // Any failure shows a tip and runs stopMockLocation, which unregisters the decoder
            // listeners. No later sentence is pushed until startMockLocation is called again.
            e.printStackTrace();
            Log.d(TAG, "模拟定位出错了====" + e.getMessage());


            MyToast.Companion.showToast(R.string.location_tips9);
            stopMockLocation();
        }

    }


    //结束模拟点
    public static void stopMockLocation() {
        try {
            // Listeners, location updates and the provider are removed whether or not a location
            // has been pushed. The flag below is cleared even if removal throws.
            if (locationManager != null) {
                // Steps run in order: stop updates, drop both decoder listeners, then remove the
                // provider. If one throws, the later steps are skipped. If the manager was never
                // created, none of them runs.
                locationManager.removeUpdates(locationListener);
                ReceiverDataDecoderHandler.Companion.getHandler().unregister(SupportedMessages.ASCII.GPGGA, ggaMessageListener);
                ReceiverDataDecoderHandler.Companion.getHandler().unregister(SupportedMessages.ASCII.GPRMC, rmcMessageListener);
                locationManager.removeTestProvider(LocationManager.GPS_PROVIDER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isOpenMockLoc = false;

    }

    //定位监听器
    private static final LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String arg0) {
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String arg0) {
        }

        //经纬度发生改变时触发
        @Override
        public void onLocationChanged(Location location) {
            // Updates from the GPS provider are reposted on the default EventBus only while
            // mocking is active, so subscribers receive the pushed positions.
            if (isOpenMockLoc) {
                EventBus.getDefault().post(location);
            }
        }

    };
}
