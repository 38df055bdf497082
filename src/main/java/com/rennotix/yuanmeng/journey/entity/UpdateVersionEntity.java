/*
 * Holds an update check result: whether to update, whether it is a hot update, a forced flag,
 * prompt text, a download address and the version string. The 0/1 flags are ints, so an unset flag
 * reads 0 and cannot be told apart from an explicit "no".
 */
package com.rennotix.yuanmeng.journey.entity;

public class UpdateVersionEntity extends BaseEntity {
    private UpdateVersion data;

    public UpdateVersion getData() {
        return data;
    }

    public void setData(UpdateVersion data) {
        this.data = data;
    }

    public static class UpdateVersion {
        /**
         * compulsoryFlag sits apart from is_update, and nothing here makes the two agree, so both
         * need checking.
         */
        private int compulsoryFlag;
        private String content; // 提示内容
        private int is_hot; // 是否为热更新 0否 1是
        private int is_update; // 是否更新 0否 1是
        private String url; // 下载链接
        private String version;

        public int getCompulsoryFlag() {
            return compulsoryFlag;
        }

        public String getContent() {
            return content;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getIs_update() {
            return is_update;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setCompulsoryFlag(int compulsoryFlag) {
            this.compulsoryFlag = compulsoryFlag;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
