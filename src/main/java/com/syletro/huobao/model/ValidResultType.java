/*
 * Integer codes classifying a validation outcome: ticket results sit in the 10s, license results
 * in the 20s, and -1 marks a service error.
 */
package com.syletro.huobao.model;

/**
 * 验证结果类型
 */
public final class ValidResultType {

    public static int TICKET_PASS = 10;

    public static int SERVICE_ERROR = -1;
    public static int TICKET_NOT_EFFECTIVE = 11;
    public static int TICKET_EXPIRED = 12;
    public static int TICKET_USED = 13;
    public static int TICKET_INVALID = 14;
    public static int TICKET_REQUIRE_LICENSE = 15;

    public static int LICENSE_PASS = 20;
    public static int LICENSE_NOT_EFFECTIVE = 22;
    public static int LICENSE_EXPIRED = 23;
    public static int LICENSE_INVALID = 24;

}
