// Stand-in for the other home versions' server calls: a route place's event page (lit once the
// user's walk passes it), a city's museum, the support card with its words (recommended and sent),
// the weather of a place and the share backgrounds of a kind of weather. Answers from State's
// users and walk places and from seed/event.json; sent words and light dates stay here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventApi {
    private static final Map<StubServer, EventApi> BY_SERVER = new WeakHashMap<>();

    private final State state;
    private final JsonObject seed;
    /** The support card's words, newest first: the seed's, then those sent. */
    public final List<JsonObject> words = new ArrayList<>();
    /** The day each user first saw each place lit, by user id + "/" + place id. */
    public final Map<String, String> litOn = new HashMap<>();

    EventApi(StubServer server, File seedDir) throws IOException {
        state = server.state;
        seed = StubServer.readJson(new File(seedDir, "event.json")).getAsJsonObject();
        for (JsonElement word : seed.getAsJsonObject("card").getAsJsonArray("words")) {
            words.add(0, word.getAsJsonObject().deepCopy());
        }
    }

    /** Registers the calls with the server (one line in StubServer). */
    public static void install(StubServer server, File seedDir) throws IOException {
        EventApi api = new EventApi(server, seedDir);
        BY_SERVER.put(server, api);
        server.handle("api/walk/event/detail", api::eventDetail);
        server.handle("api/walk/event/card", api::card);
        server.handle("api/museum/detail", api::museum);
        server.handle("api/support/words", request -> answer(StubServer.CODE_OK, "success", api.seed.getAsJsonArray("support_words").deepCopy()));
        server.handle("api/support/word/send", api::sendWord);
        server.handle("api/weather/query", api::weather);
        server.handle("api/weather/share/bg", api::weatherBackgrounds);
    }

    public static EventApi of(StubServer server) {
        return BY_SERVER.get(server);
    }

    private double walked(State.User user) {
        return user == null ? 0 : Double.parseDouble(state.walkHome(user).get("total_milage").getAsString());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(new Date());
    }

    /** WalkHomeDataV3Entity.WalkPlaceData: the place of event_id, lit when the user's walk has passed it (never without a user). */
    private JsonElement eventDetail(StubServer.Request request) {
        State.User user = state.user(request.token);
        String id = request.param("event_id", "");
        JsonObject event = seed.getAsJsonObject("events").getAsJsonObject(id);
        int sort = 0;
        for (JsonElement element : state.places) {
            JsonObject place = element.getAsJsonObject();
            sort++;
            if (event == null || !id.equals(place.get("id").getAsString())) {
                continue;
            }
            JsonObject data = event.deepCopy();
            boolean lit = user != null && walked(user) >= place.get("mileage").getAsDouble();
            data.addProperty("id", id);
            data.addProperty("title", place.get("title").getAsString());
            data.addProperty("mileage", State.km(place.get("mileage").getAsDouble()));
            data.addProperty("h_id", place.get("h_id").getAsString());
            data.addProperty("sort", String.valueOf(sort));
            data.addProperty("is_light", lit ? 1 : 0);
            if (lit) {
                data.addProperty("lightDate", litOn.computeIfAbsent(user.info.get("id").getAsString() + "/" + id, k -> today()));
            }
            data.addProperty("share_url", seed.get("share_link").getAsString() + (user == null ? "" : user.info.get("invite_code").getAsString()));
            return answer(StubServer.CODE_OK, "success", data);
        }
        return answer(StubServer.CODE_FAIL, "活动不存在", null);
    }

    /** EventPlaceCardEntity.EventPlaceCard: the seed card with all words, newest first, and the count of supporters. */
    private JsonElement card(StubServer.Request request) {
        JsonObject card = seed.getAsJsonObject("card");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"placard_img", "placard_title", "placard_txt", "placard_sub_txt", "next_chapter_title", "next_chapter_text"}) {
            data.addProperty(key, card.get(key).getAsString());
        }
        JsonArray list = new JsonArray();
        Set<String> supporters = new LinkedHashSet<>();
        for (JsonObject word : words) {
            list.add(word.deepCopy());
            supporters.add(word.get("user_id").getAsString());
        }
        data.add("placard_list", list);
        data.addProperty("complete_user_count", String.valueOf(supporters.size()));
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** content: the word, as the user's, at the head of the card's words; an empty word is refused. */
    private JsonElement sendWord(StubServer.Request request) {
        State.User user = state.user(request.token);
        if (user == null) {
            return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
        }
        String content = request.param("content", "").trim();
        if (content.isEmpty()) {
            return answer(StubServer.CODE_FAIL, "请填写支持语", null);
        }
        long now = System.currentTimeMillis();
        JsonObject word = new JsonObject();
        word.addProperty("id", String.valueOf(words.size() + 1));
        word.addProperty("user_id", user.info.get("id").getAsString());
        word.addProperty("name", user.info.get("name").getAsString());
        word.addProperty("avatar", user.info.get("avatar").getAsString());
        word.addProperty("support_txt", content);
        word.addProperty("create_time", String.valueOf(now / 1000));
        word.addProperty("support_date", today());
        words.add(0, word);
        return answer(StubServer.CODE_OK, "发送成功", null);
    }

    /**
     * MuseumDetailEntity.MuseumDetail for city_id: the museum of the route's city with that id;
     * mileage is the distance still to walk to the city's first place, -1 once the user is there.
     */
    private JsonElement museum(StubServer.Request request) {
        String cityId = request.param("city_id", "");
        JsonObject museum = seed.getAsJsonObject("museums").getAsJsonObject(cityId);
        JsonObject first = null;
        for (JsonElement element : state.places) {
            if (first == null && cityId.equals(element.getAsJsonObject().get("h_id").getAsString())) {
                first = element.getAsJsonObject();
            }
        }
        if (museum == null || first == null) {
            return answer(StubServer.CODE_FAIL, "该城市暂无博物馆", null);
        }
        double left = first.get("mileage").getAsDouble() - walked(state.user(request.token));
        JsonObject data = museum.deepCopy();
        data.addProperty("id", cityId);
        data.addProperty("title_desc", first.get("title").getAsString() + " · " + museum.get("title").getAsString());
        data.addProperty("mileage", left <= 0 ? "-1" : State.km(left));
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** WeatherInfoResp (the weather service's shape: error_code, reason, result) for the first place the name starts with. */
    private JsonElement weather(StubServer.Request request) {
        String city = request.param("city", "");
        JsonObject entity = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("weather").entrySet()) {
            if (city.startsWith(entry.getKey())) {
                JsonObject realtime = entry.getValue().getAsJsonObject().deepCopy();
                JsonObject result = new JsonObject();
                result.add("future", realtime.remove("future"));
                result.add("realtime", realtime);
                entity.addProperty("error_code", 0);
                entity.addProperty("reason", "查询成功!");
                entity.add("result", result);
                return entity;
            }
        }
        entity.addProperty("error_code", 207301);
        entity.addProperty("reason", "错误的查询城市名");
        return entity;
    }

    /** WeatherBgResp for a weather type: its covers (the sunny ones for a type without any) and the app's link with the user's invite code. */
    private JsonElement weatherBackgrounds(StubServer.Request request) {
        State.User user = state.user(request.token);
        JsonObject backgrounds = seed.getAsJsonObject("weather_bg");
        JsonArray names = backgrounds.getAsJsonArray(request.param("type", "1"));
        JsonArray list = new JsonArray();
        for (JsonElement name : names == null ? backgrounds.getAsJsonArray("1") : names) {
            JsonObject cover = new JsonObject();
            cover.addProperty("cover", "http://" + request.host + "/weather/bg/" + name.getAsString() + ".jpg");
            list.add(cover);
        }
        JsonObject data = new JsonObject();
        data.addProperty("link", seed.get("share_link").getAsString() + (user == null ? "" : user.info.get("invite_code").getAsString()));
        data.add("list", list);
        return answer(StubServer.CODE_OK, "success", data);
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject entity = new JsonObject();
        entity.addProperty("code", code);
        entity.addProperty("msg", msg);
        if (data != null) {
            entity.add("data", data);
        }
        return entity;
    }
}
