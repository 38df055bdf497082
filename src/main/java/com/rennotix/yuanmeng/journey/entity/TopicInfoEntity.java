/*
 * Holds the data of one topic challenge: Info bundles the current user's challenge record (User),
 * a list of name and max_num entries (UserList), a challenge count and one question (Topic). Apart
 * from parcel reading and writing, the classes just hold values through getters and setters;
 * nothing here fetches, validates or computes them. User and UserList implement Parcelable by
 * writing and reading their String fields in one fixed sequence, so each writeToParcel and its
 * Parcel constructor must keep the same order. Info and Topic are not Parcelable, so only User and
 * UserList can travel through a Parcel on their own.
 */
package com.rennotix.yuanmeng.journey.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopicInfoEntity extends BaseEntity {

    /**
     * Stays null until setData assigns it, so callers must check getData before reading Info from
     * it.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    /**
     * Groups everything about one challenge; each reference field is null if never set, while
     * chal_count defaults to 0.
     */
    public static class Info{
        /**
         * Declared as ArrayList rather than List, so setChalList callers must pass that concrete
         * type.
         */
        private ArrayList<UserList> chalList;
        private User chalData;
        private int chal_count;
        private Topic topicData;

        public User getChalData() {
            return chalData;
        }

        public ArrayList<UserList> getChalList() {
            return chalList;
        }

        public int getChal_count() {
            return chal_count;
        }

        public Topic getTopicData() {
            return topicData;
        }

        public void setChalData(User chalData) {
            this.chalData = chalData;
        }

        public void setChalList(ArrayList<UserList> chalList) {
            this.chalList = chalList;
        }

        public void setChal_count(int chal_count) {
            this.chal_count = chal_count;
        }

        public void setTopicData(Topic topicData) {
            this.topicData = topicData;
        }
    }

    /**
     * One user's challenge record plus share texts; numeric values such as right_num, again_count,
     * answer_num, max_num and score are kept as Strings, so callers parse them and must handle
     * null or non-numeric text.
     */
    public static class User implements Parcelable {
        private String id; //记录id
        private String user_id;
        private String max_num;
        private String date; //通关日期
        private String right_num; //答对数量
        private String again_count; //挑战剩余次数
        /**
         * A String, so a check for the cleared state compares it with the text "1", not the int 1.
         */
        private String status; //1通关
        private String answer_num; //参与题目数量
        private String add_time;
        private String update_time;
        private String noticText;
        private String noticText2;
        private String score;  //得分

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNoticText() {
            return noticText;
        }

        public void setNoticText(String noticText) {
            this.noticText = noticText;
        }

        public String getNoticText2() {
            return noticText2;
        }

        public void setNoticText2(String noticText2) {
            this.noticText2 = noticText2;
        }

        /**
         * getNoticeText, setNoticeText, getNoticeText2 and setNoticeText2 read and write the same
         * two fields as getNoticText and getNoticText2, so a change through one name pair is seen
         * through the other.
         */
        public String getNoticeText() {
            return noticText;
        }

        public void setNoticeText(String noticText) {
            this.noticText = noticText;
        }

        public String getNoticeText2() {
            return noticText2;
        }

        public void setNoticeText2(String noticText2) {
            this.noticText2 = noticText2;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getShare_cover() {
            return share_cover;
        }

        public void setShare_cover(String share_cover) {
            this.share_cover = share_cover;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        /**
         * These four share fields come last in the parcel order, right after score.
         */
        private String share_title; //分享内容
        private String share_text; //分享内容
        private String share_cover; //分享内容
        private String share_link; //分享内容

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        /**
         * Rebuilds a User by reading 17 strings in exactly the order writeToParcel wrote them;
         * reading out of order shifts values into the wrong fields, e.g. swapping the first two
         * reads would put the written id into user_id and the written user_id into id.
         */
        public User(Parcel in) {
            id = in.readString();
            user_id = in.readString();
            max_num = in.readString();
            date = in.readString();
            right_num = in.readString();
            again_count = in.readString();
            status = in.readString();
            answer_num = in.readString();
            add_time = in.readString();
            update_time = in.readString();
            noticText = in.readString();
            noticText2 = in.readString();
            score = in.readString();
            share_title = in.readString();
            share_text = in.readString();
            share_cover = in.readString();
            share_link = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild User objects from a Parcel;
         * createFromParcel delegates to the Parcel constructor, and newArray just allocates an
         * empty typed array of the requested size.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRight_num() {
            return right_num;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public String getAgain_count() {
            return again_count;
        }

        public void setAgain_count(String again_count) {
            this.again_count = again_count;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAnswer_num() {
            return answer_num;
        }

        public void setAnswer_num(String answer_num) {
            this.answer_num = answer_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns 0 because the object carries only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field as a string; Parcel.writeString accepts null, so unset fields come
         * back as null rather than empty text. The flags argument does not affect the output.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(user_id);
            dest.writeString(max_num);
            dest.writeString(date);
            dest.writeString(right_num);
            dest.writeString(again_count);
            dest.writeString(status);
            dest.writeString(answer_num);
            dest.writeString(add_time);
            dest.writeString(update_time);
            dest.writeString(noticText);
            dest.writeString(noticText2);
            dest.writeString(score);
            dest.writeString(share_title);
            dest.writeString(share_text);
            dest.writeString(share_cover);
            dest.writeString(share_link);
        }
    }

    /**
     * Parcelable pair of max_num and name used as the element type of Info.chalList; both are
     * Strings, and a null field writes and reads back as null.
     */
    public static class UserList implements Parcelable{
        private String max_num;
        private String  name;

        /**
         * Reads max_num, then name, matching the order of writeToParcel below.
         */
        public UserList(Parcel in) {
            max_num = in.readString();
            name = in.readString();
        }

        /**
         * Same CREATOR contract as in User, producing UserList instances and arrays.
         */
        public static final Creator<UserList> CREATOR = new Creator<UserList>() {
            @Override
            public UserList createFromParcel(Parcel in) {
                return new UserList(in);
            }

            @Override
            public UserList[] newArray(int size) {
                return new UserList[size];
            }
        };

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(max_num);
            dest.writeString(name);
        }
    }

    /**
     * One question with a String id, a title, a list of answer strings and two ints; it has no
     * parcel support, and answer is null when never set.
     */
    public static class Topic{
        private String id;
        private String title;
        private int answer_time;
        private List<String> answer;
        private int right_answer;

        public List<String> getAnswer() {
            return answer;
        }

        public int getAnswer_time() {
            return answer_time;
        }

        public String getId() {
            return id;
        }

        public int getRight_answer() {
            return right_answer;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        public void setAnswer_time(int answer_time) {
            this.answer_time = answer_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRight_answer(int right_answer) {
            this.right_answer = right_answer;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
