/*
 * Mutable row for the device information list: the title is fixed when the row is built, while the
 * value can be replaced later, as BatteryInfo does on every battery broadcast.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Adapter;

/**
 * One title/value row of the device information list.
 */
public class InfoItem {
    private final String title;
    private String value;

    public InfoItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
