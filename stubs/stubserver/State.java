package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in server's data (see StubServer): users by login token, the app's releases and theme,
 * and the walking route. Loaded from the seed files; the handlers read and change it.
 */
public class State {
    /** A user and the walk state the server keeps for them. */
    public static class User {
        public final String token;
        public final JsonObject info;
        public int todaySteps;
        public double totalMileage;
        public int boxTodayCount;
        public int boxCount;
        public String boxScore;
        public String boxTodayScore;
        public int isReceive;

        User(JsonObject seed) {
            token = seed.get("token").getAsString();
            info = seed.getAsJsonObject("user");
            todaySteps = seed.get("today_steps").getAsInt();
            totalMileage = seed.get("total_milage").getAsDouble();
            boxTodayCount = seed.get("box_today_count").getAsInt();
            boxCount = seed.get("box_count").getAsInt();
            boxScore = seed.get("box_score").getAsString();
            boxTodayScore = seed.get("box_today_score").getAsString();
            isReceive = seed.get("is_receive").getAsInt();
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final String appId;
    public String installedVersion;
    public final JsonObject theme;
    public final JsonArray releases;
    public final JsonObject walk;
    public final JsonArray places;

    public State(File seedDir) throws IOException {
        for (JsonElement seed : StubServer.array(StubServer.readJson(new File(seedDir, "users.json")))) {
            User user = new User(seed.getAsJsonObject());
            users.put(user.token, user);
        }
        JsonObject app = StubServer.readJson(new File(seedDir, "app.json")).getAsJsonObject();
        appId = app.get("appid").getAsString();
        installedVersion = app.get("installed_version").getAsString();
        theme = app.getAsJsonObject("theme");
        releases = app.getAsJsonArray("releases");
        walk = StubServer.readJson(new File(seedDir, "walk.json")).getAsJsonObject();
        places = walk.getAsJsonArray("places");
    }

    public User user(String token) {
        return token == null ? null : users.get(token);
    }

    private int stepsPerKm() {
        return walk.get("steps_to_mileage").getAsInt();
    }

    /** UserInfoEntity.UserInfo: the stored profile with today's mileage from today's steps. */
    public JsonObject userInfo(User user) {
        JsonObject info = user.info.deepCopy();
        info.addProperty("milage", km(user.todaySteps / (double) stepsPerKm()));
        return info;
    }

    /**
     * WalkHomeDataEntity.WalkHomeData: where the user stands on the route (the seed mileage plus
     * today's steps), the next place, its distance and walking time, and the treasure box counts.
     * Without a user the walk starts at the first place with no steps.
     */
    public JsonObject walkHome(User user) {
        int steps = user == null ? 0 : user.todaySteps;
        double walked = (user == null ? 0 : user.totalMileage) + steps / (double) stepsPerKm();
        JsonObject next = null;
        int passed = 0;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("mileage").getAsDouble() <= walked) {
                passed++;
            } else if (next == null) {
                next = place;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("avatar", user == null ? "" : user.info.get("avatar").getAsString());
        data.addProperty("total_milage", km(walked));
        data.addProperty("today_steps", steps);
        data.addProperty("steps_to_mileage", stepsPerKm());
        data.addProperty("max_steps", walk.get("max_steps").getAsInt());
        data.addProperty("min_limit", walk.get("min_limit").getAsInt());
        data.addProperty("end_num", String.valueOf(passed));
        data.addProperty("is_end", next == null ? 1 : 0);
        if (next != null) {
            double distance = next.get("mileage").getAsDouble() - walked;
            data.addProperty("distance", km(distance));
            data.addProperty("arrival_city", next.get("title").getAsString());
            data.addProperty("arrival_city_id", next.get("id").getAsString());
            data.addProperty("time_des", Math.round(distance / walk.get("speed_km_per_hour").getAsDouble() * 3600));
        } else {
            // At the journey's end the arrival city is the last place of the route.
            JsonObject last = places.get(places.size() - 1).getAsJsonObject();
            data.addProperty("distance", km(0));
            data.addProperty("arrival_city", last.get("title").getAsString());
            data.addProperty("arrival_city_id", last.get("id").getAsString());
            data.addProperty("time_des", 0L);
        }
        JsonArray route = new JsonArray();
        int sort = 1;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject().deepCopy();
            place.addProperty("sort", String.valueOf(sort++));
            place.addProperty("mileage", km(place.get("mileage").getAsDouble()));
            route.add(place);
        }
        data.add("place", route);
        data.addProperty("walk_day", user == null ? 0 : user.info.get("walk_day").getAsInt());
        data.addProperty("max_today_count", walk.get("max_today_count").getAsInt());
        data.addProperty("box_today_count", user == null ? 0 : user.boxTodayCount);
        data.addProperty("box_count", user == null ? 0 : user.boxCount);
        data.addProperty("box_score", user == null ? "0" : user.boxScore);
        data.addProperty("box_today_score", user == null ? "0" : user.boxTodayScore);
        data.addProperty("is_receive", user == null ? 0 : user.isReceive);
        data.addProperty("advertising_doubled", walk.get("advertising_doubled").getAsDouble());
        return data;
    }

    /** The newest release for a platform, or null. */
    public JsonObject newestRelease(String platform) {
        JsonObject newest = null;
        for (JsonElement element : releases) {
            JsonObject release = element.getAsJsonObject();
            if (platform.equals(release.get("platform").getAsString()) && (newest == null
                    || compareVersions(release.get("version").getAsString(), newest.get("version").getAsString()) > 0)) {
                newest = release;
            }
        }
        return newest;
    }

    public static String downloadPath(String version) {
        return "download/journey-" + version + ".apk";
    }

    /** The package file of a release, for a download path; null for any other path. */
    public byte[] download(String path) {
        for (JsonElement element : releases) {
            JsonObject release = element.getAsJsonObject();
            String version = release.get("version").getAsString();
            if (path.equals(downloadPath(version))) {
                return ("journey " + version + " " + release.get("platform").getAsString() + "\n"
                        + release.get("content").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Dotted versions compared part by part as numbers: 1.0.10 is newer than 1.0.9. */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    static String km(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
