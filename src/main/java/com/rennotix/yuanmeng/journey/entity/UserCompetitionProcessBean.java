/*
 * Stores one player's match state as plain values; the constructor and setters copy them in
 * unchecked, so cur_count above total or a negative score is kept as given.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * One player's progress in a competition match: right answers out of the total questions, score, and the avatar drawable.
 */
public class UserCompetitionProcessBean {
    private String name;
    private int cur_count;
    private int total;
    private int score;
    /**
     * A drawable resource id rather than an image, so it only has meaning within this app's
     * resources.
     */
    private int avatar;

    public UserCompetitionProcessBean() {
    }

    /**
     * Four ints follow name in the order cur_count, total, score, avatar; a swapped pair still
     * compiles, so keep this order at every call.
     */
    public UserCompetitionProcessBean(String name, int cur_count, int total, int score, int avatar) {
        this.name = name;
        this.cur_count = cur_count;
        this.total = total;
        this.score = score;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCur_count() {
        return cur_count;
    }

    public void setCur_count(int cur_count) {
        this.cur_count = cur_count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }
}
