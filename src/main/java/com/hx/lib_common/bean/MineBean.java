package com.hx.lib_common.bean;

/**
 * A menu row: icon, name and an optional value text.
 */
public class MineBean {

    private final int icon;
    public String itemName;
    private final String itemContent;

    public MineBean(int icon, String itemName, String itemContent) {
        this.icon = icon;
        this.itemName = itemName;
        this.itemContent = itemContent;
    }

    public String getItemContent() {
        return itemContent;
    }
}
