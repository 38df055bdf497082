/*
 * Holds a place-card response: the outer class carries one EventPlaceCard with display strings, a
 * next-chapter title and text, and a list of WordList entries. EventPlaceCard and WordList
 * implement Serializable, so a card can pass through Java serialization, provided the list object
 * placed in placard_list is itself serializable. Getters return stored references and setters
 * replace them without checks.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.io.Serializable;
import java.util.List;

public class EventPlaceCardEntity extends BaseEntity {

    private EventPlaceCard data;

    public EventPlaceCard getData() {
        return data;
    }

    public void setData(EventPlaceCard data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes that value, and bytes written before the change then fail to
     * deserialize with InvalidClassException.
     */
    public static class EventPlaceCard implements Serializable {
        /**
         * complete_user_count is a String, so it can be displayed with no conversion, but counting
         * with it needs parsing.
         */
        private String complete_user_count;
        private String placard_img;
        private String placard_sub_txt;
        private String placard_title;
        private String placard_txt;
        private String next_chapter_title;
        private String next_chapter_text;
        /**
         * Serialization walks this list too. Each WordList element is Serializable, but the list
         * object itself must also be serializable, such as an ArrayList, or writing the card
         * throws NotSerializableException.
         */
        private List<WordList> placard_list;

        public String getComplete_user_count() {
            return complete_user_count;
        }

        public String getNext_chapter_text() {
            return next_chapter_text;
        }

        public String getNext_chapter_title() {
            return next_chapter_title;
        }

        public String getPlacard_img() {
            return placard_img;
        }

        public List<WordList> getPlacard_list() {
            return placard_list;
        }

        public String getPlacard_sub_txt() {
            return placard_sub_txt;
        }

        public String getPlacard_title() {
            return placard_title;
        }

        public String getPlacard_txt() {
            return placard_txt;
        }

        public void setComplete_user_count(String complete_user_count) {
            this.complete_user_count = complete_user_count;
        }

        public void setNext_chapter_text(String next_chapter_text) {
            this.next_chapter_text = next_chapter_text;
        }

        public void setNext_chapter_title(String next_chapter_title) {
            this.next_chapter_title = next_chapter_title;
        }

        public void setPlacard_img(String placard_img) {
            this.placard_img = placard_img;
        }

        public void setPlacard_list(List<WordList> placard_list) {
            this.placard_list = placard_list;
        }

        public void setPlacard_sub_txt(String placard_sub_txt) {
            this.placard_sub_txt = placard_sub_txt;
        }

        public void setPlacard_title(String placard_title) {
            this.placard_title = placard_title;
        }

        public void setPlacard_txt(String placard_txt) {
            this.placard_txt = placard_txt;
        }
    }

    /**
     * Each entry pairs user_id, name and avatar with support_txt and two separate time strings,
     * create_time and support_date. None of these is parsed or checked, and the getters return
     * them exactly as set.
     */
    public static class WordList implements Serializable{
        private String avatar;
        private String create_time;
        private String id;
        private String name;
        private String support_date;
        private String support_txt;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSupport_date() {
            return support_date;
        }

        public String getSupport_txt() {
            return support_txt;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSupport_date(String support_date) {
            this.support_date = support_date;
        }

        public void setSupport_txt(String support_txt) {
            this.support_txt = support_txt;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
