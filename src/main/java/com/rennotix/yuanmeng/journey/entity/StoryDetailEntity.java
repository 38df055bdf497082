/*
 * Holds the full record of one story under getData(), plus the helper types it refers to: author
 * info, top users and tags. StoryDetail and TagBean are Parcelable, so each can be written into a
 * Parcel and rebuilt through its CREATOR. The constructor and writeToParcel must visit the same
 * fields in the same order. Only the 25 string and int fields listed in writeToParcel survive a
 * Parcel round trip. userinfo, tags and top_user_10 come back null.
 */
package com.rennotix.yuanmeng.journey.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level wrapper. getData() returns the single StoryDetail, which is null until set.
 */
public class StoryDetailEntity extends BaseEntity {
    private StoryDetail data;

    public StoryDetail getData() {
        return data;
    }

    public void setData(StoryDetail data) {
        this.data = data;
    }

    /**
     * The only constructor takes a Parcel. Code building one by hand has no no-argument
     * constructor and must go through setters on an instance made that way.
     */
    public static class StoryDetail implements Parcelable {

        private String id;
        private String top_cover;
        private String title;
        private String content;
        private String cover;
        private String views;
        private String shares;
        private String collects;
        private String likes;
        private String dislikes;
        private String comments;
        private String share_url;
        private String description;
        private String title_source;
        private String add_time;
        private String create_time;
        private String author;
        private String whole_share;
        /**
         * flower and is_favor are the two int fields. They are parceled with writeInt/readInt at
         * positions 21 and 25 of the 25 values, and all others use writeString/readString.
         */
        private int flower;
        private String issue;
        private String people;
        private String share_logo;
        private String type;
        /**
         * Not written to the Parcel, so a StoryDetail rebuilt from one has userinfo null.
         */
        private Userinfo userinfo;
        private int is_favor;
        private String bgsound;
        /**
         * Not parceled even though TagBean is Parcelable. A parceled copy loses its tags.
         */
        private List<TagBean> tags;

        /**
         * Reads values in exactly the order writeToParcel writes them, not in field declaration
         * order. For example, type is read second although it is declared near the end. Swapping
         * two reads puts each value into the other field. Moving the readInt for flower would read
         * a string slot as an int and misalign every later value.
         */
        public StoryDetail(Parcel in) {
            id = in.readString();
            type = in.readString();
            top_cover = in.readString();
            bgsound = in.readString();
            title = in.readString();
            content = in.readString();
            cover = in.readString();
            views = in.readString();
            shares = in.readString();
            collects = in.readString();
            likes = in.readString();
            dislikes = in.readString();
            comments = in.readString();
            share_url = in.readString();
            description = in.readString();
            title_source = in.readString();
            add_time = in.readString();
            create_time = in.readString();
            author = in.readString();
            whole_share = in.readString();
            flower = in.readInt();
            issue = in.readString();
            people = in.readString();
            share_logo = in.readString();
            is_favor = in.readInt();
        }

        /**
         * Android's unparceling looks up this public static final field by name. createFromParcel
         * just delegates to the Parcel constructor.
         */
        public static final Creator<StoryDetail> CREATOR = new Creator<StoryDetail>() {
            @Override
            public StoryDetail createFromParcel(Parcel in) {
                // Builds a new instance from the Parcel's current read position, so the Parcel
                // must be positioned at the first string, id.
                return new StoryDetail(in);
            }

            @Override
            public StoryDetail[] newArray(int size) {
                // Returns an array of the given size filled with nulls.
                return new StoryDetail[size];
            }
        };

        public String getAdd_time() {
            return add_time;
        }

        public String getAuthor() {
            return author;
        }

        public String getBgsound() {
            return bgsound;
        }

        public String getCollects() {
            return collects;
        }

        public String getComments() {
            return comments;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getDislikes() {
            return dislikes;
        }

        public String getId() {
            return id;
        }

        public String getIssue() {
            return issue;
        }

        public String getLikes() {
            return likes;
        }

        public String getShares() {
            return shares;
        }

        public String getTitle() {
            return title;
        }

        public String getTop_cover() {
            return top_cover;
        }

        public String getType() {
            return type;
        }

        public String getViews() {
            return views;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBgsound(String bgsound) {
            this.bgsound = bgsound;
        }

        public void setCollects(String collects) {
            this.collects = collects;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDislikes(String dislikes) {
            this.dislikes = dislikes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setShares(String shares) {
            this.shares = shares;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop_cover(String top_cover) {
            this.top_cover = top_cover;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public Userinfo getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(Userinfo userinfo) {
            this.userinfo = userinfo;
        }

        public int getIs_favor() {
            return is_favor;
        }

        public void setIs_favor(int is_favor) {
            this.is_favor = is_favor;
        }

        public String getWhole_share() {
            return whole_share;
        }

        public int getFlower() {
            return flower;
        }

        public String getPeople() {
            return people;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getTitle_source() {
            return title_source;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setWhole_share(String whole_share) {
            this.whole_share = whole_share;
        }

        public void setFlower(int flower) {
            this.flower = flower;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setTitle_source(String title_source) {
            this.title_source = title_source;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Returns the field top_user_10. The accessor name drops the "_10" suffix.
         */
        public List<TopUser> getTop_user() {
            return top_user_10;
        }

        public void setTop_user(List<TopUser> top_user_10) {
            this.top_user_10 = top_user_10;
        }

        public List<TagBean> getTags() {
            return tags;
        }

        public void setTags(List<TagBean> tags) {
            this.tags = tags;
        }

        /**
         * Declared after its accessors, which Java allows. It is not parceled, so it is null on an
         * unparceled copy.
         */
        private List<TopUser> top_user_10;

        @Override
        public int describeContents() {
            // 0 means the parceled contents include no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(type);
            dest.writeString(top_cover);
            dest.writeString(bgsound);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(cover);
            dest.writeString(views);
            dest.writeString(shares);
            dest.writeString(collects);
            dest.writeString(likes);
            dest.writeString(dislikes);
            dest.writeString(comments);
            dest.writeString(share_url);
            dest.writeString(description);
            dest.writeString(title_source);
            dest.writeString(add_time);
            dest.writeString(create_time);
            dest.writeString(author);
            dest.writeString(whole_share);
            dest.writeInt(flower);
            dest.writeString(issue);
            dest.writeString(people);
            dest.writeString(share_logo);
            dest.writeInt(is_favor);
        }
    }

    /**
     * Plain holder, not Parcelable. fans is a String and is_focus an int that defaults to 0 when
     * unset.
     */
    public static class Userinfo {
        private String id;
        private String sid;
        private String name;
        private String avatar;
        private String fans;
        private int is_focus;

        public String getAvatar() {
            return avatar;
        }

        public String getFans() {
            return fans;
        }

        public String getId() {
            return id;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public String getName() {
            return name;
        }

        public String getSid() {
            return sid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * Holds only an avatar string. getTop_user() on StoryDetail returns a list of these.
     */
    public static class TopUser {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Parcels two strings: label_id first, then name. Like StoryDetail, its only constructor takes
     * a Parcel.
     */
    public static class TagBean implements Parcelable {
        /**
         * Reads label_id then name, the same order writeToParcel writes them below. The fields are
         * declared further down, which Java allows.
         */
        public TagBean(Parcel in) {
            label_id = in.readString();
            name = in.readString();
        }

        public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
            @Override
            public TagBean createFromParcel(Parcel in) {
                return new TagBean(in);
            }

            @Override
            public TagBean[] newArray(int size) {
                return new TagBean[size];
            }
        };

        public String getLabel_id() {
            return label_id;
        }

        public String getName() {
            return name;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String label_id;
        private String name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writing name first here would swap the two values when the Parcel is read back.
            dest.writeString(label_id);
            dest.writeString(name);
        }
    }
}
