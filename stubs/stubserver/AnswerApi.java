package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The answer tab's calls of the stand-in server (see StubServer): the daily question bank, its
 * scoring, the wrong-answer record, yesterday's top answerer (like, treasure box), the timed
 * challenge with its rewards, ranking and records, and the rule lists. The banks come from
 * seed/questions.json; each user's answers are kept here, per server.
 */
public class AnswerApi {
    /** What the server keeps of one user's answering. */
    static class Answers {
        boolean answeredToday;
        int againLeft;
        int chalLeft;
        int bestChallenge;
        boolean likedTop;
        boolean boxReceived;
        JsonObject dailyResult;
        /** Wrong answers (id, title, answer) until cleared, by question id. */
        final Map<String, JsonObject> wrong = new LinkedHashMap<>();
        /** The challenge run going on, null between runs. */
        Run run;
        /** Finished challenge runs, oldest first. */
        final List<Run> records = new ArrayList<>();
    }

    /** One challenge run: the topics asked and the answers given. */
    static class Run {
        String id;
        String date;
        int next;
        int right;
        int score;
        final List<JsonObject> topics = new ArrayList<>();
    }

    private final StubServer server;
    private final JsonObject daily;
    private final JsonObject challenge;
    private final JsonObject top;
    private final JsonArray homeRecord;
    private final JsonObject rules;
    private final Map<String, Answers> answers = new HashMap<>();
    private int topLikes;
    private int nextRecordId = 1;

    private AnswerApi(StubServer server, File seed) throws IOException {
        this.server = server;
        JsonObject bank = StubServer.readJson(seed).getAsJsonObject();
        daily = bank.getAsJsonObject("daily");
        challenge = bank.getAsJsonObject("challenge");
        top = bank.getAsJsonObject("yesterday_top");
        homeRecord = bank.getAsJsonArray("home_record");
        rules = bank.getAsJsonObject("rules");
        topLikes = Integer.parseInt(top.get("like").getAsString());
    }

    /** Registers the answer calls on the server, reading the bank from the seed directory. */
    public static void install(StubServer server, File seedDir) throws IOException {
        new AnswerApi(server, new File(seedDir, "questions.json")).register();
    }

    private void register() {
        server.handle("api/question/home", r -> withUser(r, a -> ok("success", questionHome(r, a))));
        server.handle("api/question/home/record", r -> withUser(r, a -> ok("success", homeRecord(r, a))));
        server.handle("api/question/like", r -> withUser(r, a -> like(r, a)));
        server.handle("api/question/box/receive", r -> withUser(r, a -> receiveBox(r, a)));
        // The daily question screen opens the same box by its check-in, once.
        server.handle("api/user/check_in", r -> withUser(r, a -> receiveBox(r, a)));
        server.handle("api/question/list", r -> withUser(r, this::questionList));
        server.handle("api/question/retry", r -> withUser(r, this::retry));
        server.handle("api/question/answer/submit", r -> withUser(r, a -> submit(r, a)));
        server.handle("api/question/wrong/list", r -> withUser(r, a -> ok("success", wrongAnswers(r, a))));
        server.handle("api/question/wrong/clear", r -> withUser(r, this::clearWrong));
        server.handle("api/challenge/reward", r -> withUser(r, a -> ok("success", rewards(a))));
        server.handle("api/challenge/topic/info", r -> withUser(r, a -> topicInfo(r, a)));
        server.handle("api/challenge/record", r -> withUser(r, a -> ok("success", challengeRecords(r, a))));
        server.handle("api/challenge/topic/list", r -> withUser(r, a -> topicList(r, a)));
        server.handle("api/challenge/topic/detail", r -> withUser(r, a -> answer(StubServer.CODE_FAIL, "记录不存在", null)));
        server.handle("api/rule/list/one", r -> ok("success", rules.getAsJsonArray("one").deepCopy()));
        server.handle("api/rule/list/two", r -> ok("success", rules.getAsJsonArray("two").deepCopy()));
    }

    interface UserCall {
        JsonElement handle(Answers answers) throws IOException;
    }

    private JsonElement withUser(StubServer.Request request, UserCall call) throws IOException {
        State.User user = server.state.user(request.token);
        if (user == null) {
            return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
        }
        Answers a = answers.get(user.token);
        if (a == null) {
            a = new Answers();
            a.againLeft = daily.get("again_count").getAsInt();
            a.chalLeft = challenge.get("chal_count").getAsInt();
            answers.put(user.token, a);
        }
        return call.handle(a);
    }

    private State.User user(StubServer.Request request) {
        return server.state.user(request.token);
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

    private void addIntegral(State.User user, int points) {
        int integral = Integer.parseInt(user.info.has("integral") ? str(user.info, "integral") : "0");
        user.info.addProperty("integral", String.valueOf(integral + points));
    }

    // ---------------------------------------------------------------- answer tab home

    /** QuestionHomeEntity.QuestionHome. */
    private JsonObject questionHome(StubServer.Request request, Answers a) {
        State.User user = user(request);
        int total = 0;
        for (JsonElement q : daily.getAsJsonArray("questions")) {
            total += q.getAsJsonObject().get("each_score").getAsInt();
        }
        JsonObject home = new JsonObject();
        home.addProperty("is_go_answer", a.answeredToday ? 0 : 1);
        home.addProperty("is_go_wrong", a.wrong.size());
        home.addProperty("reason", "");
        home.addProperty("score", total);
        JsonObject t = new JsonObject();
        for (String key : new String[]{"id", "user_id", "name", "avatar", "right_num", "use_time"}) {
            t.addProperty(key, str(top, key));
        }
        t.addProperty("like", String.valueOf(topLikes));
        t.addProperty("is_like", a.likedTop ? 1 : 0);
        t.addProperty("is_mine", str(user.info, "id").equals(str(top, "user_id")) ? 1 : 0);
        t.addProperty("is_receive", a.boxReceived ? "1" : "0");
        home.add("yesterday_top", t);
        return home;
    }

    /** QuestionHomeRecordEntity.QuestionHomeRecord: today's answerers, most right first. */
    private JsonObject homeRecord(StubServer.Request request, Answers a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : homeRecord) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        if (a.dailyResult != null) {
            JsonObject mine = new JsonObject();
            mine.addProperty("name", str(user(request).info, "name"));
            mine.addProperty("right_num", str(a.dailyResult, "right_num"));
            list.add(mine);
        }
        list.sort((x, y) -> Integer.parseInt(str(y, "right_num")) - Integer.parseInt(str(x, "right_num")));
        JsonArray array = new JsonArray();
        int max = 0;
        for (JsonObject o : list) {
            array.add(o);
            max = Math.max(max, Integer.parseInt(str(o, "right_num")));
        }
        JsonObject record = new JsonObject();
        record.addProperty("mxa_answer_num", max);
        record.add("list", array);
        return record;
    }

    private JsonObject like(StubServer.Request request, Answers a) {
        if (!str(top, "id").equals(request.param("answer_id", ""))) {
            return answer(StubServer.CODE_FAIL, "没有这条答题记录", null);
        }
        if (a.likedTop) {
            return answer(StubServer.CODE_FAIL, "已点赞", null);
        }
        a.likedTop = true;
        topLikes++;
        return ok("点赞成功", null);
    }

    private JsonObject receiveBox(StubServer.Request request, Answers a) {
        State.User user = user(request);
        if (!str(user.info, "id").equals(str(top, "user_id"))) {
            return answer(StubServer.CODE_FAIL, "宝箱只属于昨日答题榜首", null);
        }
        if (a.boxReceived) {
            return answer(StubServer.CODE_FAIL, "宝箱已领取", null);
        }
        a.boxReceived = true;
        int points = top.get("box_score").getAsInt();
        addIntegral(user, points);
        return ok("领取成功，获得" + points + "积分", null);
    }

    // ---------------------------------------------------------------- daily question bank

    private JsonObject bankQuestion(String id) {
        for (JsonElement e : daily.getAsJsonArray("questions")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** QuestionEntity.Question: today's questions, each with its time and the reward left. */
    private JsonElement questionList(Answers a) {
        if (a.answeredToday) {
            return answer(StubServer.CODE_FAIL, "今日已答题", null);
        }
        JsonArray questions = daily.getAsJsonArray("questions");
        int left = 0;
        for (JsonElement q : questions) {
            left += q.getAsJsonObject().get("each_score").getAsInt();
        }
        JsonArray list = new JsonArray();
        int sort = 0;
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("time", daily.get("time").getAsInt());
            q.addProperty("sort", ++sort);
            q.addProperty("score", left);
            left -= q.get("each_score").getAsInt();
            list.add(q);
        }
        JsonObject data = new JsonObject();
        data.addProperty("again_count", a.againLeft);
        data.addProperty("wrong", 0);
        data.add("list", list);
        return ok("success", data);
    }

    /** Uses one chance to answer again; the questions asked again are the client's wrong ones. */
    private JsonElement retry(Answers a) {
        if (a.answeredToday) {
            return answer(StubServer.CODE_FAIL, "今日已答题", null);
        }
        if (a.againLeft <= 0) {
            return answer(StubServer.CODE_FAIL, "重新答题次数已用完", null);
        }
        a.againLeft--;
        JsonObject data = new JsonObject();
        data.addProperty("again_count", a.againLeft);
        data.addProperty("wrong", 1);
        data.add("list", new JsonArray());
        return ok("success", data);
    }

    /**
     * Scores the round against the bank. topic_id is the answer log "id:choice,..." (a later
     * answer to a question replaces an earlier one, -1 is a timeout); topic_num is the time in
     * seconds. The counts the app sends beside them are not trusted. Questions answered wrong join
     * the wrong-answer record.
     */
    private JsonElement submit(StubServer.Request request, Answers a) {
        if (a.answeredToday) {
            return answer(StubServer.CODE_FAIL, "今日已答题", null);
        }
        Map<String, Integer> chosen = new LinkedHashMap<>();
        for (String entry : request.param("topic_id", "").split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                chosen.put(entry.substring(0, colon).trim(), Integer.parseInt(entry.substring(colon + 1).trim()));
            }
        }
        if (chosen.isEmpty()) {
            return answer(StubServer.CODE_FAIL, "没有作答记录", null);
        }
        int right = 0;
        int wrongCount = 0;
        int score = 0;
        int loss = 0;
        for (JsonElement e : daily.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            Integer choice = chosen.get(str(q, "id"));
            int each = q.get("each_score").getAsInt();
            int rightChoice = q.get("right_choose").getAsInt();
            if (choice != null && choice == rightChoice) {
                right++;
                score += each;
                a.wrong.remove(str(q, "id"));
            } else {
                wrongCount++;
                loss += each;
                JsonObject w = new JsonObject();
                w.addProperty("title", str(q, "title"));
                w.addProperty("answer", q.getAsJsonArray("answer").get(rightChoice).getAsString());
                a.wrong.put(str(q, "id"), w);
            }
        }
        State.User user = user(request);
        int time = Integer.parseInt(request.param("topic_num", "0"));
        a.answeredToday = true;
        addIntegral(user, score);
        JsonObject result = new JsonObject();
        result.addProperty("avatar", str(user.info, "avatar"));
        result.addProperty("right_num", String.valueOf(right));
        result.addProperty("wrong_num", wrongCount);
        result.addProperty("loss_score", String.valueOf(loss));
        result.addProperty("score", String.valueOf(score));
        result.addProperty("time", time);
        result.addProperty("allright", wrongCount == 0 ? 1 : 0);
        a.dailyResult = result;
        return ok("提交成功", result);
    }

    /** WrongAnswerEntity.WrongAnswer: today's result and the wrong answers kept. */
    private JsonObject wrongAnswers(StubServer.Request request, Answers a) {
        JsonObject data = new JsonObject();
        JsonObject result = a.dailyResult;
        data.addProperty("name", str(user(request).info, "name"));
        data.addProperty("right_num", result == null ? "0" : str(result, "right_num"));
        data.addProperty("wrong_num", String.valueOf(a.wrong.size()));
        data.addProperty("score", result == null ? "0" : str(result, "score"));
        data.addProperty("loss_score", result == null ? "0" : str(result, "loss_score"));
        data.addProperty("time", result == null ? 0 : result.get("time").getAsInt());
        data.addProperty("is_go_receive", a.wrong.isEmpty() ? 0 : 1);
        JsonArray list = new JsonArray();
        for (JsonObject w : a.wrong.values()) {
            list.add(w.deepCopy());
        }
        data.add("list", list);
        return data;
    }

    private JsonElement clearWrong(Answers a) {
        if (a.wrong.isEmpty()) {
            return answer(StubServer.CODE_FAIL, "暂无错题", null);
        }
        a.wrong.clear();
        return ok("错题已清空", null);
    }

    // ---------------------------------------------------------------- timed challenge

    private int rewardFor(int right) {
        int score = 0;
        for (JsonElement e : challenge.getAsJsonArray("rewards")) {
            JsonObject reward = e.getAsJsonObject();
            if (right >= Integer.parseInt(str(reward, "answer_num"))) {
                score = Integer.parseInt(str(reward, "score"));
            }
        }
        return score;
    }

    /** QuesRewardEntity: the reward steps, status "2" for those the user's best run reached. */
    private JsonArray rewards(Answers a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : challenge.getAsJsonArray("rewards")) {
            JsonObject reward = e.getAsJsonObject().deepCopy();
            reward.addProperty("status", a.bestChallenge >= Integer.parseInt(str(reward, "answer_num")) ? "2" : "1");
            list.add(reward);
        }
        return list;
    }

    private JsonObject topic(int index) {
        JsonObject q = challenge.getAsJsonArray("questions").get(index).getAsJsonObject();
        JsonObject t = new JsonObject();
        t.addProperty("id", str(q, "id"));
        t.addProperty("title", str(q, "title"));
        t.addProperty("answer_time", challenge.get("answer_time").getAsInt());
        t.add("answer", q.getAsJsonArray("answer").deepCopy());
        t.addProperty("right_answer", q.get("right_answer").getAsInt());
        return t;
    }

    /**
     * TopicInfoEntity.Info. Without age_id a run starts (one of the day's chances); otherwise
     * walk_id is the answer to topic age_id, scored here: a right answer gets the next topic, a
     * wrong one, a timeout (-1) or the end of the bank ends the run with its result and the rank.
     */
    private JsonElement topicInfo(StubServer.Request request, Answers a) {
        String topicId = request.param("age_id", "");
        JsonObject data = new JsonObject();
        if (topicId.isEmpty()) {
            if (a.chalLeft <= 0) {
                return answer(StubServer.CODE_FAIL, "今日挑战次数已用完", null);
            }
            a.chalLeft--;
            a.run = new Run();
            a.run.next = 1;
            data.add("topicData", topic(0));
            data.addProperty("chal_count", a.chalLeft);
            return ok("success", data);
        }
        Run run = a.run;
        JsonArray questions = challenge.getAsJsonArray("questions");
        if (run == null || !str(questions.get(run.next - 1).getAsJsonObject(), "id").equals(topicId)) {
            return answer(StubServer.CODE_FAIL, "挑战已结束", null);
        }
        JsonObject q = questions.get(run.next - 1).getAsJsonObject();
        int given = Integer.parseInt(request.param("walk_id", "-1"));
        boolean right = given == q.get("right_answer").getAsInt();
        JsonObject asked = q.deepCopy();
        asked.addProperty("user_answer", given);
        run.topics.add(asked);
        if (right) {
            run.right++;
        }
        if (right && run.next < questions.size()) {
            data.add("topicData", topic(run.next++));
            data.addProperty("chal_count", a.chalLeft);
            return ok("success", data);
        }
        return ok("success", finishRun(request, a));
    }

    private JsonObject finishRun(StubServer.Request request, Answers a) {
        Run run = a.run;
        a.run = null;
        State.User user = user(request);
        int before = a.bestChallenge;
        run.id = String.valueOf(nextRecordId++);
        run.date = LocalDate.now().toString();
        run.score = rewardFor(run.right) > rewardFor(before) ? rewardFor(run.right) - rewardFor(before) : 0;
        a.bestChallenge = Math.max(before, run.right);
        a.records.add(run);
        addIntegral(user, run.score);

        JsonObject share = challenge.getAsJsonObject("share");
        JsonObject chal = new JsonObject();
        chal.addProperty("id", run.id);
        chal.addProperty("user_id", str(user.info, "id"));
        chal.addProperty("max_num", String.valueOf(before));
        chal.addProperty("date", run.date);
        chal.addProperty("right_num", String.valueOf(run.right));
        chal.addProperty("again_count", String.valueOf(a.chalLeft));
        chal.addProperty("status", run.right == challenge.getAsJsonArray("questions").size() ? "1" : "0");
        chal.addProperty("answer_num", String.valueOf(run.topics.size()));
        chal.addProperty("score", String.valueOf(run.score));
        chal.addProperty("noticText", "");
        chal.addProperty("noticText2", run.right > before ? "刷新了个人最好成绩！" : "");
        chal.addProperty("share_title", str(share, "title"));
        chal.addProperty("share_text", "我连续答对了" + run.right + "题，" + str(share, "text"));
        chal.addProperty("share_cover", str(share, "cover"));
        chal.addProperty("share_link", str(share, "link"));

        List<JsonObject> rank = new ArrayList<>();
        for (JsonElement e : challenge.getAsJsonArray("rank")) {
            rank.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject mine = new JsonObject();
        mine.addProperty("name", str(user.info, "name"));
        mine.addProperty("max_num", String.valueOf(a.bestChallenge));
        rank.add(mine);
        rank.sort((x, y) -> Integer.parseInt(str(y, "max_num")) - Integer.parseInt(str(x, "max_num")));
        JsonArray chalList = new JsonArray();
        rank.forEach(chalList::add);

        JsonObject end = new JsonObject();
        end.add("topicData", new JsonObject());
        end.add("chalData", chal);
        end.addProperty("chal_count", a.chalLeft);
        end.add("chalList", chalList);
        return end;
    }

    /** ChallengeRecordEntity: the user's runs, newest first, page by page. */
    private JsonArray challengeRecords(StubServer.Request request, Answers a) {
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        int limit = Math.max(1, Integer.parseInt(request.param("limit", "20")));
        JsonArray list = new JsonArray();
        for (int i = a.records.size() - 1 - (page - 1) * limit, n = 0; i >= 0 && n < limit; i--, n++) {
            Run run = a.records.get(i);
            JsonObject record = new JsonObject();
            record.addProperty("id", run.id);
            record.addProperty("date", run.date);
            record.addProperty("right_num", String.valueOf(run.right));
            record.addProperty("score", String.valueOf(run.score));
            list.add(record);
        }
        return list;
    }

    /** TopicDetailEntity: the topics of one run with the answers given and the right ones. */
    private JsonElement topicList(StubServer.Request request, Answers a) {
        String id = request.param("time_id", "");
        for (Run run : a.records) {
            if (run.id.equals(id)) {
                JsonArray list = new JsonArray();
                run.topics.forEach(t -> list.add(t.deepCopy()));
                return ok("success", list);
            }
        }
        return answer(StubServer.CODE_FAIL, "记录不存在", null);
    }
}
