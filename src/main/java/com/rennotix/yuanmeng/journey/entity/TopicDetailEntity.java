/*
 * Holds a list of question records under getData(). Each Topic has a title, a list of answer
 * strings, analysis text, and two ints: right_answer and user_answer. Nothing here checks those
 * ints against the size of the answer list or ties them to positions in it.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class TopicDetailEntity extends BaseEntity {

    /**
     * The response data is a List directly, not a wrapper object. It is null until set.
     */
    private List<Topic> data;

    public List<Topic> getData() {
        return data;
    }

    public void setData(List<Topic> data) {
        this.data = data;
    }

    public static class Topic {
        private String id;
        private String title;
        /**
         * Null until set. A caller showing options should check it before reading its size.
         */
        private List<String> answer;
        private String analyze;
        /**
         * Both ints default to 0 when unset, and no range is enforced. A caller using either as a
         * list index must check it against answer.size() itself.
         */
        private int right_answer;
        private int user_answer;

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

        public List<String> getAnswer() {
            return answer;
        }

        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        public String getAnalyze() {
            return analyze;
        }

        public void setAnalyze(String analyze) {
            this.analyze = analyze;
        }

        public int getRight_answer() {
            return right_answer;
        }

        public void setRight_answer(int right_answer) {
            this.right_answer = right_answer;
        }

        public int getUser_answer() {
            return user_answer;
        }

        public void setUser_answer(int user_answer) {
            this.user_answer = user_answer;
        }
    }
}
