/*
 * Carries three strings between Android components as a Parcelable. writeToParcel flattens them,
 * and CREATOR rebuilds an instance through the Parcel constructor. Parcel values are read by
 * position, so the write order audioId, audioName, cover must match the read order in that
 * constructor. The order in which the fields are declared has no effect.
 */
package com.rennotix.yuanmeng.journey.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LastAudioInfoBean implements Parcelable {
    public static final Parcelable.Creator<LastAudioInfoBean> CREATOR = new Parcelable.Creator<LastAudioInfoBean>() {
        @Override
        public LastAudioInfoBean createFromParcel(Parcel source) {
            return new LastAudioInfoBean(source);
        }

        @Override
        public LastAudioInfoBean[] newArray(int size) {
            return new LastAudioInfoBean[size];
        }
    };

    private String cover;
    private String audioId;
    private String audioName;

    /**
     * Reads in the same sequence that writeToParcel writes. A bean written with ("a", "b", "c")
     * comes back with audioId a, audioName b and cover c. Swapping two reads would swap their
     * values.
     */
    public LastAudioInfoBean(Parcel in) {
        audioId = in.readString();
        audioName = in.readString();
        cover = in.readString();
    }

    public LastAudioInfoBean(String audioId, String audioName, String cover) {
        this.audioId = audioId;
        this.audioName = audioName;
        this.cover = cover;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getCover() {
        return cover;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioId);
        dest.writeString(audioName);
        dest.writeString(cover);
    }
}
