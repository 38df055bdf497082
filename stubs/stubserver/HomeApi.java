// Stand-in for the home tab's server calls (the walk map page at 203.0.113.10 and the rank list):
// step exchange, lighting the journey after a reward video, the arrival treasure box, the visitor's
// visitor's route and the rank lists. Answers from the users in State and from seed/rank.json; the
// changes stay in State's users (steps, box counts and score, points) and here (light-up times).
package stubserver;

import static stubserver.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomeApi {
    /** Lighting the journey: at most this many times a day, and this far apart. */
    public static final int LIGHTS_PER_DAY = 5;
    public static final long LIGHT_GAP_MILLIS = 20 * 60 * 1000L;
    /** The exchange after a reward video credits this many times the steps. */
    public static final double DOUBLED = 1.2;

    private final State state;
    private final JsonObject rank;
    private final Random random = new Random();
    /** When each user last lit the journey, and the day each user's daily counts belong to. */
    public final Map<String, Long> lastLight = new HashMap<>();
    public final Map<String, LocalDate> day = new HashMap<>();
    /** Added to the clock, so a test can let time pass. */
    public long clockShift;

    HomeApi(StubServer server, File seedDir) throws IOException {
        state = server.state;
        rank = StubServer.readJson(new File(seedDir, "rank.json")).getAsJsonObject();
    }

    /** Registers the home calls with the server (one line in StubServer). */
    public static void install(StubServer server, File seedDir) throws IOException {
        HomeApi api = new HomeApi(server, seedDir);
        server.keep(api);
        // Replaces the start calls' walk/home: time_des is the wait before the next lighting.
        server.handle("api/walk/home", api::home);
        server.handle("api/walk/exchange", api::exchange);
        server.handle("api/ad/reward/report", api::light);
        server.handle("api/walk/box/receive", api::receiveBox);
        server.handle("api/rank/list", api::rankList);
    }

    public static HomeApi of(StubServer server) {
        return server.api(HomeApi.class);
    }

    public long now() {
        return System.currentTimeMillis() + clockShift;
    }

    /** The user of the token with the daily counts of today: a new day resets them. */
    private State.User user(StubServer.Request request) {
        State.User user = state.user(request.token);
        if (user == null) {
            return null;
        }
        LocalDate today = Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate known = day.put(user.token, today);
        if (known != null && !known.equals(today)) {
            user.totalMileage = Double.parseDouble(state.walkHome(user).get("total_milage").getAsString());
            user.todaySteps = 0;
            user.boxTodayCount = 0;
            user.boxTodayScore = "0";
        }
        return user;
    }

    private JsonElement home(StubServer.Request request) {
        State.User user = user(request);
        JsonObject data = state.walkHome(user);
        Long last = user == null ? null : lastLight.get(user.token);
        long wait = last == null ? 0 : last + LIGHT_GAP_MILLIS - now();
        data.addProperty("time_des", wait > 0 ? (wait + 999) / 1000 : -1);
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** exchange_id: the steps; count_num: 1 plain, 2 after a reward video (x1.2). */
    private JsonElement exchange(StubServer.Request request) {
        State.User user = user(request);
        if (user == null) {
            return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
        }
        int steps = Integer.parseInt(request.param("exchange_id", "0"));
        int type = Integer.parseInt(request.param("count_num", "1"));
        int min = state.walk.get("min_limit").getAsInt();
        if (steps < min) {
            return answer(StubServer.CODE_FAIL, "步数不足" + min + "，请继续积累", null);
        }
        int credited = type == 2 ? (int) Math.round(steps * DOUBLED) : steps;
        user.todaySteps += credited;
        JsonObject home = state.walkHome(user);
        JsonObject data = new JsonObject();
        data.addProperty("id", user.info.get("id").getAsString());
        data.addProperty("province", user.info.get("province").getAsString());
        data.addProperty("city_name", home.has("arrival_city") ? home.get("arrival_city").getAsString() : "");
        data.addProperty("integral", String.valueOf(credited));
        return answer(StubServer.CODE_OK, "兑换成功，增加" + credited + "步", data);
    }

    /** A reward video watched to light the journey: LightWalkEntity.LightWalk, within the limits. */
    private JsonElement light(StubServer.Request request) {
        State.User user = user(request);
        if (user == null) {
            return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
        }
        if (user.boxTodayCount >= LIGHTS_PER_DAY) {
            return answer(StubServer.CODE_FAIL, "今日点亮征程次数已上限~", null);
        }
        Long last = lastLight.get(user.token);
        if (last != null && now() - last < LIGHT_GAP_MILLIS) {
            return answer(StubServer.CODE_FAIL, "下次点亮时间还未到~", null);
        }
        int score = 222 + random.nextInt(112);
        lastLight.put(user.token, now());
        user.boxTodayCount++;
        user.boxCount++;
        user.boxScore = String.valueOf(Integer.parseInt(user.boxScore) + score);
        user.boxTodayScore = String.valueOf(Integer.parseInt(user.boxTodayScore) + score);
        JsonObject data = new JsonObject();
        data.addProperty("score", String.valueOf(score));
        data.addProperty("dream_type", 0);
        return answer(StubServer.CODE_OK, "点亮成功", data);
    }

    /** The treasure box at the journey's end: its score goes to the user's points, once. */
    private JsonElement receiveBox(StubServer.Request request) {
        State.User user = user(request);
        if (user == null) {
            return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
        }
        if (state.walkHome(user).get("is_end").getAsInt() != 1) {
            return answer(StubServer.CODE_FAIL, "尚未抵达终点", null);
        }
        if (user.isReceive == 1) {
            return answer(StubServer.CODE_FAIL, "宝箱已领取", null);
        }
        int score = Integer.parseInt(user.boxScore);
        user.isReceive = 1;
        user.boxScore = "0";
        user.info.addProperty("integral", String.valueOf(Integer.parseInt(user.info.get("integral").getAsString()) + score));
        JsonObject data = new JsonObject();
        data.addProperty("integral", String.valueOf(score));
        return answer(StubServer.CODE_OK, "领取成功", data);
    }

    /** RankListEntity: c_id 1 provinces, 2 walkers (the user among them), 3 teams; paged. */
    private JsonElement rankList(StubServer.Request request) {
        State.User user = user(request);
        String type = request.param("c_id", "1");
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        int size = Math.max(1, Integer.parseInt(request.param("size", "10")));
        String mine = user == null ? null : ("1".equals(type) ? user.info.get("province").getAsString() : user.info.get("id").getAsString());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : rank.getAsJsonArray("1".equals(type) ? "provinces" : "2".equals(type) ? "walkers" : "teams")) {
            rows.add(row.getAsJsonObject().deepCopy());
        }
        if (user != null && "2".equals(type)) {
            JsonObject me = new JsonObject();
            me.addProperty("user_id", mine);
            me.addProperty("name", user.info.get("name").getAsString());
            me.addProperty("avatar", user.info.get("avatar").getAsString());
            me.addProperty("total_milage", state.walkHome(user).get("total_milage").getAsString());
            rows.add(me);
        }
        rows.sort((a, b) -> Double.compare(b.get("total_milage").getAsDouble(), a.get("total_milage").getAsDouble()));
        String myRank = "未上榜";
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            if (mine != null && (mine.equals(row.get("user_id").getAsString()) || mine.equals(row.get("name").getAsString()))) {
                myRank = String.valueOf(i + 1);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : StubServer.page(rows, page, size)) {
            data.add(row);
        }
        JsonObject entity = answer(StubServer.CODE_OK, "success", data);
        entity.addProperty("my_rank", myRank);
        entity.addProperty("today_frist", rows.isEmpty() ? "" : rows.get(0).get("name").getAsString());
        entity.addProperty("frist_milage", rows.isEmpty() ? "" : rows.get(0).get("total_milage").getAsString());
        return entity;
    }
}
