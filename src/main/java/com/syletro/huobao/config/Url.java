package com.syletro.huobao.config;

public class Url {

    public static final String ACCUPASS_BETA = "ACCUPASS_BETA_V3";

    public static final String ACCUPASS_SERVICE_HOST = "api.eventhost.example";

    /**
     * The port constants are not folded into ACCUPASS_SERVICE_URL, which carries no explicit port.
     */
    public static final int ACCUPASS_SERVICE_PORT = 80;
    public static final int ACCUPASS_SERVICE_PORT2 = 443;
    /**
     * Ends with a slash so each endpoint below can append a path directly. Because it is not
     * final, it can be reassigned, but the derived strings were already concatenated when the
     * class was initialized and keep the old value. It must stay declared above them, since static
     * fields initialize in textual order.
     */
    public static String ACCUPASS_SERVICE_URL =
            "https://" + ACCUPASS_SERVICE_HOST + "/v3/";

    /**
     * A boxed Boolean rather than a primitive, so using it in a condition unboxes it.
     */
    public static final Boolean ISDEBUG = false;
    /**
     * Absolute URL on a separate CDN host over plain http, not derived from the service base.
     */
    public static final String ACCUPASS_LOAD_CITY = "http://appcdn.eventhost.example/Content/v2.0/dist/js/city_data.json";
    public static final String ACCUPASS_LOGIN = ACCUPASS_SERVICE_URL + "auth/host_login";
    public static String ACCUPASS_SERVICE_CREATE_ACTIVITY = ACCUPASS_SERVICE_URL + "Manage/CreateActivity";
    public static final String ORG_SHORT_URL = ACCUPASS_SERVICE_URL + "manage/org_short_url_applet";
    public static String ACCUPASS_SERVICE_GET_EDIT_ACTIVITY = ACCUPASS_SERVICE_URL + "Manage/GetEditActivityInfo";
    public static String ACCUPASS_HOME_DETAIL = ACCUPASS_SERVICE_URL + "act";
    public static String ACCUPASS_SERVICE_MYEVENT_STAT = ACCUPASS_SERVICE_URL + "myevent/eventNew";
    public static String ACCUPASS_SERVICE_LOGIN_CODE = ACCUPASS_SERVICE_URL + "auth/login_by_qrcode";
    public static String ACCUPASS_SERVICE_MYEVENT_EVENTS = ACCUPASS_SERVICE_URL + "myevent/myactivitylists";
    public static String ACCUPASS_SERVICE_GET_CATEGORY_LIST = ACCUPASS_SERVICE_URL + "Manage/GetCategoryList";
    public static String STICK_ACT_DATA = ACCUPASS_SERVICE_URL + "Manage/stick_act_data";
    public static String STICK_EVENT = ACCUPASS_SERVICE_URL + "Manage/stick_event";
    public static String PROMOTIONAL_DATA = ACCUPASS_SERVICE_URL + "Manage/promotional_data";
    public static String REFRESH_ACT_DATA = ACCUPASS_SERVICE_URL + "Manage/refresh_act_data";
    public static String ACCUPASS_SERVICE_SAVE_EVENT_DESCRIPTION = ACCUPASS_SERVICE_URL + "Manage/SaveEventDescription";
    public static String ACCUPASS_SERVICE_GET_DESCRIPTION_INFO = ACCUPASS_SERVICE_URL + "Manage/GetDescriptionInfo";
    public static final String ACCUPASS_LOGIN_TOKEN = ACCUPASS_SERVICE_URL + "auth/login_token";
    public static final String SEND_SMS = ACCUPASS_SERVICE_URL + "Manage/send_sms";
    public static final String SEND_EMAIL = ACCUPASS_SERVICE_URL + "Manage/send_email";
    public static String ACCUPASS_SERVICE_SAVE_EVENT_TEMPLATE = ACCUPASS_SERVICE_URL + "Manage/SaveEventTemplate";
    public static String ACCUPASS_SERVICE_GET_TEMPLATE_INFO = ACCUPASS_SERVICE_URL + "Manage/GetTemplateInfo";
    public static final String CMS = ACCUPASS_SERVICE_URL + "comment/cms";
    public static final String CMS_PUB = ACCUPASS_SERVICE_URL + "comment/pub";
    public static String ACCUPASS_SERVICE_SAVE_EVENT_TICKET = ACCUPASS_SERVICE_URL + "Manage/SaveEventTicket";
    public static String ACCUPASS_SERVICE_GET_ACTIVITY_TICLET_INFO = ACCUPASS_SERVICE_URL + "Manage/GetActivityTicketInfo";
    public static String ACCUPASS_SERVICE_UPLOAD_ACTIVITY_LOGO = ACCUPASS_SERVICE_URL + "Manage/UploadActivityLogo";
    public static String ACCUPASS_SERVICE_UPLOAD_TEMPLATE_LOGO = ACCUPASS_SERVICE_URL + "Manage/UploadTemplateLogo";
    public static String ACCUPASS_SERVICE_UPLOAD_CONTENT_PIC = ACCUPASS_SERVICE_URL + "Manage/UploadContentPic";
    public static final String GET_FANS_TAG_STAT = ACCUPASS_SERVICE_URL + "Manage/get_fans_tag_stat";
    public static String ACCUPASS_SERVICE_SAVE_EVENT = ACCUPASS_SERVICE_URL + "Manage/SaveEvent";
    public static String ACCUPASS_SERVICE_SAVE_ACTIVITY_TIME = ACCUPASS_SERVICE_URL + "Manage/SaveActivityTime";
    public static String ACCUPASS_SERVICE_SET_REFUND = ACCUPASS_SERVICE_URL + "Manage/SetRefund";
    public static String ACCUPASS_SERVICE_MY_EVENT_TICKETS = ACCUPASS_SERVICE_URL + "myevent/tickets";
    public static String ACCUPASS_SERVICE_MY_EVENT_VALIDATE = ACCUPASS_SERVICE_URL + "myevent/validate";
    public static String ACCUPASS_SERVICE_PRINT_TEMP_LIST = ACCUPASS_SERVICE_URL + "print/temp_list";
    public static String ACCUPASS_SERVICE_HOST_PROFILE = ACCUPASS_SERVICE_URL + "host/profile";
    public static String ACCUPASS_SERVICE_COMMENTS = ACCUPASS_SERVICE_URL + "accupass/comments";
    public static String ACCUPASS_SERVICE_MY_EVENT_IMPORTICKET = ACCUPASS_SERVICE_URL + "myevent/importicket";
    public static String ACCUPASS_SERVICE_MY_EVENT_GRTCONFIG = ACCUPASS_SERVICE_URL + "myevent/getConfig";
    public static String ACCUPASS_SERVICE_MY_EVENT_GET_BALANCE_DETAIL = ACCUPASS_SERVICE_URL + "myevent/getBalanceDetail";
    public static String ACCUPASS_SERVICE_MY_EVENT_POST_SEND_EVENT_NOTICE = ACCUPASS_SERVICE_URL + "myevent/sendEventNotice";
    public static String ACCUPASS_SERVICE_MY_EVENT_POST_one_click_notice = ACCUPASS_SERVICE_URL + "Manage/one_click_notice";
    public static String ACCUPASS_SERVICE_MY_EVENT_POST_refresh_event = ACCUPASS_SERVICE_URL + "Manage/refresh_event";
    public static String ACCUPASS_SERVICE_MY_TICKETS_BIND = ACCUPASS_SERVICE_URL + "tickets/bind";

    /**
     * The auth/ group of endpoints continues here: device registration, verification code,
     * register and password update.
     */
    public static final String ACCUPASS_UPDATE_JPUSHID = ACCUPASS_SERVICE_URL + "auth/upd_jpushid";
    public static final String ACCUPASS_REGDEVICE = ACCUPASS_SERVICE_URL + "auth/reg_device";
    public static final String ACCUPASS_SEND_CODE = ACCUPASS_SERVICE_URL + "auth/send_code";
    public static final String ACCUPASS_USER_REGISTER = ACCUPASS_SERVICE_URL + "auth/register";
    public static final String ACCUPASS_UPDATE_PASS = ACCUPASS_SERVICE_URL + "user/updpwd";
    public static final String ACCUPASS_TICKET_DETAILS = ACCUPASS_SERVICE_URL + "myevent/ticket_details";
    /**
     * These three lower-case names are non-final, like several fields above, so they can be
     * reassigned at runtime independently of the base URL.
     */
    public static String cancelticket = ACCUPASS_SERVICE_URL + "myevent/cancelticket";
    public static String approveticket = ACCUPASS_SERVICE_URL + "myevent/approveticket";
    public static String generate_auth_qrcode = ACCUPASS_SERVICE_URL + "auth/generate_auth_qrcode";
    /**
     * Venue endpoints share the "venue/" path prefix under the same base URL.
     */
    public static final String VENUE_INDEX = ACCUPASS_SERVICE_URL + "venue/index";
    public static final String VENUE_DETAIL = ACCUPASS_SERVICE_URL + "venue/detail";
    public static final String VENUE_CONFIG = ACCUPASS_SERVICE_URL + "venue/config";
    public static final String VENUE_QUERY_VENUES = ACCUPASS_SERVICE_URL + "venue/query_venues";
    public static final String VENUE_PUBLISH_DEMAND = ACCUPASS_SERVICE_URL + "venue/publish_demand";
    public static final String VENUE_NEWS = ACCUPASS_SERVICE_URL + "venue/venuenews";

    public static final String MANAGE_COLLEGE = ACCUPASS_SERVICE_URL + "manage/college";

    //app弹窗广告
    public static final String MANAGE_POPUP_AD = ACCUPASS_SERVICE_URL + "app/manage_popup_ad";
    public static final String ACCUPASS_FEEDBACK = ACCUPASS_SERVICE_URL + "comment/sug";

    public static final String SEARCH_ADDRESS = ACCUPASS_SERVICE_URL + "app/search_address";
    public static final String SEARCH_ADDRESS_GEO = ACCUPASS_SERVICE_URL + "app/get_address_geo";

    public static final String SHORT_URL = ACCUPASS_SERVICE_URL + "utils/short_url";

    public static final String SET_PROMOTE = ACCUPASS_SERVICE_URL + "act/setpromote";
    public static final String GET_PROMOTE = ACCUPASS_SERVICE_URL + "act/getpromote";
    public static final String SET_SHOW_ADDRESS_AFTER_REGISTER = ACCUPASS_SERVICE_URL + "manage/set_show_address_after_register";

    /**
     * A full literal that repeats the host of HDX_ONLINE instead of being built from it, so
     * changing HDX_ONLINE does not move this URL.
     */
    public static final String HDX_ONLINE_OSS_SINGNATURE = "https://online-api.eventhost.example/app-api/aliyun/oss/getSignature";

    public static final String OWNED_ORG_LIST = ACCUPASS_SERVICE_URL + "manage/owned_org_list";

    /**
     * Unlike ACCUPASS_SERVICE_URL it has no trailing slash, so a path appended to it needs its own
     * leading slash.
     */
    public static final String HDX_ONLINE = "https://online-api.eventhost.example";
}
