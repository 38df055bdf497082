package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The question hub's and the other account screens' calls of the stand-in server (see StubServer):
 * the four-player answer competition (pre_match, match, question with the answers scored here, the
 * level ladder, rank and records), the other points list (user/ym/records, paged), the filing info
 * (app/beian) and the test login (api/test). Seed: seed/questionhub.json; the competition asks the
 * challenge bank of seed/questions.json (AnswerApi's). Check-in is AnswerApi's (the daily box).
 */
public class QuestionHubApi {
    private static final Map<StubServer, QuestionHubApi> INSTALLED = new java.util.WeakHashMap<>();

    /** One player of a match: the user or a seeded opponent, who answers by its pattern ("1" right). */
    static class Player {
        String id;
        String name;
        String pattern;
        int right;
        int answered;
    }

    /** A match going on: its players (the user first) and the topic now asked (round 1..n). */
    static class Match {
        String id;
        final List<Player> players = new ArrayList<>();
        int round;
    }

    /** What the server keeps of one user's competing. */
    static class Competitor {
        int level;
        int stars;
        boolean waiting;
        Match match;
        String winDate = "";
        int winsToday;
        final List<JsonObject> records = new ArrayList<>();
    }

    private final StubServer server;
    private final JsonObject competition;
    private final JsonArray levels;
    private final JsonArray bank;
    private final JsonObject beian;
    private final JsonArray testAccounts;
    private final Map<String, Competitor> competitors = new HashMap<>();
    private int nextMatch = 1;
    /** The other points (圆梦点) records of each user id, oldest first. */
    public final Map<String, List<JsonObject>> ymRecords = new HashMap<>();

    private QuestionHubApi(StubServer server, File seedDir) throws IOException {
        this.server = server;
        JsonObject seed = StubServer.readJson(new File(seedDir, "questionhub.json")).getAsJsonObject();
        competition = seed.getAsJsonObject("competition");
        levels = competition.getAsJsonArray("levels");
        bank = StubServer.readJson(new File(seedDir, "questions.json")).getAsJsonObject()
                .getAsJsonObject("challenge").getAsJsonArray("questions");
        beian = seed.getAsJsonObject("beian");
        testAccounts = seed.getAsJsonArray("test_accounts");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("ym_records").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(r -> list.add(r.getAsJsonObject()));
            ymRecords.put(e.getKey(), list);
        }
    }

    public static QuestionHubApi install(StubServer server, File seedDir) throws IOException {
        QuestionHubApi api = new QuestionHubApi(server, seedDir);
        api.register();
        synchronized (INSTALLED) {
            INSTALLED.put(server, api);
        }
        return api;
    }

    /** The question hub's calls of the stand-in, if installed. */
    public static QuestionHubApi of(StubServer server) {
        synchronized (INSTALLED) {
            return INSTALLED.get(server);
        }
    }

    private void register() {
        server.handle("api/competition/pre_match", r -> withUser(r, (u, c) -> preMatch(c)));
        server.handle("api/competition/match", r -> withUser(r, this::match));
        server.handle("api/competition/question", r -> withUser(r, (u, c) -> question(r, u, c)));
        server.handle("api/competition/rank", r -> withUser(r, (u, c) -> ok("success", rank(u, c))));
        server.handle("api/competition/records", r -> withUser(r, (u, c) -> ok("success", records(r, c))));
        server.handle("api/user/ym/records", r -> withUser(r, (u, c) -> ymRecords(r, u)));
        server.handle("api/app/beian", r -> ok("success", beian.deepCopy()));
        server.handle("api/test", this::testLogin);
    }

    interface UserCall {
        JsonElement handle(State.User user, Competitor competitor) throws IOException;
    }

    private JsonElement withUser(StubServer.Request request, UserCall call) throws IOException {
        State.User user = server.state.user(request.token);
        if (user == null) {
            return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
        }
        Competitor c = competitors.computeIfAbsent(user.token, t -> {
            Competitor fresh = new Competitor();
            fresh.level = competition.get("start_level").getAsInt();
            return fresh;
        });
        return call.handle(user, c);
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

    private static JsonObject ok(String msg, JsonElement data) {
        return answer(StubServer.CODE_OK, msg, data);
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private int count() {
        return competition.get("question_count").getAsInt();
    }

    private int score() {
        return competition.get("question_score").getAsInt();
    }

    // ---------------------------------------------------------------- competition

    /** Joins the queue; a match left unfinished counts as lost (leaving midway loses). */
    private JsonElement preMatch(Competitor c) {
        if (c.match != null) {
            finish(c, false);
        }
        c.waiting = true;
        return ok("匹配中", null);
    }

    /** CompetitionMatchEntity.CompetitionMatch: the user and the seeded opponents. */
    private JsonElement match(State.User user, Competitor c) {
        if (!c.waiting) {
            return answer(StubServer.CODE_FAIL, "请先开始匹配", null);
        }
        c.waiting = false;
        Match m = new Match();
        m.id = String.valueOf(nextMatch++);
        Player me = new Player();
        me.id = str(user.info, "id");
        me.name = str(user.info, "name");
        m.players.add(me);
        for (JsonElement e : competition.getAsJsonArray("opponents")) {
            Player p = new Player();
            p.id = str(e.getAsJsonObject(), "id");
            p.name = str(e.getAsJsonObject(), "name");
            p.pattern = str(e.getAsJsonObject(), "pattern");
            m.players.add(p);
        }
        c.match = m;
        JsonArray users = new JsonArray();
        for (Player p : m.players) {
            JsonObject u = new JsonObject();
            u.addProperty("id", p.id);
            u.addProperty("name", p.name);
            users.add(u);
        }
        JsonObject marchData = new JsonObject();
        marchData.addProperty("id", m.id);
        marchData.addProperty("userIdStr", me.id);
        marchData.add("user_list", users);
        JsonObject data = new JsonObject();
        data.add("marchData", marchData);
        data.addProperty("prepare_html", "答对一题得" + score() + "分，先到" + count() * score() + "分者获胜");
        data.addProperty("question_count", count());
        data.addProperty("question_score", score());
        return ok("匹配成功", data);
    }

    private JsonObject topic(Match m) {
        return bank.get((Integer.parseInt(m.id) + m.round - 2) % bank.size()).getAsJsonObject();
    }

    /**
     * CompetitionQuestionEntity.CompetitionQuestion. Without topic_id: the topic now asked (the
     * first when none was). With it: topic_result (the option chosen, 99 when time ran out) is the
     * user's answer to that topic, scored against the bank (topic_answer, the app's own verdict, is
     * not trusted); the opponents answer by their patterns; the first to question_count right answers
     * wins, else topic_num's topic is asked.
     */
    private JsonElement question(StubServer.Request request, State.User user, Competitor c) {
        Match m = c.match;
        if (m == null) {
            return answer(StubServer.CODE_FAIL, "比赛已结束", null);
        }
        String topicId = request.param("topic_id", "");
        if (topicId.isEmpty()) {
            if (m.round == 0) {
                m.round = 1;
            }
            return ok("success", questionData(m, c));
        }
        int num = (int) Double.parseDouble(request.param("topic_num", "0"));
        if (m.round == 0 || !str(topic(m), "id").equals(topicId) || num != m.round + 1) {
            return answer(StubServer.CODE_FAIL, "该题已作答", null);
        }
        int given = (int) Double.parseDouble(request.param("topic_result", "99"));
        for (Player p : m.players) {
            boolean right = p.pattern == null
                    ? given == topic(m).get("right_answer").getAsInt()
                    : p.pattern.charAt((m.round - 1) % p.pattern.length()) == '1';
            p.answered++;
            p.right += right ? 1 : 0;
        }
        Player me = m.players.get(0);
        boolean lost = false;
        for (Player p : m.players) {
            lost |= p != me && p.right >= count() && me.right < count();
        }
        if (me.right >= count() || lost) {
            JsonObject data = questionData(m, c);
            int change = finish(c, !lost);
            data.addProperty(lost ? "is_lose" : "is_winer", 1);
            data.addProperty("level_change", change);
            data.addProperty("match_win_count", String.valueOf(c.winsToday));
            data.add("user_info", level(c));
            JsonObject info = new JsonObject();
            info.addProperty("id", topicId);
            data.add("topic_info", info);
            return ok("比赛结束", data);
        }
        m.round++;
        return ok("success", questionData(m, c));
    }

    private JsonObject questionData(Match m, Competitor c) {
        JsonObject q = topic(m);
        JsonObject t = new JsonObject();
        t.addProperty("id", str(q, "id"));
        t.addProperty("title", str(q, "title"));
        t.add("answer", q.getAsJsonArray("answer").deepCopy());
        t.addProperty("right_answer", q.get("right_answer").getAsInt());
        JsonArray users = new JsonArray();
        String notice = "";
        for (Player p : m.players) {
            JsonObject u = new JsonObject();
            u.addProperty("id", p.id);
            u.addProperty("name", p.name);
            u.addProperty("right_num", p.right);
            u.addProperty("all_answer_num", p.answered);
            users.add(u);
            if (p != m.players.get(0) && p.right == count() - 1) {
                notice = (p.name.isEmpty() ? "**" : p.name) + "只差一题就要获胜了";
            }
        }
        JsonObject share = competition.getAsJsonObject("share");
        JsonObject data = new JsonObject();
        data.add("rand_topic", t);
        data.addProperty("limit_time", competition.get("limit_time").getAsInt());
        data.add("user_list", users);
        data.addProperty("notice_text", notice);
        data.addProperty("is_winer", 0);
        data.addProperty("is_lose", 0);
        data.addProperty("share_title", str(share, "title"));
        data.addProperty("share_text", "我在答题竞赛中答对了" + m.players.get(0).right + "题，" + str(share, "text"));
        data.addProperty("share_cover", str(share, "cover"));
        data.addProperty("share_link", str(share, "link"));
        data.add("user_info", level(c));
        return data;
    }

    /**
     * Ends the match: a win adds a star (the sixth star is the next level's first), a loss takes
     * one (not below none). Returns the stars gained or lost and keeps a record.
     */
    private int finish(Competitor c, boolean won) {
        Match m = c.match;
        c.match = null;
        int change = won ? 1 : (c.stars > 0 ? -1 : 0);
        c.stars += change;
        if (c.stars > 5 && c.level < levels.size() - 1) {
            c.level++;
            c.stars = 1;
        }
        c.stars = Math.min(c.stars, 5);
        String today = LocalDate.now().toString();
        if (!today.equals(c.winDate)) {
            c.winDate = today;
            c.winsToday = 0;
        }
        c.winsToday += won ? 1 : 0;
        Player me = m.players.get(0);
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(c.records.size() + 1));
        record.addProperty("match_id", m.id);
        record.addProperty("date", today);
        record.addProperty("name", me.name);
        record.addProperty("is_winer", won ? "1" : "0");
        record.addProperty("right_num", String.valueOf(me.right));
        record.addProperty("all_answer_num", String.valueOf(me.answered));
        record.addProperty("score", String.valueOf(me.right * score()));
        record.addProperty("all_score", String.valueOf(count() * score()));
        c.records.add(record);
        return change;
    }

    /** CompetitionQuestionEntity.UserInfo: the level and stars the user stands at. */
    private JsonObject level(Competitor c) {
        JsonObject l = levels.get(c.level).getAsJsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("level_name", str(l, "name"));
        info.addProperty("level_color", str(l, "color"));
        info.addProperty("level_img", str(l, "img"));
        info.addProperty("level_count", c.stars);
        return info;
    }

    private JsonObject rankRow(String userId, String name, int level, int stars) {
        JsonObject l = levels.get(level).getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("name", name);
        row.addProperty("level_num", String.valueOf(level + 1));
        row.addProperty("level_name", str(l, "name"));
        row.addProperty("level_count", String.valueOf(stars));
        row.addProperty("level_score", str(l, "reward"));
        return row;
    }

    /** CompetitionRankEntity.CompetitionData: the seeded competitors and the user, highest level first. */
    private JsonObject rank(State.User user, Competitor c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : competition.getAsJsonArray("competitors")) {
            JsonObject s = e.getAsJsonObject();
            rows.add(rankRow(str(s, "user_id"), str(s, "name"), s.get("level").getAsInt(), s.get("stars").getAsInt()));
        }
        JsonObject mine = rankRow(str(user.info, "id"), str(user.info, "name"), c.level, c.stars);
        if (!c.records.isEmpty()) {
            rows.add(mine);
        }
        rows.sort((x, y) -> x.get("level_num").getAsInt() != y.get("level_num").getAsInt()
                ? y.get("level_num").getAsInt() - x.get("level_num").getAsInt()
                : y.get("level_count").getAsInt() - x.get("level_count").getAsInt());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject share = competition.getAsJsonObject("share");
        JsonObject shareData = new JsonObject();
        for (String key : new String[]{"title", "text", "cover", "link"}) {
            shareData.addProperty("share_" + key, str(share, key));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("user_info", mine);
        data.add("shareData", shareData);
        return data;
    }

    /** CompetitionRecordEntity: the user's finished matches, newest first, page by page. */
    private JsonArray records(StubServer.Request request, Competitor c) {
        return page(c.records, request);
    }

    private static JsonArray page(List<JsonObject> all, StubServer.Request request) {
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        int size = Math.max(1, Integer.parseInt(request.param("page_size", "20")));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
            list.add(all.get(i).deepCopy());
        }
        return list;
    }

    // ---------------------------------------------------------------- account screens

    /** YmRecordListEntity: the balance, all ever gained, and the records newest first, paged. */
    private JsonElement ymRecords(StubServer.Request request, State.User user) {
        List<JsonObject> all = ymRecords.computeIfAbsent(str(user.info, "id"), k -> new ArrayList<>());
        int balance = 0;
        int gained = 0;
        for (JsonObject r : all) {
            int score = Integer.parseInt(str(r, "score"));
            balance += score;
            gained += Math.max(score, 0);
        }
        JsonObject entity = ok("success", page(all, request));
        entity.addProperty("dream_type", str(user.info, "chat_id").isEmpty() ? 0 : 1);
        entity.addProperty("dream_coin", String.valueOf(balance));
        entity.addProperty("dream_all", String.valueOf(gained));
        return entity;
    }

    /** WanLoginEntity: errorCode 0 for a seeded test account and its password. */
    private JsonElement testLogin(StubServer.Request request) {
        for (JsonElement e : testAccounts) {
            JsonObject account = e.getAsJsonObject();
            if (str(account, "username").equals(request.param("username", ""))
                    && str(account, "password").equals(request.param("password", ""))) {
                JsonObject entity = new JsonObject();
                entity.addProperty("errorCode", 0);
                entity.addProperty("errorMsg", "");
                return entity;
            }
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("errorCode", -1);
        entity.addProperty("errorMsg", "账号密码不匹配！");
        return entity;
    }
}
