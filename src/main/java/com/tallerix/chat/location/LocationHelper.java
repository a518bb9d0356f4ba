/*
 * Runs a one-shot AMap location request and, on a successful fix with a non-empty city, adds the
 * coordinates and city as OkGo common parameters so requests made afterwards carry them.
 * getInstance lazily creates one helper with double-checked locking on a volatile field.
 * startLocaltion creates a fresh client on every call, storing it in locationClient, attaches the
 * listener and options, then starts it; stopLocaltion stops and destroys whichever client
 * locationClient currently holds, if any.
 */
package com.tallerix.chat.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tallerix.chat.MyApplication;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

public class LocationHelper {

    private static volatile LocationHelper instance;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    public LocationHelper() {

    }

    /**
     * The volatile read outside the lock skips synchronization once the helper exists, and the
     * re-check inside the lock stops two threads that both saw null from each creating one.
     */
    public static LocationHelper getInstance() {
        LocationHelper r = instance;
        if (r == null) {
            synchronized (LocationHelper.class) {
                r = instance;
                if (instance == null) {
                    r = new LocationHelper();
                    instance = r;
                }
            }
        }
        return r;
    }

    public void startLocaltion() {
        locationClient = new AMapLocationClient(MyApplication.getInstance());
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Logger.d(" onLocationChanged -->> ");
                // A null location is ignored; only the log line above records the callback.
                if (null != aMapLocation) {
                    // Only error code 0 counts as a fix; other codes are just passed to Logger.d.
                    if (aMapLocation.getErrorCode() == 0) {//说明没出错
                        double longitude = aMapLocation.getLongitude();//经度
                        double latitude = aMapLocation.getLatitude();
                        String city = aMapLocation.getCity();
                        Logger.d(" city = " + city);
                        Logger.d("  纬度 = " + latitude + "  经度 = " + longitude);
                        // Without a city nothing is published, so the common params keep whatever
                        // an earlier fix added, or stay absent.
                        if (!TextUtils.isEmpty(city)) {
                            HttpParams params = new HttpParams();
                            // Longitude comes first, then latitude: longitude 116.4 and latitude
                            // 39.9 give "116.4,39.9".
                            params.put("latlong", "" + longitude + "," + latitude);
                            params.put("locate_city", city);
                            // addCommonParams merges into OkGo's global parameters, so requests
                            // sent after the fix include them and ones already sent do not.
                            OkGo.getInstance().addCommonParams(params);
                        }
                    } else {
                        Logger.d(" errorCode =  " + aMapLocation.getErrorCode());
                    }
                }
            }
        });

        locationOption = new AMapLocationClientOption();
        //设置定位模式为Battery_Saving，低功耗模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置只定位一次
        locationOption.setOnceLocation(true);
        // getCity in the listener relies on address information, which this option requests.
        locationOption.setNeedAddress(true);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // Options are applied before startLocation so this request runs battery-saving, one-shot
        // and uncached.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Does nothing if startLocaltion never ran; the reference is kept after onDestroy, and a later
     * startLocaltion replaces it with a new client.
     */
    public void stopLocaltion() {
        // 停止定位
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
