/*
 * Models a reply whose data holds a MyHonor with the user's name, avatar, day and event counts and
 * grade. It also holds three lists built from the nested RevolutionEvent, LevelList and PosterData
 * types. All values are stored as delivered and nothing is derived; the counts arrive as strings,
 * except grade, which is an int.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class MyHonorEntity extends BaseEntity {
    private MyHonor data;

    public void setData(MyHonor data) {
        this.data = data;
    }

    public MyHonor getData() {
        return data;
    }

    /**
     * Fields are declared in two groups, with event_num, grade and event after the first group's
     * accessors; declaration order does not change behaviour.
     */
    public static class MyHonor {
        private String day_num; //记录天数
        private String avatar; //用户头像
        private String name; //用户名字
        /**
         * Each of the three lists stays null when never set, not empty.
         */
        private List<LevelList> level_list;
        private List<PosterData> poster_data; //征程海报

        public List<PosterData> getPoster_data() {
            return poster_data;
        }

        public void setPoster_data(List<PosterData> poster_data) {
            this.poster_data = poster_data;
        }

        public void setDay_num(String day_num) {
            this.day_num = day_num;
        }

        public String getDay_num() {
            return day_num;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setLevel_list(List<LevelList> level_list) {
            this.level_list = level_list;
        }

        public List<LevelList> getLevel_list() {
            return level_list;
        }

        private String event_num; //事件数
        public String getEvent_num() {
            return event_num;
        }

        public void setEvent_num(String event_num) {
            this.event_num = event_num;
        }
        /**
         * An int, so a missing grade reads as 0 rather than null.
         */
        private int grade; //等级
        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        private List<RevolutionEvent> event; //革命事件列表
        public List<RevolutionEvent> getEvent(){
            return event;
        }
        public void setEvent(List<RevolutionEvent> event) {
            this.event = event;
        }

    }

    /**
     * status is an int that reads 0 when never set; the other four fields are strings.
     */
    public static class RevolutionEvent {
        private String title; //标题
        private String id;
        private String img;
        private String remake; //备注
        private int status;

        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }

        public void setImg(String img) {
            this.img = img;
        }
        public String getImg() {
            return img;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }
        public String getRemake() {
            return remake;
        }

        public void setStatus(int status) {
            this.status = status;
        }
        public int getStatus() {
            return status;
        }

    }

    /**
     * Unlike RevolutionEvent, its id is an int, not a String.
     */
    public static class LevelList {
        private String title;
        private int id;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

    }

    /**
     * One journey poster: poster_status "1" means earned; otherwise poster_condition tells how to earn it.
     */
    public static class PosterData {
        /**
         * PosterData has getters only, so its four string fields cannot be set through any method
         * here. poster_status is a String, so compare it with equals("1") rather than as a number.
         */
        private String poster_name;
        private String poster_img;
        private String poster_status;
        private String poster_condition;

        public String getPoster_name() {
            return poster_name;
        }

        public String getPoster_img() {
            return poster_img;
        }

        public String getPoster_status() {
            return poster_status;
        }

        public String getPoster_condition() {
            return poster_condition;
        }
    }
}
