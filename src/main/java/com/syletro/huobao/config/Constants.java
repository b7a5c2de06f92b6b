/*
 * Gathers shared constants in one class with no methods, read statically by class name. Most are
 * string keys, action names or command tags whose values equal their field names; the exceptions
 * are noted where they occur. A few are ints, and KEY_EVENT_ID is the only one that is not final.
 */
package com.syletro.huobao.config;

public class Constants {
    //ble_nfc服务初始化END
    public static final String BLE_NFC_END = "ble_nfc服务初始化END";
    //ble_nfc服务初始化
    public static final String BLE_NFC_INIT = "ble_nfc服务初始化";
    //ble_nfc_Disconnect
    public static final String BLE_NFC_SET_DIS = "ble_nfc_Disconnect";
    // 印表机IP
    public static final String PRINTER_IP = "PRINTER_IP";
    /**
     * Each BLE_NFC_ value from here through BLE_NFC_SET_SUCCESS is its own field name as text.
     */
    public static final String BLE_NFC_UID = "BLE_NFC_UID";
    public static final String BLE_NFC_SET_TYPE = "BLE_NFC_SET_TYPE";
    public static final String BLE_NFC_OPEN_AUTO = "BLE_NFC_OPEN_AUTO";
    public static final String BLE_NFC_CLOSE_AUTO = "BLE_NFC_CLOSE_AUTO";
    public static final String BLE_NFC_NO_COON = "BLE_NFC_NO_COON";
    public static final String BLE_NFC_IS_OPEN = "BLE_NFC_IS_OPEN";
    public static final String BLE_NFC_IS_CLOSE = "BLE_NFC_IS_CLOSE";
    public static final String BLE_NFC_SET_NO_FIND = "BLE_NFC_SET_NO_FIND";
    public static final String BLE_NFC_SET_SUCCESS = "BLE_NFC_SET_SUCCESS";
    public final static int TIMEOUT_VALIDATE_TICKET = 1;

    //保存草稿
    public static final String CAOGAO = "保存草稿";

    public final static String PRINTER_TEMPLE_UPDATE_FILE_NAME = "PRINTER_TEMPLE_UPDATE_FILE_NAME";
    // 印表机IP
    public static final String SAVE = "PRINTER_IP2";
    // 印表机mode
    public static final String PRINTER_MODE = "PRINTER_MODE";

    public final static String GETUI_ID = "GETUI_ID";
    /**
     * A dotted lower-case value, unlike the upper-case keys nearby, so the code that sends it and
     * the code that listens for it must use this exact text.
     */
    public final static String INTENAL_NETWORK_STATUS_CHANGE = "action.network.status.change";

    public final static String APP_TAG = "Huobaonet";

    public static final String PREF_NAME = "HUOBAONET";
    public static final String PREF_NAME2 = "HUOBAONET2";
    public static final String diffMins = "diffMins";
    public static final String unSyncCount = "unSyncCount";
    /**
     * The value, Recharge_action, does not match the field name, so text comparisons must use the
     * value rather than the identifier.
     */
    public static final String recharge = "Recharge_action";

    // The rule we run background sync task.
    public final static int BACKGROUND_SYNC_RULE_MINUTES = 2;

    /**
     * Each KEY_ value from here on carries the preferences_ prefix before a lower-case name.
     */
    public static final String KEY_ACCUPASS_USER_ID = "preferences_accupass_user_id";
    public static final String KEY_ACCUPASS_ACCESS_TOKEN = "preferences_accupass_access_token";
    public static final String KEY_ACCUPASS_TOKEN_SECRET = "preferences_accupass_token_secret";
    public static final String KEY_ACCUPASS_USER_NICK = "preferences_accupass_user_nick";
    public static final String KEY_VALID_RESULT_INTERVAL = "preferences_valid_result_interval";
    public static final String KEY_UPDATE_LASTTIME = "preferences_update_lasttime";

    public static final String EVENT_ID = "EVENT_ID";
    public static final String TICKET_ID = "TICKET_ID";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";

    /**
     * Not final, so any code may reassign it at run time, and every later reader of the field sees
     * the new value.
     */
    public static String KEY_EVENT_ID = "preferences_event_id";
    public static final String KEY_LOGIN_FIRST = "preferences_login_first_guide";
    public static final String KEY_LOGIN_STYTLE = "preferences_login_stytle";

    /**
     * Its value of 30 differs from the platform result codes RESULT_OK (-1) and RESULT_CANCELED
     * (0), so it can be told apart from them.
     */
    public static final int RESULT_EXIT = 30;

    public final static String COMMAND = "COMMAND";
    public final static String COMMAND_REQUEST_UPDATE_INFO_MANUAL = "COMMAND_REQUEST_UPDATE_INFO_MANUAL";
    public final static String COMMAND_REQUEST_UPDATE_INFO_POWERON = "COMMAND_REQUEST_UPDATE_INFO_POWERON";
    public final static String COMMAND_SYNC_DATA_FROM_EVENTLIST = "COMMAND_SYNC_DATA_FROM_EVENTLIST";
    public final static String COMMAND_SYNC_DATA_FROM_TICKLIST = "COMMAND_SYNC_DATA_FROM_TICKLIST";
    public final static String COMMAND_SYNC_DATA_FROM_DASHBOARD = "COMMAND_SYNC_DATA_FROM_DASHBOARD";
    public final static String COMMAND_SYNC_DATA_CHECK = "COMMAND_SYNC_DATA_CHECK";
    public final static String COMMAND_SYNC_DATA_CHECK1 = "COMMAND_SYNC_DATA_CHECK1";
    public final static String COMMAND_SYNC_DATA_CHECK_2 = "COMMAND_SYNC_DATA_CHECK_2";
    public final static String COMMAND_SYNC_REFRESH_STATE = "COMMAND_SYNC_REFRESH_STATE";

    public static final String ACCUPASS_LEANCLOUD_APP_ID = "YOUR_LEANCLOUD_APP_ID";

    public static final String ACCUPASS_LEANCLOUD_APP_KEY = "YOUR_LEANCLOUD_APP_KEY";

}
