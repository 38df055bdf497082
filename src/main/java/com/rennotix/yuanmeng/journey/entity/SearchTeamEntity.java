/*
 * Wraps the found team in data as one object holding its id and title, both strings; data stays
 * null until set, so check it before reading the team.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * Answer to a team search by code: the team found.
 */
public class SearchTeamEntity extends BaseEntity {
    private SearchTeam data;

    public SearchTeam getData() {
        return data;
    }

    public void setData(SearchTeam data) {
        this.data = data;
    }

    public static class SearchTeam {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
