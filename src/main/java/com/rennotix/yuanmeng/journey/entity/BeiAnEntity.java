/*
 * Wraps a single BeiAn object under data, holding three String values (app_beian, app_tab and
 * app_tcl) that are stored and returned unchanged, with no parsing or checks.
 */
package com.rennotix.yuanmeng.journey.entity;

public class BeiAnEntity extends BaseEntity {
    /**
     * Null until setData is called, so readers should check it before calling the getters on
     * BeiAn.
     */
    private BeiAn data;

    public BeiAn getData() {
        return data;
    }

    public void setData(BeiAn data) {
        this.data = data;
    }

    public static class BeiAn {
        private String app_beian;
        private String app_tab;
        private String app_tcl;

        public String getApp_beian() {
            return app_beian;
        }

        public String getApp_tab() {
            return app_tab;
        }

        public String getApp_tcl() {
            return app_tcl;
        }

        public void setApp_beian(String app_beian) {
            this.app_beian = app_beian;
        }

        public void setApp_tab(String app_tab) {
            this.app_tab = app_tab;
        }

        public void setApp_tcl(String app_tcl) {
            this.app_tcl = app_tcl;
        }
    }
}
