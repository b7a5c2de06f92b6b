/*
 * Application subclass that holds process-wide state in static fields and sets up shared helpers
 * at startup. attachBaseContext installs MultiDex first, then onCreate records the instance for
 * getContext. Only in the main process does it build SharedUtils, initialize Utils and AppHelper,
 * and run AppInitHelper.init, and that last step only once the stored "USE_OK" flag is true. A
 * device identifier is made lazily as a dash-free random UUID and kept under "UUID". Two methods
 * read the stored "ACCOUNT_INFO" JSON into an HdxUserBean.
 */
package com.syletro.huobao;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.syletro.huobao.model.CityDataBean;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.util.AppInitHelper;
import com.syletro.huobao.util.CacheUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.SharedUtils;
import com.syletro.lib_base.config.AppHelper;
import com.syletro.lib_base.entity.PromoteDataEntity;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.tools.helper.util.SPUtils;
import com.syletro.tools.helper.util.Utils;
import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class AccupassApplication extends Application {
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    public static DisplayImageOptions options = null;
    public static Handler mMainThreadHander;
    private static AccupassApplication mContext = null;
    public static int mMainThreadId;
    public static CacheUtils cacheUtils;
    public static SharedPreferences mPreferences= null;
    public static SharedUtils sharedUtils;



    public Long hawkOffset = 0l;
    public int count = 0;

    /**
     * Uses the activity_default drawable while loading, for an empty URI and on failure. RGB_565
     * stores 2 bytes per pixel instead of the 4 of ARGB_8888. Images fade in over 10 ms and are
     * cached in memory and on disk.
     */
    public static DisplayImageOptions activityOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.activity_default)
            .showImageForEmptyUri(R.drawable.activity_default)
            .showImageOnFail(R.drawable.activity_default).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new FadeInBitmapDisplayer(10))
            .cacheInMemory(true).cacheOnDisk(true).build();


    /**
     * Same settings as activityOptions, but with temple_default as the placeholder and error
     * image.
     */
    public static DisplayImageOptions templeOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.temple_default)
            .showImageForEmptyUri(R.drawable.temple_default)
            .showImageOnFail(R.drawable.temple_default).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new FadeInBitmapDisplayer(10))
            .cacheInMemory(true).cacheOnDisk(true).build();

    public static DisplayImageOptions ticketimgOptions;


    public static DisplayImageOptions profileOptions;

    public PromoteDataEntity promoteDataEntity;

    public ArrayList<CityDataBean> cityDatas = new ArrayList<>();
    public static List<String> options1Items = new ArrayList<>();
    public static List<List<String>> options2Items = new ArrayList<>();



    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // onCreate runs once in every process of the app, so this check keeps helper setup to the
        // main process only. In other processes sharedUtils stays null.
        if (Utils.INSTANCE.isMainProcess(mContext)) {

            // sharedUtils has to exist before getIMEI2 reads or writes the "UUID" key.
            sharedUtils = new SharedUtils(getContext());
            Utils.INSTANCE.init(this);

            AppHelper.INSTANCE.preInit(this);

            // The full initialization waits until "USE_OK" has been stored as true. Until then
            // only the pre-init above has run.
            if (sharedUtils.readBoolean("USE_OK")) {
                AppInitHelper.init();
            }
        }
    }

    /**
     * Reads the JSON stored under "ACCOUNT_INFO" and parses it through AppUtil.parseObject.
     * getUserInfo reads the same key but parses with fastjson directly.
     */
    public HdxUserBean loadUserInfo() {
        String accountInfoStr;
        HdxUserBean accountInfo = null;
        accountInfoStr = SPUtils.Companion.getInstance().getString("ACCOUNT_INFO");
        accountInfo = AppUtil.INSTANCE.parseObject(accountInfoStr, HdxUserBean.class);
        return accountInfo;
    }


    /**
     * 得到全局单例(针对在任何位置获取得到全局的Context,Resource,LayoutInflater)
     */
    public static synchronized AccupassApplication getContext() {
        // Returns null until onCreate has assigned mContext.
        return mContext;
    }

    public static int getMainThreadId() {
        return mMainThreadId;
    }

    public static Handler getAppMainThreadHandler() {
        return mMainThreadHander;
    }

    public static SharedPreferences getmPreferences() {
        return mPreferences;
    }

    /**
     * 获得本机保存的设备标识(首次随机生成的UUID)
     *
     * @return 返回设备标识
     */
    public String getIMEI() {
        // The identifier comes from getIMEI2, a stored random UUID, not from the device.
        return getIMEI2();
    }

    public String getDeviceDesc() {
        // For example, MODEL "X1" with RELEASE "13" gives "X1_13".
        return android.os.Build.MODEL
                + "_" + android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获得当前应用程序的版本号
     *
     * @return 获得当前应用程序的版本号
     */
    public String getAppversion() {
        // Returns an empty string if the package manager cannot find this package.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获得当前应用程序的版本库号
     *
     * @return 获得当前应用程序的版本库号
     */
    public String getVersionCode() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            int code = info.versionCode;
            // The integer versionCode is turned into decimal text, so 57 becomes "57".
            return String.valueOf(code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String getIMEI2() {
        try {
            // The first call finds no stored value, then stores and returns a new id. Later calls
            // return the stored one. A 36-character UUID loses its 4 dashes, leaving 32 hex
            // characters.
            if (GeneralUtils.isNullOrZeroLenght(sharedUtils.readString("UUID"))){
                String UUID = java.util.UUID.randomUUID().toString().replace("-", "");
                sharedUtils.writeString("UUID",UUID);
                return UUID;
            }else {
                return sharedUtils.readString("UUID");
            }
        } catch (Exception e) {
            // If reading throws, a fresh id is made and written, which replaces any value kept
            // before.
            String UUID = java.util.UUID.randomUUID().toString().replace("-", "");
            sharedUtils.writeString("UUID",UUID);
            return UUID;
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in the secondary dex files load during
        // startup.
        MultiDex.install(this);

    }

    /**
     * 获取用户登入资料
     *
     * @return HdxUserBean
     */
    public HdxUserBean getUserInfo() {
        String accountInfoStr;
        HdxUserBean accountInfo = null;
        accountInfoStr = SPUtils.Companion.getInstance().getString("ACCOUNT_INFO");
        // Uses fastjson's JSON.parseObject, while loadUserInfo uses AppUtil.
        accountInfo = JSON.parseObject(accountInfoStr, HdxUserBean.class);
        return accountInfo;
    }

}
