/*
 * Holds a name, a description and a boolean grant state for one entry, all set together by the
 * constructor. setHasPermission can update the flag later without rebuilding the object. Nothing
 * here queries the real system permission state.
 */
package com.rennotix.yuanmeng.journey.entity;

public class PermissionManageBean {
    private String name;
    private String desc;
    private boolean hasPermission;

    public PermissionManageBean(String name, String desc, boolean hasPermission) {
        this.name = name;
        this.desc = desc;
        this.hasPermission = hasPermission;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setName(String name) {
        this.name = name;
    }
}
