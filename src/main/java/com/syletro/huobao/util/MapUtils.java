/*
 * Launches external map navigation through view intents built from URI strings. One method opens
 * an http navigation URI in car mode. The others target the package com.autonavi.minimap, and
 * onGaodeClick first checks that the package is installed and converts bd09 coordinates to gcj02
 * before building a route URI.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class MapUtils {
    /**
     * 通过高德地图URI导航
     */
    public static void onGoogleClick(Context context,double fromLat, double fromLon, double toLat, double toLon) {
        StringBuilder sb=new StringBuilder();
        sb.append("http://uri.amap.com/navigation?from=");
        // Points are written longitude first, then latitude, for both from and to.
        sb.append(fromLon);
        sb.append(",");
        sb.append(fromLat);
        sb.append("&to=");
        sb.append(toLon);
        sb.append(",");
        sb.append(toLat);
        sb.append("&mode=car&src=nyx_super");
        Uri uri = Uri.parse(sb.toString());
        // Any activity that handles this http URI may open it, and if none exists startActivity
        // throws.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 打开高德地图应用
     * @param context                 上下文
     * @param sourceApplication                  来源应用
     * @param poiname                   POI名称，可以为空
     * @param lat                       纬度
     * @param lon                       经度
     * @param dev                       是否偏移
     * @param style                     导航方式
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname
        , String lat, String lon, String dev, String style){
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
            .append(sourceApplication);
        // poiname is appended only when non-empty; the other values are inserted as given.
        if (!TextUtils.isEmpty(poiname))
            stringBuffer.append("&poiname=").append(poiname);
        stringBuffer.append("&lat=").append(lat)
            .append("&lon=").append(lon)
            .append("&dev=").append(dev)
            .append("&style=").append(style);
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // Restricts resolution to that package, so if it is not installed, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    // 百度坐标(bd09)转高德坐标(gcj02)
    private static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gcjLonLat = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // Removes the fixed bd09 offsets, converts to polar form, adjusts the radius and angle
        // slightly, and returns [lon, lat] in gcj02.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gcjLonLat[0] = z * Math.cos(theta);
        gcjLonLat[1] = z * Math.sin(theta);
        return gcjLonLat;
    }
    /**
     * 打开高德地图应用进行路线规划
     *
     * @param context
     * @param destName  终点名称
     */
    public static void onGaodeClick(String dlat, String destName, Context context, double sCatpioncommunityNearby1, double sCatpioncommunityNearby, double bdLon, double bdLat) {

        // Returns silently when the app is missing, so the caller gets no signal.
        if (!isAppInstalled(context, "com.autonavi.minimap")) {
            return;
        }
        // Only bdLat and bdLon feed the route. The result is [lon, lat], hence index 1 for dlat
        // and 0 for dlon.
        double bdtogaoma[]=bdToGaoDe(bdLat,bdLon);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri;
        StringBuilder sb6=new StringBuilder();
        sb6.append("androidamap://route?sourceApplication=softname&sname=我的位置&dlat=");
        sb6.append(bdtogaoma[1]);
        sb6.append("&dlon=");
        sb6.append(bdtogaoma[0]);
        sb6.append("&dname=");
        sb6.append(destName);
        sb6.append("&dev=0&m=0&t=1");
        uri=Uri.parse(sb6.toString());
        intent.setData(uri);
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(0);
        context.startActivity(intent);
    }

    public static boolean isAppInstalled(Context context, String packagename) {
        try {
            // Looks up the package with flags 0. NameNotFoundException is the only case mapped to
            // not installed.
            context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
