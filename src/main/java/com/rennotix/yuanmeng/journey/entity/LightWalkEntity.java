package com.rennotix.yuanmeng.journey.entity;

/**
 * Answer to lighting a place: the points earned and the dream-point reward (dream_type above 0 gives one).
 */
public class LightWalkEntity extends BaseEntity {
    private LightWalk data;

    public LightWalk getData() {
        return data;
    }

    public void setData(LightWalk data) {
        this.data = data;
    }

    public static class LightWalk {
        private String score;
        private int dream_type;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getDream_type() {
            return dream_type;
        }

        public void setDream_type(int dream_type) {
            this.dream_type = dream_type;
        }
    }
}
