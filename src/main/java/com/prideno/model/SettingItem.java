package com.prideno.model;

/** One settings entry: its icon and label. */
public class SettingItem {
    public final int icon;
    public final String title;

    public SettingItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
