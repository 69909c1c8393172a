package com.hx.lib_common.bean;

/**
 * A translation language: display name and the code the translate request sends.
 */
public class LanguageBean {

    private final String name;
    private final String type;

    public LanguageBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
