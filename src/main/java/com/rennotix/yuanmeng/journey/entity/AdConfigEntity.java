/*
 * Holds an advertising configuration as plain mutable data. AdConfigEntity carries one DataParams,
 * which carries one AdConfig. AdConfig's fields fall into four groups with the prefixes insert,
 * native, reward and splash, plus a version number. No method computes anything: every accessor
 * reads or writes one field, so values come back exactly as set and nothing checks ranges or
 * agreement between groups. Reading a value means walking getData().getInfo(), and either step
 * returns null when that level was never set.
 */
package com.rennotix.yuanmeng.journey.entity;

public class AdConfigEntity extends BaseEntity {
    private DataParams data;

    public DataParams getData() {
        return data;
    }

    public void setData(DataParams data) {
        this.data = data;
    }

    /**
     * Declared without static, so each DataParams is tied to an enclosing AdConfigEntity instance.
     * In code it can only be created as entity.new DataParams(), unlike the nested types of the
     * other entity classes here, which are static.
     */
    public class DataParams {
        private AdConfig info;

        public AdConfig getInfo() {
            return info;
        }

        public void setInfo(AdConfig info) {
            this.info = info;
        }
    }

    /**
     * Also a non-static inner class of AdConfigEntity, not of DataParams, so it too needs an
     * AdConfigEntity instance to construct. Unset int fields read as 0 and unset String fields as
     * null, so a zero interval, count or retry value cannot be told apart from a missing one.
     */
    public class AdConfig {
        private int ad_version;
        private int insert_ad_control;
        /**
         * The id field names carry a 2 suffix that the accessor names drop. For example,
         * getInsert_ad_ids and setInsert_ad_ids read and write insert_ad_ids2, and the native,
         * reward and splash id accessors follow the same pattern. Any rename on either side must
         * keep that pairing.
         */
        private String insert_ad_ids2;
        private int insert_ad_retry;
        private int insert_ad_turn_interval;

        private int native_ad_control;
        private String native_ad_ids2;
        private int native_ad_refresh_interval;
        private int native_ad_retry;

        private int reward_ad_control;
        private String reward_ad_ids2;
        private int reward_ad_retry;
        private int reward_ad_verify;
        /**
         * Stored as a bare int with no unit attached, so whatever unit the supplier uses passes
         * through unchanged.
         */
        private int reward_req_timeout;

        private int splash_ad_back_to_app;
        private int splash_ad_control;
        private String splash_ad_ids2;
        private int splash_ad_total_count;
        private int splash_ad_turn_count;
        private int splash_ad_turn_interval;

        public int getAd_version() {
            return ad_version;
        }

        public int getInsert_ad_control() {
            return insert_ad_control;
        }

        /**
         * Returns the raw string as stored, with no splitting or trimming, so any list format
         * inside it is left to the caller.
         */
        public String getInsert_ad_ids() {
            return insert_ad_ids2;
        }

        public int getInsert_ad_retry() {
            return insert_ad_retry;
        }

        public int getInsert_ad_turn_interval() {
            return insert_ad_turn_interval;
        }

        public int getNative_ad_control() {
            return native_ad_control;
        }

        public String getNative_ad_ids() {
            return native_ad_ids2;
        }

        public int getNative_ad_refresh_interval() {
            return native_ad_refresh_interval;
        }

        public int getNative_ad_retry() {
            return native_ad_retry;
        }

        public int getReward_ad_control() {
            return reward_ad_control;
        }

        public String getReward_ad_ids() {
            return reward_ad_ids2;
        }

        public int getReward_ad_retry() {
            return reward_ad_retry;
        }

        public int getReward_ad_verify() {
            return reward_ad_verify;
        }

        public int getReward_req_timeout() {
            return reward_req_timeout;
        }

        public int getSplash_ad_back_to_app() {
            return splash_ad_back_to_app;
        }

        public int getSplash_ad_control() {
            return splash_ad_control;
        }

        public String getSplash_ad_ids() {
            return splash_ad_ids2;
        }

        public int getSplash_ad_total_count() {
            return splash_ad_total_count;
        }

        public int getSplash_ad_turn_count() {
            return splash_ad_turn_count;
        }

        public int getSplash_ad_turn_interval() {
            return splash_ad_turn_interval;
        }

        public void setAd_version(int ad_version) {
            this.ad_version = ad_version;
        }

        public void setInsert_ad_control(int insert_ad_control) {
            this.insert_ad_control = insert_ad_control;
        }

        /**
         * Stores the reference unchanged, null included. The parameter keeps the suffixed field
         * name even though the method name does not.
         */
        public void setInsert_ad_ids(String insert_ad_ids2) {
            this.insert_ad_ids2 = insert_ad_ids2;
        }

        public void setInsert_ad_retry(int insert_ad_retry) {
            this.insert_ad_retry = insert_ad_retry;
        }

        public void setInsert_ad_turn_interval(int insert_ad_turn_interval) {
            this.insert_ad_turn_interval = insert_ad_turn_interval;
        }

        public void setNative_ad_control(int native_ad_control) {
            this.native_ad_control = native_ad_control;
        }

        public void setNative_ad_ids(String native_ad_ids2) {
            this.native_ad_ids2 = native_ad_ids2;
        }

        public void setNative_ad_refresh_interval(int native_ad_refresh_interval) {
            this.native_ad_refresh_interval = native_ad_refresh_interval;
        }

        public void setNative_ad_retry(int native_ad_retry) {
            this.native_ad_retry = native_ad_retry;
        }

        public void setReward_ad_control(int reward_ad_control) {
            this.reward_ad_control = reward_ad_control;
        }

        public void setReward_ad_ids(String reward_ad_ids2) {
            this.reward_ad_ids2 = reward_ad_ids2;
        }

        public void setReward_ad_retry(int reward_ad_retry) {
            this.reward_ad_retry = reward_ad_retry;
        }

        public void setReward_ad_verify(int reward_ad_verify) {
            this.reward_ad_verify = reward_ad_verify;
        }

        public void setReward_req_timeout(int reward_req_timeout) {
            this.reward_req_timeout = reward_req_timeout;
        }

        public void setSplash_ad_back_to_app(int splash_ad_back_to_app) {
            this.splash_ad_back_to_app = splash_ad_back_to_app;
        }

        public void setSplash_ad_control(int splash_ad_control) {
            this.splash_ad_control = splash_ad_control;
        }

        public void setSplash_ad_ids(String splash_ad_ids2) {
            this.splash_ad_ids2 = splash_ad_ids2;
        }

        public void setSplash_ad_total_count(int splash_ad_total_count) {
            this.splash_ad_total_count = splash_ad_total_count;
        }

        public void setSplash_ad_turn_count(int splash_ad_turn_count) {
            this.splash_ad_turn_count = splash_ad_turn_count;
        }

        public void setSplash_ad_turn_interval(int splash_ad_turn_interval) {
            this.splash_ad_turn_interval = splash_ad_turn_interval;
        }
    }

}
