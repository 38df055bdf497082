/*
 * Holds a settlement result as a before/after pair of level records, reached through
 * getData().getOld_level_info() and getNew_level_info(), with BaseEntity carrying the rest of the
 * response. Each LevelInfo keeps its name, score, color and image as plain strings. A caller
 * comparing the two levels must parse scores itself.
 */
package com.rennotix.yuanmeng.journey.entity;

public class SettleScoreEntity extends BaseEntity {

    /**
     * Null until setData is called, so getData() can return null.
     */
    private SettleScore data;

    public SettleScore getData() {
        return data;
    }

    public void setData(SettleScore data) {
        this.data = data;
    }

    public static class SettleScore {
        /**
         * Both level records start null and stay so until set. A caller showing the change should
         * check each one before reading it.
         */
        private LevelInfo old_level_info;
        private LevelInfo new_level_info;

        public LevelInfo getNew_level_info() {
            return new_level_info;
        }

        public LevelInfo getOld_level_info() {
            return old_level_info;
        }

        public void setNew_level_info(LevelInfo new_level_info) {
            this.new_level_info = new_level_info;
        }

        public void setOld_level_info(LevelInfo old_level_info) {
            this.old_level_info = old_level_info;
        }
    }

    /**
     * Plain holder with no logic. Every field defaults to null.
     */
    public static class LevelInfo {
        private String level_name;
        /**
         * The score is a String, not a number. Comparing old and new scores needs a parse, which
         * fails on null or non-numeric text.
         */
        private String level_score;
        private String level_color;
        private String level_img;

        public String getLevel_color() {
            return level_color;
        }

        public String getLevel_img() {
            return level_img;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getLevel_score() {
            return level_score;
        }

        public void setLevel_color(String level_color) {
            this.level_color = level_color;
        }

        public void setLevel_img(String level_img) {
            this.level_img = level_img;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setLevel_score(String level_score) {
            this.level_score = level_score;
        }
    }
}
