package com.rennotix.yuanmeng.journey.entity;

/**
 * One city of the all-city list, with its pinyin for sorting and searching.
 */
public class CityEntity {
    private String name;
    private String pinyin;

    public CityEntity() {
    }

    public CityEntity(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
