/*
 * Looks up the device's last passively recorded location and reverse-geocodes it, either into a
 * short text of country and locality (getProvince) or into a full Address (getAddress()). Both
 * entry points take the LocationManager from the shared app context and read a cached fix only
 * when coarse location permission is granted. They then hand the coordinates to a Geocoder helper
 * limited to one result. No new location request is ever started, so results depend on a fix
 * produced earlier by some other component.
 */
package com.syletro.lib_base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.syletro.tools.helper.util.GeneralUtils;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.helper.util.Utils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.List;

public class GPSUtils {
    private LocationManager locationManager;

    private static GPSUtils instance;
    public static final int LOCATION_CODE = 1000; // 定位请求码
    public static final int OPEN_GPS_CODE = 1001; // GPS开关请求码
    public String province = "";

    public static GPSUtils getInstance() {
        if (instance == null) {
            instance = new GPSUtils();
        }
        return instance;
    }

    /**
     * Despite the name, returns whatever getAddress(lat, lon) builds, for example "China Beijing".
     * It returns "" when there is no cached fix or the permission is missing.
     */
    public String getProvince() {
        Log.i("GPS: ", "getProvince");
        Location location = null;
        //获取地理位置管理器
        locationManager = (LocationManager) Utils.INSTANCE.getContext().getSystemService(Context.LOCATION_SERVICE);

        // Only coarse permission is checked. Without it, location stays null and the method falls
        // through to the empty result.
        if (Utils.INSTANCE.getContext().checkSelfPermission( Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED){
            // The passive provider returns the last fix recorded by any provider and never
            // triggers a new one, so it can be null if location was never used since boot.
            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }

        if (location != null) {
            KLog.INSTANCE.e("GPS: ", "获取位置信息成功");
            KLog.INSTANCE.e("GPS: ", "经度：" + location.getLatitude());
            KLog.INSTANCE.e("GPS: ", "纬度：" + location.getLongitude());
            String locationName = getAddress(location.getLatitude(), location.getLongitude());
            KLog.INSTANCE.e("GPS: ", "location：" + locationName);
            return locationName;
        } else {
            KLog.INSTANCE.e("GPS: ", "获取位置信息失败，请检查是够开启GPS,是否授权");
        }
        return "";

    }

    /**
     * Same lookup as getProvince, but returns the first geocoded Address. It returns null when
     * there is no fix, no permission, no geocoder result or an IOException.
     */
    public Address getAddress(){
        Log.i("GPS: ", "getProvince");
        Location location = null;
        //获取地理位置管理器
        locationManager = (LocationManager) Utils.INSTANCE.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (Utils.INSTANCE.getContext().checkSelfPermission( Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED){
            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        if (location != null) {
            KLog.INSTANCE.e("GPS: ", "经度：" + location.getLatitude());
            KLog.INSTANCE.e("GPS: ", "纬度：" + location.getLongitude());
            return getAddressLocation(location.getLatitude(), location.getLongitude());
        } else {
            //获取位置信息失败
            KLog.INSTANCE.e("GPS: ", "获取位置信息失败，请检查是够开启GPS,是否授权");
        }
        return null;

    }

    /**
     * Builds the text from the Geocoder result as country name, a space, then locality. A missing
     * part is concatenated as the text null. An IOException leaves the list null, so "" is
     * returned.
     */
    public String getAddress(double lat, double lon) {
        Geocoder gc = new Geocoder(Utils.INSTANCE.getContext());
        List<Address> locationList = null;
        try {
            // maxResults 1 keeps the loop below to at most one pass. The list can still come back
            // empty when nothing matches.
            locationList = gc.getFromLocation(lat, lon, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String add = "";
        if (locationList != null && locationList.size() > 0) {
            for (int i = 0; i < locationList.size(); i++) {
                Address address = locationList.get(i);
                KLog.INSTANCE.e(JSON.toJSONString(address));
                add += address.getCountryName() +" "+address.getLocality();
            }
        }
        // 转换地址信息
        return add;
    }


    public Address getAddressLocation(double lat, double lon) {
        Geocoder gc = new Geocoder(Utils.INSTANCE.getContext());
        try {
            List<Address> locationList = gc.getFromLocation(lat, lon, 1);
            if (GeneralUtils.INSTANCE.isNotNullOrZeroSize(locationList)) {
                return locationList.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
