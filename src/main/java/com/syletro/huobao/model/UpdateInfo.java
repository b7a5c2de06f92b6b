/*
 * Holds the details of an available update as four text properties with plain accessors and no
 * logic.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    /**
     * Text rather than a number, so comparing codes needs parsing first. Compared as text, "10"
     * sorts before "9".
     */
    private String versionCode;
    private String version;
    private String description;
    private String downloadAddress;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }
}
