/*
 * Holds distinct int codes, 101 to 108, that label app events such as login, logout, payment
 * results and language changes.
 */
package com.hx.lib_common.config;

public class EventConstant {
    public static final int LOGIN_SUCCESS = 101;
    public static final int REFRESHHOMEPAGE = 102;
    public static final int LOG_OUT_SUCCESS = 103;
    public static final int UPDATE_PERSONAL_CENTER = 104;
    public static final int FINISH_LOGIN = 105;
    public static final int PAY_SUCCESS = 106;
    public static final int PAYMENT_FAILURE = 107;
    public static final int LINGUISTIC_TYPE = 108;
}
