package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class WeatherInfoResp {
    private int error_code;
    private String reason;
    private Result result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Realtime realtime;
        private List<FutureWeather> future;

        public Realtime getRealtime() {
            return realtime;
        }

        public void setRealtime(Realtime realtime) {
            this.realtime = realtime;
        }

        public List<FutureWeather> getFuture() {
            return future;
        }

        public void setFuture(List<FutureWeather> future) {
            this.future = future;
        }
    }

    public static class Realtime {
    }

    public static class FutureWeather {
    }
}
