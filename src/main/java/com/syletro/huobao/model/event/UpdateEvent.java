/*
 * Pairs update info text with an int update type; the constructor and setter accept any int, not
 * only the constants 1 and 2.
 */
package com.syletro.huobao.model.event;

/**
 * 升级事件
 */

public class UpdateEvent {

    public static final int UPDATEPOWERON = 1;//开机
    public static final int UPDATEMANUAL = 2;//手动

    private String updateInfoString;
    //升级类型
    private int updateType;

    /**
     * Both values must be given at construction, because the class has no no-argument constructor.
     */
    public UpdateEvent(String
               updateInfoString, int updateType) {
        this.updateInfoString = updateInfoString;
        this.updateType = updateType;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getUpdateInfoString() {
        return updateInfoString;
    }

    public void setUpdateInfoString(String updateInfoString) {
        this.updateInfoString = updateInfoString;
    }
}
