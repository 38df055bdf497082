/*
 * Mirrors the weather answer as nested objects: the top level holds error_code, reason and result;
 * result holds realtime, the current values, and future, a list of later days. Every value except
 * error_code is text, so temperatures and humidity must be parsed before any arithmetic. Each
 * class implements Serializable so the whole tree can be written out together.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The weather service's answer: error_code 0 on success, then the current weather and the next days.
 */
public class WeatherInfoResp implements java.io.Serializable {
    private int error_code;
    private String reason;
    /**
     * Stays null until set; read error_code before reaching into it.
     */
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

    /**
     * Java serialization writes every object reachable from a serializable one, so each nested
     * class must implement Serializable too; one that does not makes writing the whole answer
     * throw NotSerializableException.
     */
    public static class Result implements java.io.Serializable {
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

    /**
     * None of these classes declares a serialVersionUID, so it is computed from each class's
     * shape, and adding or removing a field makes earlier serialized copies fail to read back.
     */
    public static class Realtime implements java.io.Serializable {
        private String temperature;
        private String humidity;
        private String info;
        /**
         * Here wid is a single string, while on FutureWeather it is a Wid object with day and
         * night strings.
         */
        private String wid;
        private String power;
        private String aqi;

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getAqi() {
            return aqi;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }
    }

    public static class FutureWeather implements java.io.Serializable {
        private String date;
        private String temperature;
        private String weather;
        /**
         * Holds separate day and night values, read as getWid().getDay() and getWid().getNight();
         * null until set.
         */
        private Wid wid;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public Wid getWid() {
            return wid;
        }

        public void setWid(Wid wid) {
            this.wid = wid;
        }
    }

    public static class Wid implements java.io.Serializable {
        private String day;
        private String night;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getNight() {
            return night;
        }

        public void setNight(String night) {
            this.night = night;
        }
    }
}
