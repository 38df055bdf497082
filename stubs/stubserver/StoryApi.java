package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The stand-in server's story calls (see StubServer): articles, videos and posters (a story's type
 * "1", "2", "3"), their lists by page, date, label and title, the detail with its flowers, favourite
 * and comment counts, comments, flowers sent from the user's own count, favourites, the task list
 * and complaints. State starts from seed/story.json; every answer is computed from it and the request.
 * The list calls read their fields as StoryHomeViewModel's callers send them: the field after the
 * page is the page size.
 */
public class StoryApi {
    /** StoryHomeViewModel.updateCount opens the task list on this code: not enough flowers. */
    public static final int CODE_NO_FLOWERS = 1000;

    private static final Map<StubServer, StoryApi> INSTALLED = new java.util.WeakHashMap<>();

    private final State state;
    private final JsonObject seed;
    public final Map<String, JsonObject> stories = new LinkedHashMap<>();
    /** Per story id, newest first. */
    public final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Flowers each user holds, by user id. */
    public final Map<String, Integer> flowers = new HashMap<>();
    /** Per story id: flowers received and the givers (user id to avatar), first giver first. */
    public final Map<String, Integer> flowersReceived = new HashMap<>();
    public final Map<String, Map<String, String>> givers = new HashMap<>();
    /** Story ids each user keeps as favourites. */
    public final Map<String, Set<String>> favourites = new HashMap<>();
    /** Story ids each user has opened. */
    public final Map<String, Set<String>> read = new HashMap<>();
    public final List<JsonObject> complaints = new ArrayList<>();

    private StoryApi(StubServer server, File seedDir) throws IOException {
        state = server.state;
        seed = StubServer.readJson(new File(seedDir, "story.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("stories")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            stories.put(s.get("id").getAsString(), s);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("comments").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                list.add(0, c.getAsJsonObject().deepCopy());
            }
            comments.put(e.getKey(), list);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("flowers").entrySet()) {
            flowers.put(e.getKey(), e.getValue().getAsInt());
        }
    }

    /** Registers the story calls with the server. */
    public static StoryApi install(StubServer server, File seedDir) throws IOException {
        StoryApi api = new StoryApi(server, seedDir);
        api.register(server);
        synchronized (INSTALLED) {
            INSTALLED.put(server, api);
        }
        return api;
    }

    /** The story calls of the stand-in, if installed. */
    public static StoryApi of(StubServer server) {
        synchronized (INSTALLED) {
            return INSTALLED.get(server);
        }
    }

    private interface UserCall {
        JsonElement handle(StubServer.Request request, State.User user, String userId) throws IOException;
    }

    private StubServer.Handler withUser(UserCall call) {
        return request -> {
            State.User user = state.user(request.token);
            if (user == null) {
                return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
            }
            return call.handle(request, user, user.info.get("id").getAsString());
        };
    }

    private void register(StubServer server) {
        // page, cate_id (page size), tag (the kind), sign, story_id (a poster day, yyyy-MM-dd)
        server.handle("api/story/review/list", withUser((r, u, id) -> {
            String day = r.param("story_id", null);
            return reviews(r.param("page", "1"), r.param("cate_id", "20"), s -> is(s, "type", r.param("tag", ""))
                    && (day == null || day.equals(day(s))));
        }));
        // id (page), page (page size), type (the story shown: left out), tag (the kind), target (a title search)
        server.handle("api/story/review/type", withUser((r, u, id) -> {
            String shown = r.param("type", "");
            String title = r.param("target", "");
            return reviews(r.param("id", "1"), r.param("page", "20"), s -> is(s, "type", r.param("tag", ""))
                    && !is(s, "id", shown) && s.get("title").getAsString().contains(title));
        }));
        // page, cate_id (page size), tag, story_id (a label id), story_detail (the kind)
        server.handle("api/story/review/second", withUser((r, u, id) -> reviews(r.param("page", "1"), r.param("cate_id", "20"),
                s -> is(s, "type", r.param("story_detail", "2")) && hasLabel(s, r.param("story_id", "")))));
        server.handle("api/story/detail", withUser((r, u, id) -> {
            JsonObject s = stories.get(r.param("story_id", ""));
            if (s == null) {
                return answer(StubServer.CODE_FAIL, "内容不存在", null);
            }
            s.addProperty("views", s.get("views").getAsInt() + 1);
            read.computeIfAbsent(id, k -> new HashSet<>()).add(s.get("id").getAsString());
            return answer(StubServer.CODE_OK, "success", detail(s, id));
        }));
        server.handle("api/story/comment/list", withUser((r, u, id) -> {
            List<JsonObject> list = comments.getOrDefault(r.param("story_id", ""), new ArrayList<>());
            JsonObject data = new JsonObject();
            data.add("list", page(list, r.param("page", "1"), r.param("page_size", "20")));
            return answer(StubServer.CODE_OK, "success", data);
        }));
        // type: the story, tag: the comment's text (StoryHomeViewModel.submitResult as the screens send a comment)
        server.handle("api/story/result", withUser((r, u, id) -> {
            String storyId = r.param("type", "");
            String text = r.param("tag", "").trim();
            if (!stories.containsKey(storyId)) {
                return answer(StubServer.CODE_FAIL, "内容不存在", null);
            }
            if (text.isEmpty()) {
                return answer(StubServer.CODE_FAIL, "请输入评论内容", null);
            }
            JsonObject c = new JsonObject();
            c.add("name", u.info.get("name"));
            c.add("avatar", u.info.get("avatar"));
            c.addProperty("content", text);
            c.addProperty("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
            comments.computeIfAbsent(storyId, k -> new ArrayList<>()).add(0, c);
            return answer(StubServer.CODE_OK, "评论成功", null);
        }));
        // code: the story, type: its kind, tag: "1" keep, "2" drop
        server.handle("api/story/favorite", withUser((r, u, id) -> {
            String storyId = r.param("code", "");
            if (!stories.containsKey(storyId)) {
                return answer(StubServer.CODE_FAIL, "内容不存在", null);
            }
            Set<String> mine = favourites.computeIfAbsent(id, k -> new HashSet<>());
            if ("2".equals(r.param("tag", ""))) {
                mine.remove(storyId);
                return answer(StubServer.CODE_OK, "已取消收藏", null);
            }
            mine.add(storyId);
            return answer(StubServer.CODE_OK, "收藏成功", null);
        }));
        server.handle("api/story/flower/count", withUser((r, u, id) -> {
            JsonObject data = new JsonObject();
            data.addProperty("flower", flowers.getOrDefault(id, 0));
            return answer(StubServer.CODE_OK, "success", data);
        }));
        // freq: the story, index: how many flowers
        server.handle("api/story/count", withUser((r, u, id) -> {
            String storyId = r.param("freq", "");
            int count = Integer.parseInt(r.param("index", "0"));
            if (!stories.containsKey(storyId) || count <= 0) {
                return answer(StubServer.CODE_FAIL, "赠送失败", null);
            }
            int held = flowers.getOrDefault(id, 0);
            if (held < count) {
                return answer(CODE_NO_FLOWERS, "鲜花不足，完成任务可获得鲜花", null);
            }
            flowers.put(id, held - count);
            flowersReceived.merge(storyId, count, Integer::sum);
            givers.computeIfAbsent(storyId, k -> new LinkedHashMap<>()).put(id, u.info.get("avatar").getAsString());
            return answer(StubServer.CODE_OK, "献花成功", null);
        }));
        server.handle("api/task/list", withUser((r, u, id) -> {
            JsonObject data = seed.getAsJsonObject("tasks").deepCopy();
            for (JsonElement e : data.getAsJsonArray("task")) {
                JsonObject t = e.getAsJsonObject();
                boolean done = "2".equals(t.get("id").getAsString()) ? !read.getOrDefault(id, Set.of()).isEmpty()
                        : "4".equals(t.get("id").getAsString()) && givers.values().stream().anyMatch(g -> g.containsKey(id));
                t.addProperty("task_status", done ? 1 : 0);
            }
            return answer(StubServer.CODE_OK, "success", data);
        }));
        server.handle("api/complain/reasons", r -> answer(StubServer.CODE_OK, "success", seed.getAsJsonArray("complain_reasons").deepCopy()));
        server.handle("api/complain/submit", withUser((r, u, id) -> {
            String content = r.param("content", "").trim();
            boolean reason = false;
            for (JsonElement e : seed.getAsJsonArray("complain_reasons")) {
                reason |= e.getAsJsonObject().get("id").getAsString().equals(r.param("cat_id", ""));
            }
            if (content.isEmpty()) {
                return answer(StubServer.CODE_FAIL, "请填写投诉内容", null);
            }
            if (!reason || !stories.containsKey(r.param("article_id", ""))) {
                return answer(StubServer.CODE_FAIL, "请选择投诉原因", null);
            }
            JsonObject c = new JsonObject();
            c.addProperty("user_id", id);
            for (String key : new String[]{"content", "phone", "article_id", "cat_id"}) {
                c.addProperty(key, r.param(key, ""));
            }
            complaints.add(c);
            return answer(StubServer.CODE_OK, "投诉成功，我们会尽快处理", null);
        }));
    }

    private interface Filter {
        boolean keep(JsonObject story);
    }

    /** StoryReviewEntity.StoryReview: one page of the stories kept, newest first. */
    private JsonObject reviews(String page, String size, Filter filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : stories.values()) {
            if (filter.keep(s)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject s) -> s.get("add_time").getAsLong()).reversed());
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(list, page, size)) {
            JsonObject s = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "type", "title", "description", "add_time", "issue", "video_length"}) {
                if (s.has(key)) {
                    row.add(key, s.get(key));
                }
            }
            String storyId = s.get("id").getAsString();
            row.addProperty("cover", "");
            row.addProperty("top_cover", "");
            row.addProperty("views", s.get("views").getAsString());
            row.addProperty("likes", String.valueOf(flowersReceived.getOrDefault(storyId, 0)));
            row.addProperty("comments", String.valueOf(comments.getOrDefault(storyId, List.of()).size()));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.add("ad_c", seed.get("ad_c"));
        data.addProperty("server_time", System.currentTimeMillis() / 1000);
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** StoryDetailEntity.StoryDetail. */
    private JsonObject detail(JsonObject s, String userId) {
        String storyId = s.get("id").getAsString();
        JsonObject d = s.deepCopy();
        d.addProperty("views", s.get("views").getAsString());
        d.addProperty("create_time", s.get("add_time").getAsString());
        d.addProperty("cover", "");
        d.addProperty("top_cover", "");
        d.addProperty("share_logo", "");
        d.addProperty("whole_share", seed.get("share_url").getAsString() + storyId);
        d.addProperty("share_url", seed.get("share_url").getAsString() + storyId);
        int received = flowersReceived.getOrDefault(storyId, 0);
        Map<String, String> from = givers.getOrDefault(storyId, Map.of());
        d.addProperty("flower", received);
        d.addProperty("likes", String.valueOf(received));
        d.addProperty("people", String.valueOf(from.size()));
        JsonArray top = new JsonArray();
        for (String avatar : from.values()) {
            JsonObject t = new JsonObject();
            t.addProperty("avatar", avatar);
            top.add(t);
        }
        d.add("top_user_10", top);
        d.addProperty("comments", String.valueOf(comments.getOrDefault(storyId, List.of()).size()));
        d.addProperty("is_favor", favourites.getOrDefault(userId, Set.of()).contains(storyId) ? 1 : 0);
        if (!d.has("tags")) {
            d.add("tags", new JsonArray());
        }
        JsonObject author = new JsonObject();
        author.addProperty("name", s.get("author").getAsString());
        d.add("userinfo", author);
        return d;
    }

    private static boolean is(JsonObject s, String key, String value) {
        return s.has(key) && s.get(key).getAsString().equals(value);
    }

    private static boolean hasLabel(JsonObject s, String labelId) {
        for (JsonElement t : StubServer.array(s.get("tags"))) {
            if (t.getAsJsonObject().get("label_id").getAsString().equals(labelId)) {
                return true;
            }
        }
        return false;
    }

    /** The day a story came out, as the poster history's date picker writes it. */
    private static String day(JsonObject s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(s.get("add_time").getAsLong() * 1000));
    }

    private static JsonArray page(List<JsonObject> list, String page, String size) {
        int n = Math.max(1, Integer.parseInt(size));
        int from = (Math.max(1, Integer.parseInt(page)) - 1) * n;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + n); i++) {
            rows.add(list.get(i).deepCopy());
        }
        return rows;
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
