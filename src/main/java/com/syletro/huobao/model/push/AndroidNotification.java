package com.syletro.huobao.model.push;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The key/value payload of a server-side push request, signed with the app master secret.
 */
public class AndroidNotification {

    protected final Map<String, Object> values = new LinkedHashMap<>();
    protected String appMasterSecret;

    public void setAppMasterSecret(String appMasterSecret) {
        this.appMasterSecret = appMasterSecret;
    }

    public void setPredefinedKeyValue(String key, Object value) throws Exception {
        if (key == null || key.isEmpty()) {
            throw new Exception("Empty key");
        }
        values.put(key, value);
    }
}
