/*
 * Holds one bottom-menu entry as plain values set through the constructor or the setters; nothing
 * is checked or derived, so every field reads back exactly as stored.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * One entry of the mine page's bottom menu: a local icon or a remote logo, a type code, and optional extra text and tips.
 */
public class MineBottomMenu {
    private String name;
    /**
     * A drawable resource id for a bundled icon, 0 when left unset, kept beside logo, which is a
     * string for an icon loaded from elsewhere.
     */
    private int icon;
    private String logo;
    private String type;
    private String extra;
    private String icon_tips;

    public MineBottomMenu() {
    }

    /**
     * Arguments run name, icon, logo, type, extra, icon_tips; the last four are all strings, so
     * swapping two of them still compiles.
     */
    public MineBottomMenu(String name, int icon, String logo, String type, String extra, String icon_tips) {
        this.name = name;
        this.icon = icon;
        this.logo = logo;
        this.type = type;
        this.extra = extra;
        this.icon_tips = icon_tips;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getIcon_tips() {
        return icon_tips;
    }

    public void setIcon_tips(String icon_tips) {
        this.icon_tips = icon_tips;
    }
}
