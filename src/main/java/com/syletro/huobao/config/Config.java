/*
 * Constant web addresses for the terms, privacy and review help pages, plus string constants whose
 * values repeat their own names.
 */
package com.syletro.huobao.config;

public class Config {

    public static final String TERMS = "https://www.eventhost.example/help/terms";
    public static final String PRIVACY = "https://www.eventhost.example/help/privacy";
    public static final String HDX_HELP_EXAMINE = "https://www.eventhost.example/help/examine";

    public static final String USER_ACCOUNT = "USER_ACCOUNT";
    public static final String isRegDevice = "isRegDevice";
    public static final String maxinstance = "maxinstance";
    public static final String maxinstanceIs = "maxinstanceIs";
    public static final String Including_toll_tickets = "Including_toll_tickets";
}
