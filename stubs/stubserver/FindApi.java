// Stand-in for the find screens' server calls: the footprint map (the sceneries a user has signed
// in at), the scenery detail and its collect, sign-in and comments, the poster share, and the
// user's collections (sceneries, articles, videos). State starts from seed/find.json and is kept
// here per user id; every answer is computed from it and the request.
package stubserver;

import static stubserver.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class FindApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final JsonObject seed;
    public final Map<String, JsonObject> sceneries = new LinkedHashMap<>();
    /** Sign-ins, oldest first: user_id, avatar, scenery_id, text, time. */
    public final List<JsonObject> signs = new ArrayList<>();
    /** Per user id, newest first. */
    public final Map<String, List<String>> collectedSceneries = new HashMap<>();
    public final Map<String, List<String>> collectedArticles = new HashMap<>();
    public final Map<String, JsonObject> articles = new LinkedHashMap<>();
    /** Comments, oldest first: post_id, user_id, name, avatar, comment, time. */
    public final List<JsonObject> comments = new ArrayList<>();
    /** The users who reported a share, by user id, with their avatars. */
    public final Map<String, String> sharers = new LinkedHashMap<>();
    public final List<String> reportedShares = new ArrayList<>();
    /** Host and port of the latest request, for the picture URLs. */
    private String host;

    FindApi(StubServer server, File seedDir) throws IOException {
        this.server = server;
        seed = StubServer.readJson(new File(seedDir, "find.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("sceneries")) {
            JsonObject scenery = e.getAsJsonObject();
            sceneries.put(str(scenery, "id"), scenery);
            List<String> paths = new ArrayList<>(List.of(str(scenery, "landmark_avatar"), str(scenery, "landmark_poster")));
            scenery.getAsJsonArray("imgs").forEach(img -> paths.add(img.getAsString()));
            for (String path : paths) {
                server.pictures.put(path, picture(path));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            articles.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("signs")) {
            signs.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject().deepCopy());
        }
        load(seed.getAsJsonObject("collected_sceneries"), collectedSceneries);
        load(seed.getAsJsonObject("collected_articles"), collectedArticles);
    }

    /** A 320x200 PNG in a colour of its own, with a lighter band: the picture at that path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        g.setColor(color);
        g.fillRect(0, 0, 320, 200);
        g.setColor(color.brighter());
        g.fillRect(0, 130, 320, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A picture's URL on this server, as the requests reach it. */
    private String pic(String path) {
        return path.isEmpty() ? "" : "http://" + host + "/" + path;
    }

    /** A scenery's field, its pictures as URLs. */
    private String field(JsonObject scenery, String key) {
        return key.equals("landmark_avatar") || key.equals("landmark_poster") ? pic(str(scenery, key)) : str(scenery, key);
    }

    private static void load(JsonObject from, Map<String, List<String>> into) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            List<String> ids = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            into.put(e.getKey(), ids);
        }
    }

    /** Registers the find calls with the server (one line in StubServer). */
    public static void install(StubServer server, File seedDir) throws IOException {
        FindApi api = new FindApi(server, seedDir);
        server.keep(api);
        server.handle("api/foot/red", api.loggedIn(api::footMark));
        server.handle("api/find/detail", api.loggedIn(api::detail));
        server.handle("api/find/scenery/collect", api.loggedIn(api::toggleScenery));
        server.handle("api/collect/scenery", api.loggedIn(api::toggleScenery));
        server.handle("api/collect/scenery/list", api.loggedIn(api::sceneryList));
        server.handle("api/collect/article/list", api.loggedIn(api::articleList));
        server.handle("api/collect/add", api.loggedIn(api::collect));
        server.handle("api/find/sign/texts", request -> {
            JsonObject data = new JsonObject();
            data.add("list", api.seed.getAsJsonArray("sign_texts").deepCopy());
            return answer(StubServer.CODE_OK, "success", data);
        });
        server.handle("api/find/scenery/sign", api.loggedIn(api::sign));
        server.handle("api/comment/list", api::commentList);
        server.handle("api/comment/add", api.loggedIn(api::addComment));
        server.handle("api/poster/landmark/share", api.loggedIn(api::landmarkShare));
        server.handle("api/share/report", api.loggedIn(api::reportShare));
    }

    public static FindApi of(StubServer server) {
        return server.api(FindApi.class);
    }

    interface UserHandler {
        JsonElement handle(State.User user, StubServer.Request request);
    }

    /** The server's login check, after keeping the request's host for the picture URLs. */
    private StubServer.Handler loggedIn(UserHandler handler) {
        StubServer.Handler checked = server.loggedIn((request, user) -> handler.handle(user, request));
        return request -> {
            host = request.host;
            return checked.handle(request);
        };
    }

    private static String id(State.User user) {
        return user.info.get("id").getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** The user's sign-ins, newest first. */
    private List<JsonObject> signsOf(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : signs) {
            if (str(s, "user_id").equals(userId)) {
                mine.add(0, s);
            }
        }
        return mine;
    }

    private JsonObject signOf(String userId, String sceneryId) {
        for (JsonObject s : signsOf(userId)) {
            if (str(s, "scenery_id").equals(sceneryId)) {
                return s;
            }
        }
        return null;
    }

    /** RedFootMarkEntity.AllLandmarkData of one sign-in. */
    private JsonObject landmark(JsonObject sign) {
        JsonObject scenery = sceneries.get(str(sign, "scenery_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(scenery, "id"));
        for (String key : new String[]{"landmark_name", "landmark_poster", "landmark_celebrity", "landmark_quotations", "province", "city"}) {
            o.addProperty(key, field(scenery, key));
        }
        o.addProperty("add_time", str(sign, "time"));
        o.addProperty("sign_text", str(sign, "text"));
        return o;
    }

    /** page, count: counts, provinces, the latest and the city with most sign-ins, one page of posters. */
    private JsonElement footMark(State.User user, StubServer.Request request) {
        List<JsonObject> mine = signsOf(id(user));
        Set<String> provinces = new LinkedHashSet<>();
        Map<String, List<JsonObject>> byCity = new LinkedHashMap<>();
        for (JsonObject s : mine) {
            JsonObject scenery = sceneries.get(str(s, "scenery_id"));
            provinces.add(str(scenery, "province"));
            byCity.computeIfAbsent(str(scenery, "city"), c -> new ArrayList<>()).add(s);
        }
        JsonObject all = new JsonObject();
        all.addProperty("landmarkCount", String.valueOf(mine.size()));
        all.addProperty("cityCount", String.valueOf(byCity.size()));
        all.addProperty("provinceCount", String.valueOf(provinces.size()));
        JsonArray allProvince = new JsonArray();
        for (String p : provinces) {
            JsonObject o = new JsonObject();
            o.addProperty("province", p);
            allProvince.add(o);
        }
        all.add("allProvince", allProvince);

        JsonObject late = new JsonObject();
        JsonArray lateList = new JsonArray();
        JsonObject max = new JsonObject();
        JsonArray maxList = new JsonArray();
        if (!mine.isEmpty()) {
            JsonObject latest = landmark(mine.get(0));
            late.addProperty("province", str(latest, "province"));
            late.addProperty("city", str(latest, "city"));
            lateList.add(latest);
            List<JsonObject> most = null;
            for (List<JsonObject> city : byCity.values()) {
                if (most == null || city.size() > most.size()) {
                    most = city;
                }
            }
            JsonObject first = landmark(most.get(0));
            max.addProperty("province", str(first, "province"));
            max.addProperty("city", str(first, "city"));
            max.addProperty("landmarkCityCount", String.valueOf(most.size()));
            for (JsonObject s : most) {
                maxList.add(landmark(s));
            }
        }
        late.add("landmarkLate", lateList);
        max.add("maxLandmarkData", maxList);

        JsonArray posters = new JsonArray();
        for (JsonObject s : StubServer.page(mine, Integer.parseInt(request.param("page", "1")), Integer.parseInt(request.param("count", "20")))) {
            posters.add(landmark(s));
        }
        JsonObject poster = new JsonObject();
        poster.add("allLandmarkData", posters);

        JsonObject data = new JsonObject();
        data.addProperty("avatar", str(user.info, "avatar"));
        data.add("allLandmark", all);
        data.add("lateLandmark", late);
        data.add("maxLandmark", max);
        data.add("posterLandmark", poster);
        return answer(StubServer.CODE_OK, "success", data);
    }

    private int likes(JsonObject scenery) {
        int likes = scenery.get("likes").getAsInt();
        for (List<String> ids : collectedSceneries.values()) {
            if (ids.contains(str(scenery, "id"))) {
                likes++;
            }
        }
        return likes;
    }

    private int commentCount(String postId) {
        int n = 0;
        for (JsonObject c : comments) {
            if (str(c, "post_id").equals(postId)) {
                n++;
            }
        }
        return n;
    }

    private JsonArray images(JsonObject scenery) {
        JsonArray imgs = new JsonArray();
        int sort = 0;
        for (JsonElement url : scenery.getAsJsonArray("imgs")) {
            JsonObject img = new JsonObject();
            img.addProperty("id", str(scenery, "id") + "-" + ++sort);
            img.addProperty("sort", String.valueOf(sort));
            img.addProperty("avatar", pic(url.getAsString()));
            imgs.add(img);
        }
        return imgs;
    }

    /** type (the tab asking), scenery_id: FindDetailEntity.Find for this user. */
    private JsonElement detail(State.User user, StubServer.Request request) {
        JsonObject scenery = sceneries.get(request.param("scenery_id", ""));
        if (scenery == null) {
            return answer(StubServer.CODE_FAIL, "景点不存在", null);
        }
        String sceneryId = str(scenery, "id");
        JsonObject info = new JsonObject();
        info.addProperty("id", sceneryId);
        for (String key : new String[]{"landmark_name", "landmark_avatar", "landmark_desc", "landmark_intro"}) {
            info.addProperty(key, field(scenery, key));
        }
        info.addProperty("add_time", "");
        info.addProperty("comments", String.valueOf(commentCount(sceneryId)));
        info.addProperty("likes", String.valueOf(likes(scenery)));
        info.addProperty("is_like", collectedSceneries.getOrDefault(id(user), List.of()).contains(sceneryId) ? 1 : 0);

        JsonObject sign = new JsonObject();
        sign.add("sign_address", scenery.getAsJsonArray("sign_address").deepCopy());
        JsonArray logs = new JsonArray();
        for (JsonObject s : signs) {
            if (str(s, "scenery_id").equals(sceneryId)) {
                JsonObject log = new JsonObject();
                log.addProperty("id", str(s, "user_id"));
                log.addProperty("avatar", str(s, "avatar"));
                log.addProperty("sign_text", str(s, "text"));
                logs.add(log);
            }
        }
        sign.add("sign_log", logs);
        for (String key : new String[]{"landmark_celebrity", "landmark_poster", "landmark_quotations"}) {
            sign.addProperty(key, field(scenery, key));
        }
        JsonObject mine = signOf(id(user), sceneryId);
        sign.addProperty("is_sign", mine == null ? 0 : 1);
        sign.addProperty("sign_text", mine == null ? "" : str(mine, "text"));

        JsonObject types = new JsonObject();
        for (String key : new String[]{"address_name", "city", "landmark_content", "landmark_strategy", "landmark_content_audio", "latitude", "longitude"}) {
            if (scenery.has(key)) {
                types.addProperty(key, str(scenery, key));
            }
        }
        types.add("content_imgs", images(scenery));
        JsonArray videos = new JsonArray();
        int sort = 0;
        for (JsonElement v : scenery.getAsJsonArray("videos")) {
            JsonObject video = v.getAsJsonObject().deepCopy();
            video.addProperty("sort", String.valueOf(++sort));
            video.addProperty("avatar", pic(str(video, "avatar")));
            videos.add(video);
        }
        types.add("content_video", videos);
        types.add("landmark_sign", sign);

        JsonObject data = new JsonObject();
        data.addProperty("app_download", str(seed, "app_download"));
        data.addProperty("app_logo", str(seed, "app_logo"));
        data.add("landmark_info", info);
        // A scenery whose content is not filled in yet (no landmark_content) comes without data_type.
        if (scenery.has("landmark_content")) {
            data.add("data_type", types);
        }
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** scenery_id (find/scenery/collect) or id (collect/scenery): collects, or a second time uncollects. */
    private JsonElement toggleScenery(State.User user, StubServer.Request request) {
        String sceneryId = request.param("scenery_id", request.param("id", ""));
        if (!sceneries.containsKey(sceneryId)) {
            return answer(StubServer.CODE_FAIL, "景点不存在", null);
        }
        List<String> ids = collectedSceneries.computeIfAbsent(id(user), k -> new ArrayList<>());
        boolean like = !ids.remove(sceneryId);
        if (like) {
            ids.add(0, sceneryId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_like", like ? 1 : 0);
        return answer(StubServer.CODE_OK, like ? "收藏成功" : "已取消收藏", data);
    }

    /** current, size: SceneryCollectEntity.Scenery of the user's collected sceneries. */
    private JsonElement sceneryList(State.User user, StubServer.Request request) {
        JsonArray list = new JsonArray();
        List<String> ids = collectedSceneries.getOrDefault(id(user), List.of());
        for (String sceneryId : StubServer.page(ids, Integer.parseInt(request.param("current", "1")), Integer.parseInt(request.param("size", "20")))) {
            JsonObject scenery = sceneries.get(sceneryId);
            JsonObject o = new JsonObject();
            o.addProperty("id", sceneryId);
            o.addProperty("is_like", 1);
            for (String key : new String[]{"landmark_avatar", "landmark_name", "landmark_intro", "landmark_desc", "address_name", "landmark_content_audio"}) {
                o.addProperty(key, field(scenery, key));
            }
            o.addProperty("likes", String.valueOf(likes(scenery)));
            o.addProperty("is_top", "0");
            o.addProperty("add_time", "");
            JsonArray avatars = new JsonArray();
            for (JsonObject s : signs) {
                if (str(s, "scenery_id").equals(sceneryId)) {
                    JsonObject a = new JsonObject();
                    a.addProperty("id", str(s, "user_id"));
                    a.addProperty("sort", String.valueOf(avatars.size() + 1));
                    a.addProperty("avatar", str(s, "avatar"));
                    avatars.add(a);
                }
            }
            o.addProperty("sign", String.valueOf(avatars.size()));
            o.add("avatar_list", avatars);
            o.add("landmark_imgs", images(scenery));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("app_download", str(seed, "app_download"));
        data.addProperty("app_logo", str(seed, "app_logo"));
        data.add("list", list);
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** current, size, type ("1" articles, "2" videos): CollectArticleListEntity.CollectList. */
    private JsonElement articleList(State.User user, StubServer.Request request) {
        String kind = request.param("type", "1");
        List<JsonObject> mine = new ArrayList<>();
        for (String articleId : collectedArticles.getOrDefault(id(user), List.of())) {
            JsonObject article = articles.get(articleId);
            if (article != null && str(article, "kind").equals(kind)) {
                mine.add(article);
            }
        }
        int current = Integer.parseInt(request.param("current", "1"));
        JsonArray list = new JsonArray();
        for (JsonObject article : StubServer.page(mine, current, Integer.parseInt(request.param("size", "20")))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id(user) + "-" + str(article, "id"));
            o.addProperty("article_id", str(article, "id"));
            o.addProperty("sid", str(article, "id"));
            for (String key : new String[]{"title", "author", "cover", "description", "issue", "likes", "views", "add_date", "video_length"}) {
                o.addProperty(key, str(article, key));
            }
            o.addProperty("add_time", String.valueOf(LocalDate.parse(str(article, "add_date"))
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));   // seconds, as the rows parse it
            o.add("pic_list", new JsonArray());
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("page", current);
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** scenery_id (an article or video id), content (its kind), type: "1" collects, "2" uncollects. */
    private JsonElement collect(State.User user, StubServer.Request request) {
        String articleId = request.param("scenery_id", "");
        if (!articles.containsKey(articleId)) {
            return answer(StubServer.CODE_FAIL, "内容不存在", null);
        }
        List<String> ids = collectedArticles.computeIfAbsent(id(user), k -> new ArrayList<>());
        if ("2".equals(request.param("type", "1"))) {
            return ids.remove(articleId) ? answer(StubServer.CODE_OK, "已取消收藏", null) : answer(StubServer.CODE_FAIL, "尚未收藏", null);
        }
        if (ids.contains(articleId)) {
            return answer(StubServer.CODE_FAIL, "已经收藏过了", null);
        }
        ids.add(0, articleId);
        return answer(StubServer.CODE_OK, "收藏成功", null);
    }

    /** scenery_id, content: the user's sign-in at a scenery, once. */
    private JsonElement sign(State.User user, StubServer.Request request) {
        String sceneryId = request.param("scenery_id", "");
        String text = request.param("content", "").trim();
        if (!sceneries.containsKey(sceneryId)) {
            return answer(StubServer.CODE_FAIL, "景点不存在", null);
        }
        if (text.isEmpty()) {
            return answer(StubServer.CODE_FAIL, "请输入打卡内容", null);
        }
        if (signOf(id(user), sceneryId) != null) {
            return answer(StubServer.CODE_FAIL, "您已在此打过卡", null);
        }
        JsonObject s = new JsonObject();
        s.addProperty("user_id", id(user));
        s.addProperty("avatar", str(user.info, "avatar"));
        s.addProperty("scenery_id", sceneryId);
        s.addProperty("text", text);
        s.addProperty("time", now());
        signs.add(s);
        return answer(StubServer.CODE_OK, "打卡成功", null);
    }

    /** page, page_size, post_id: CommentEntity.Comment, newest first. */
    private JsonElement commentList(StubServer.Request request) {
        host = request.host;
        String postId = request.param("post_id", "");
        List<JsonObject> of = new ArrayList<>();
        for (JsonObject c : comments) {
            if (str(c, "post_id").equals(postId)) {
                of.add(0, c);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : StubServer.page(of, Integer.parseInt(request.param("page", "1")), Integer.parseInt(request.param("page_size", "20")))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(comments.indexOf(c) + 1));
            o.addProperty("name", str(c, "name"));
            o.addProperty("avatar", str(c, "avatar"));
            o.addProperty("comment", str(c, "comment"));
            o.addProperty("add_time", str(c, "time"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("comment_list", list);
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** post_id, content. */
    private JsonElement addComment(State.User user, StubServer.Request request) {
        String postId = request.param("post_id", "");
        String content = request.param("content", "").trim();
        if (!sceneries.containsKey(postId)) {
            return answer(StubServer.CODE_FAIL, "内容不存在", null);
        }
        if (content.isEmpty()) {
            return answer(StubServer.CODE_FAIL, "请输入评论内容", null);
        }
        JsonObject c = new JsonObject();
        c.addProperty("post_id", postId);
        c.addProperty("user_id", id(user));
        c.addProperty("name", str(user.info, "name"));
        c.addProperty("avatar", str(user.info, "avatar"));
        c.addProperty("comment", content);
        c.addProperty("time", now());
        comments.add(c);
        return answer(StubServer.CODE_OK, "评论成功", null);
    }

    /** LandMarkShareEntity.LandMarkShare: the sharer, the download link, the avatars of those who shared. */
    private JsonElement landmarkShare(State.User user, StubServer.Request request) {
        JsonObject list = new JsonObject();
        list.addProperty("name", str(user.info, "name"));
        list.addProperty("avatar", str(user.info, "avatar"));
        list.addProperty("app_download", str(seed, "app_download"));
        JsonArray avatars = new JsonArray();
        for (String avatar : sharers.values()) {
            JsonObject a = new JsonObject();
            a.addProperty("avatar", avatar);
            avatars.add(a);
        }
        list.add("avatar_info", avatars);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** share_id: the scenery whose poster is shared. */
    private JsonElement reportShare(State.User user, StubServer.Request request) {
        String shareId = request.param("share_id", "");
        if (!sceneries.containsKey(shareId)) {
            return answer(StubServer.CODE_FAIL, "内容不存在", null);
        }
        reportedShares.add(shareId);
        sharers.put(id(user), str(user.info, "avatar"));
        return answer(StubServer.CODE_OK, "success", null);
    }
}
