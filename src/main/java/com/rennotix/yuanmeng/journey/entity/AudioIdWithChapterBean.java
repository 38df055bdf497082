/*
 * Carries an audio id together with the name and id of its chapter, and makes the three values
 * Parcelable so they can travel in an Android Bundle or Intent. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (audioId, chapterName, chapterId), because
 * Parcel reads values back by position.
 */
package com.rennotix.yuanmeng.journey.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioIdWithChapterBean implements Parcelable {

    private String audioId;
    private String chapterName;

    public AudioIdWithChapterBean(String audioId, String chapterName,String chapterId) {
        this.audioId = audioId;
        this.chapterName = chapterName;
        this.chapterId = chapterId;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    /**
     * Declared after the methods that use it. Java allows this because field order does not affect
     * access from constructors or methods.
     */
    private String chapterId;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.audioId);
        dest.writeString(this.chapterName);
        dest.writeString(this.chapterId);
    }

    public AudioIdWithChapterBean(Parcel in) {
        this.audioId = in.readString();
        this.chapterName = in.readString();
        this.chapterId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<AudioIdWithChapterBean> CREATOR = new Parcelable.Creator<AudioIdWithChapterBean>() {
        @Override
        public AudioIdWithChapterBean createFromParcel(Parcel source) {
            return new AudioIdWithChapterBean(source);
        }

        @Override
        public AudioIdWithChapterBean[] newArray(int size) {
            return new AudioIdWithChapterBean[size];
        }
    };
}
