package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CommentList extends BaseEntity {
    private CommentData data;

    public CommentData getData() {
        return data;
    }

    public void setData(CommentData data) {
        this.data = data;
    }

    public static class CommentData {
        private List<CommentSubList> list;

        public List<CommentSubList> getList() {
            return list;
        }

        public void setList(List<CommentSubList> list) {
            this.list = list;
        }
    }

    public static class CommentSubList {
    }
}
