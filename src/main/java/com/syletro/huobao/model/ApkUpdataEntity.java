/*
 * Holds an update descriptor as plain properties with no logic or validation; unset fields keep
 * Java defaults, which are 0, false and null.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * The update descriptor (config.json on the update host).
 */
public class ApkUpdataEntity implements Serializable {

    /**
     * Stored as an int, so it can be compared numerically, unlike the String version.
     */
    private int versionCode;
    private String version;
    private boolean force;
    private String downloadAddress;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }
}
