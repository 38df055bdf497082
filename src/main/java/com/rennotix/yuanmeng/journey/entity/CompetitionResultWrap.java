/*
 * Wraps one CompetitionQuestionEntity.UserList row with an item type, so the adapter library's
 * multi-item adapter can choose a layout for each row through getItemType.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CompetitionResultWrap implements MultiItemEntity {
    /**
     * The constructor stores any int without checking that it is TYPE_MINE or TYPE_OTHER.
     */
    public static final int TYPE_MINE = 0, TYPE_OTHER = 1;
    private CompetitionQuestionEntity.UserList data;
    private int itemType;

    public CompetitionResultWrap(CompetitionQuestionEntity.UserList data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public CompetitionQuestionEntity.UserList getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
