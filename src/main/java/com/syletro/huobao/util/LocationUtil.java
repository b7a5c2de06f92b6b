/*
 * Fetches the device address on a background thread, converts its coordinates from WGS84 to bd09,
 * and delivers it to a callback on the thread that called location. A Handler created in location
 * carries the result back, with code 1 and the address, or code 0 and null when none was found.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Message;

import com.syletro.lib_base.util.CoordinateTransformUtil;
import com.syletro.lib_base.util.GPSUtils;

public class LocationUtil {
    private static LocationUtil locationUtil;
    public LocationUtil() {

    }
    private LocationUtil(Context context) {
    }

    /**
     * The private constructor does not keep the context, and the public constructor can still
     * create separate instances.
     */
    public static LocationUtil getInstance(Context context) {
        if (locationUtil == null) {
            synchronized (LocationUtil.class) {
                if (locationUtil == null) {
                    locationUtil = new LocationUtil(context);
                }
            }
        }
        return locationUtil;
    }

    public interface LocatinCallBack{
        void callBack(int requestCode, Address addresss);
    }
    public void location(LocatinCallBack locatinCallBack){
        // Created on the calling thread, which needs a Looper, and handleMessage runs on that
        // thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (GeneralUtils.isNotNull(msg.obj)) {
                    locatinCallBack.callBack(1,((Address)msg.obj));
                }else{
                    locatinCallBack.callBack(0,null);
                }
            }
        };
        new Thread(){
            @Override
            public void run() {
                Address addresss=GPSUtils.getInstance().getAddress();
                if (GeneralUtils.isNotNull(addresss)) {
                    // Takes longitude first and returns [lon, lat], which are written back into
                    // the same Address.
                    double[] latlon = CoordinateTransformUtil.wgs84tobd09(addresss.getLongitude(),addresss.getLatitude());
                    addresss.setLongitude(latlon[0]);
                    addresss.setLatitude(latlon[1]);
                }
                Message message = new Message();
                message.obj = addresss;
                handler.sendMessage(message);
            }
        }.start();
    }
}
