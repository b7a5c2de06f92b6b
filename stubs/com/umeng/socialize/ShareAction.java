// Stand-in for umeng share: share() opens no platform; it records the share in lastShare and reports success.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    public static volatile ShareAction lastShare;

    public final Activity activity;
    public SHARE_MEDIA platform;
    public BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        lastShare = this;
        Log.i("ShareAction", "share " + platform + " " + media);
        if (listener == null) return;
        // Umeng passes the content to the platform app and reports the outcome later; this stub
        // calls onStart and then onResult or onError at once.
        listener.onStart(platform);
        if (platform == null || media == null) {
            listener.onError(platform, new IllegalStateException("platform and media are required"));
        } else {
            listener.onResult(platform);
        }
    }
}
