/*
 * Launches an installed map app through a view-map URI and converts coordinates with bdToGaoDe
 * into the form used in that URI. goToNaviActivity builds the URI from caller-supplied strings.
 * onGaodeClick first checks that the app is installed with isAppInstalled, converts the
 * coordinates, then builds a fixed URI. Both bind the intent to one package, so no other app
 * handles it.
 */
package com.syletro.lib_base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class MapUtils {
    /**
     * Values are appended to the URI verbatim, and poiname only when non-empty. If the target
     * package is not installed, startActivity throws ActivityNotFoundException because the intent
     * is bound to that package.
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname, String lat, String lon, String dev, String style) {
        StringBuffer stringBuffer = new StringBuffer()
                .append("androidamap://viewMap?").append("sourceApplication=").append(sourceApplication);
        if (!TextUtils.isEmpty(poiname)) {
            stringBuffer.append("&poiname=").append(poiname);
        }
        stringBuffer.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&dev=").append(dev)
                .append("&style=").append(style);
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * pi * 3000 / 180
     */
    private static final double X_PI = 52.35987755982988;

    /**
     * 百度maps api接口转为高德地图
     *
     * @param bd_lat 纬度
     * @param bd_lon 经度
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Index 0 holds longitude and index 1 latitude, the reverse of the argument order.
        double[] gcjLonLat = new double[2];
        // Example: bd_lon 116.4065 and bd_lat 39.916 give x 116.4 and y 39.91 before the radius
        // and angle corrections below.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        // Works in polar form: the radius and angle of (x, y) are each adjusted by a small
        // sinusoidal term, then converted back to longitude and latitude.
        double z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI);
        double theta = atan2(y, x) - 0.000003 * cos(x * X_PI);
        double gg_lon = z * cos(theta);
        double gg_lat = z * sin(theta);
        gcjLonLat[0] = gg_lon;
        gcjLonLat[1] = gg_lat;
        return gcjLonLat;
    }

    // 在高德地图中显示由百度坐标转换后的位置
    public static void onGaodeClick(String mFenceName, Context context, double toLongitude, double toLatitude) {
        Boolean amapInstalled = com.syletro.lib_base.util.MapUtils.isAppInstalled(context, "com.autonavi.minimap");
        // When the app is absent the method does nothing, so no ActivityNotFoundException can
        // arise here.
        if (amapInstalled == true) { //判断是否安装

            // Arguments go latitude first to match bdToGaoDe. The URI then reads index 1 as lat
            // and index 0 as lon.
            double[] bd2Gaode = com.syletro.lib_base.util.MapUtils.bdToGaoDe(toLatitude, toLongitude);   //调用转换方法
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=my&poiname=" + mFenceName
                    + "&lat=" + bd2Gaode[1] + "&lon=" + bd2Gaode[0] + "&dev=" + 0));
            intent.setPackage("com.autonavi.minimap");
            // Adding 0 leaves the intent's flags unchanged.
            intent.addFlags(0);
            context.startActivity(intent);
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // Any exception, such as NameNotFoundException for a missing package, is treated as
            // not installed.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}
