package com.xm.study_english.bean;

/**
 * Answer of the update check. code is text: "1" means up to date, "2" means a newer version
 * (editionName, editionContent, address) is offered.
 */
public class VersionBean {

    private String code;
    private String editionName;
    private String editionContent;
    private String address;

    public String getCode() {
        return code;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getEditionContent() {
        return editionContent;
    }

    public String getAddress() {
        return address;
    }
}
