package com.prideno.model;

/** One entry of the settings list: its icon and its label. */
public class SettingItem {
    public final int icon;
    public final String title;

    public SettingItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
