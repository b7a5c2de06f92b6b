/*
 * Sets the app master secret and an "appkey" entry on the parent notification type at
 * construction, and exposes setKV as a public pass-through to setPredefinedKeyValue.
 */
package com.syletro.huobao.model.push;

public class PushNotification extends AndroidNotification {

    public PushNotification(String appkey, String appMasterSecret) throws Exception {

        setAppMasterSecret(appMasterSecret);
        setPredefinedKeyValue("appkey", appkey);
    }

    public void setKV(String key, Object value) throws Exception {
        setPredefinedKeyValue(key, value);
    }
}
