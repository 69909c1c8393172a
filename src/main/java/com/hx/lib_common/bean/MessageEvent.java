package com.hx.lib_common.bean;

/**
 * An EventBus event: a code from EventConstant and an optional text.
 */
public class MessageEvent {

    private final int code;
    private final String msg;

    public MessageEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
