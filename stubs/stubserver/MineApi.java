package stubserver;

import static stubserver.StubServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's Mine tab (see StubServer): profile changes (nickname, avatar, province),
 * uploads, the points list and the transfer of the points to the bound partner-app account, the
 * invite page and the invited users, the mileage history, the journey honours and the teams
 * (search by code, join, found, rename, quit, disband and undo, badge). State starts from
 * seed/mine.json and is kept per user id; every answer is computed from it and the request.
 */
public class MineApi {
    /** Points needed before they can be sent to the partner account. */
    public static final int TRANSFER_MIN = 10000;

    /** A team: its code, leader, status ("1" normal, "0" disbanding) and members (user-shaped objects). */
    public static class Team {
        public final String id;
        public final String code;
        public String name;
        public String img;
        public String leaderId;
        public String status = "1";
        public final List<JsonObject> members = new ArrayList<>();

        public Team(String id, String code, String name) {
            this.id = id;
            this.code = code;
            this.name = name;
        }
    }

    private final State state;
    private final JsonObject seed;
    /** Partner-app accounts: password and the points received. */
    public final Map<String, String> partnerPasswords = new LinkedHashMap<>();
    public final Map<String, Integer> partnerBalances = new LinkedHashMap<>();
    /** Per user id, newest first. */
    public final Map<String, List<JsonObject>> pointRecords = new HashMap<>();
    public final Map<String, List<JsonObject>> mileageRecords = new HashMap<>();
    public final Map<String, List<JsonObject>> invitees = new HashMap<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();
    /** The uploaded files, by the URL path handed back. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int nextTeam = 900;

    private MineApi(StubServer server, File seedDir) throws IOException {
        this.state = server.state;
        seed = StubServer.readJson(new File(seedDir, "mine.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("partner_accounts")) {
            JsonObject a = e.getAsJsonObject();
            partnerPasswords.put(a.get("account").getAsString(), a.get("password").getAsString());
            partnerBalances.put(a.get("account").getAsString(), a.get("balance").getAsInt());
        }
        load(seed.getAsJsonObject("point_records"), pointRecords);
        load(seed.getAsJsonObject("mileage_records"), mileageRecords);
        load(seed.getAsJsonObject("invitees"), invitees);
        for (JsonElement e : seed.getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject();
            Team team = new Team(t.get("id").getAsString(), t.get("code").getAsString(), t.get("name").getAsString());
            team.img = t.get("img").getAsString();
            team.leaderId = t.get("leader").getAsString();
            team.status = t.get("status").getAsString();
            for (JsonElement m : t.getAsJsonArray("members")) {
                team.members.add(m.getAsJsonObject().deepCopy());
            }
            teams.put(team.id, team);
        }
    }

    private static void load(JsonObject byUser, Map<String, List<JsonObject>> into) {
        for (Map.Entry<String, JsonElement> e : byUser.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                list.add(0, item.getAsJsonObject().deepCopy());
            }
            into.put(e.getKey(), list);
        }
    }

    /** Registers the Mine tab's calls with the server. */
    public static MineApi install(StubServer server, File seedDir) throws IOException {
        MineApi api = new MineApi(server, seedDir);
        api.register(server);
        server.keep(api);
        return api;
    }

    /** The Mine tab's calls of the stand-in, if installed. */
    public static MineApi of(StubServer server) {
        return server.api(MineApi.class);
    }

    private void register(StubServer server) {
        server.handle("api/user/verify", server.loggedIn((r, u) -> answer(StubServer.CODE_OK, "验证通过", null)));
        server.handle("api/user/profile", server.loggedIn(this::updateProfile));
        server.handle("api/user/update", server.loggedIn((r, u) -> {
            String avatar = r.param("avatar", "");
            if (avatar.isEmpty()) {
                return answer(StubServer.CODE_FAIL, "请选择头像", null);
            }
            u.info.addProperty("avatar", avatar);
            return answer(StubServer.CODE_OK, "修改成功", null);
        }));
        server.handle("api/upload/file", server.loggedIn((r, u) -> {
            if (r.body.length == 0) {
                return answer(StubServer.CODE_FAIL, "请选择文件", null);
            }
            String path = "uploads/" + id(u) + "-" + (uploads.size() + 1) + ".jpg";
            uploads.put(path, r.body);
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://" + r.host + "/" + path);
            return answer(StubServer.CODE_OK, "上传成功", data);
        }));
        server.handle("api/area/provinces", r -> answer(StubServer.CODE_OK, "success", seed.getAsJsonArray("provinces").deepCopy()));
        server.handle("api/user/chat/bind", server.loggedIn(this::bindPartner));
        server.handle("api/user/point/records", server.loggedIn(this::pointRecords));
        server.handle("api/user/progress", server.loggedIn(this::transfer));
        server.handle("api/invite/friend", server.loggedIn(this::inviteFriend));
        server.handle("api/invite/records", server.loggedIn(this::inviteRecords));
        server.handle("api/user/mileage", server.loggedIn(this::mileage));
        server.handle("api/user/honor", server.loggedIn(this::honor));
        server.handle("api/team/get", server.loggedIn(this::team));
        server.handle("api/team/search", server.loggedIn((r, u) -> {
            Team team = byCode(r.param("code", ""));
            if (team == null || "0".equals(team.status)) {
                return answer(StubServer.CODE_FAIL, "未找到该战队", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", team.id);
            data.addProperty("title", team.name);
            return answer(StubServer.CODE_OK, "success", data);
        }));
        server.handle("api/team/join", server.loggedIn(this::join));
        server.handle("api/team/name", server.loggedIn(this::teamName));
        server.handle("api/share/status", server.loggedIn(this::quit));
        server.handle("api/team/disband", server.loggedIn((r, u) -> {
            Team team = teamOf(u);
            if (team == null || !id(u).equals(team.leaderId) || !team.id.equals(r.param("team_id", ""))) {
                return answer(StubServer.CODE_FAIL, "仅战队队长可以解散战队", null);
            }
            team.status = "0";
            return answer(StubServer.CODE_OK, "已申请解散，三天内可撤销", null);
        }));
        server.handle("api/team/status", server.loggedIn((r, u) -> {
            Team team = teamOf(u);
            if (team == null || !id(u).equals(team.leaderId) || !"0".equals(team.status)) {
                return answer(StubServer.CODE_FAIL, "战队不在解散中", null);
            }
            team.status = "1";
            return answer(StubServer.CODE_OK, "已撤销解散", null);
        }));
        server.handle("api/invite/code/submit", server.loggedIn((r, u) -> {
            Team team = teamOf(u);
            String img = r.param("phone", "");
            if (team == null || !id(u).equals(team.leaderId)) {
                return answer(StubServer.CODE_FAIL, "仅战队队长可以上传标示", null);
            }
            if (img.isEmpty()) {
                return answer(StubServer.CODE_FAIL, "请上传图片", null);
            }
            team.img = img;
            return answer(StubServer.CODE_OK, "修改成功", null);
        }));
    }

    private JsonElement updateProfile(StubServer.Request r, State.User u) {
        String name = r.param("name", "").trim();
        if (name.isEmpty()) {
            return answer(StubServer.CODE_FAIL, "昵称不能为空", null);
        }
        u.info.addProperty("name", name);
        String avatar = r.param("avatar", "");
        if (!avatar.isEmpty()) {
            u.info.addProperty("avatar", avatar);
        }
        String province = r.param("province", "");
        if (!province.isEmpty()) {
            u.info.addProperty("province", province);
        }
        u.info.addProperty("country", r.param("country", u.info.get("country").getAsString()));
        return answer(StubServer.CODE_OK, "修改成功", null);
    }

    private JsonElement bindPartner(StubServer.Request r, State.User u) {
        String account = r.param("account", "");
        String password = partnerPasswords.get(account);
        if (password == null || !password.equals(r.param("password", ""))) {
            return answer(StubServer.CODE_FAIL, "账号或密码错误", null);
        }
        u.info.addProperty("chat_id", account);
        return answer(StubServer.CODE_OK, "绑定成功", null);
    }

    public int points(State.User u) {
        return (int) Double.parseDouble(u.info.get("integral").getAsString());
    }

    public void setPoints(State.User u, int points) {
        u.info.addProperty("integral", String.valueOf(points));
    }

    private JsonElement pointRecords(StubServer.Request r, State.User u) {
        List<JsonObject> records = list(pointRecords, u);
        int total = 0;
        for (JsonObject record : records) {
            if ("2".equals(record.get("use_type").getAsString())) {
                total += Integer.parseInt(record.get("amount").getAsString());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("my_score", String.valueOf(points(u)));
        data.addProperty("total_integral", String.valueOf(total));
        data.addProperty("chat_id", u.info.get("chat_id").getAsString());
        data.add("list", page(records, r));
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** Sends all the user's points to the bound partner account, once they reach TRANSFER_MIN. */
    private JsonElement transfer(StubServer.Request r, State.User u) {
        String account = u.info.get("chat_id").getAsString();
        if (account.isEmpty() || !partnerBalances.containsKey(account)) {
            return answer(StubServer.CODE_FAIL, "请先绑定账号", null);
        }
        int points = points(u);
        if (points < TRANSFER_MIN) {
            return answer(StubServer.CODE_FAIL, "积分不足" + TRANSFER_MIN + "，暂不可回传", null);
        }
        partnerBalances.put(account, partnerBalances.get(account) + points);
        setPoints(u, 0);
        JsonObject record = new JsonObject();
        record.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        record.addProperty("amount", String.valueOf(points));
        record.addProperty("content", "回传至" + account);
        record.addProperty("type", "2");
        record.addProperty("use_type", "1");
        list(pointRecords, u).add(0, record);
        return answer(StubServer.CODE_OK, "回传成功，共" + points + "积分", null);
    }

    private JsonElement inviteFriend(StubServer.Request r, State.User u) {
        JsonObject invite = seed.getAsJsonObject("invite");
        String code = u.info.get("invite_code").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("name", u.info.get("name").getAsString());
        data.addProperty("avatar", u.info.get("avatar").getAsString());
        data.addProperty("invite_code", code);
        data.addProperty("link", invite.get("link").getAsString() + code);
        for (String key : new String[]{"title", "cover", "team_desc", "txt_desc", "qq_desc", "wx_desc", "pyq_desc"}) {
            data.addProperty(key, invite.get(key).getAsString());
        }
        return answer(StubServer.CODE_OK, "success", data);
    }

    private JsonElement inviteRecords(StubServer.Request r, State.User u) {
        List<JsonObject> list = list(invitees, u);
        JsonObject data = new JsonObject();
        data.addProperty("invite_num", list.size());
        data.addProperty("avatar", u.info.get("avatar").getAsString());
        data.addProperty("nickname", u.info.get("name").getAsString());
        data.add("list", page(list, r));
        return answer(StubServer.CODE_OK, "success", data);
    }

    private JsonElement mileage(StubServer.Request r, State.User u) {
        List<JsonObject> list = list(mileageRecords, u);
        double earned = 0;
        double used = 0;
        for (JsonObject record : list) {
            double amount = Double.parseDouble(record.get("amount").getAsString());
            if ("1".equals(record.get("use_type").getAsString())) {
                used += amount;
            } else {
                earned += amount;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("all_milage", fmt(earned));
        data.addProperty("total_milage", fmt(earned - used));
        data.addProperty("milage", fmt(used));
        data.add("list", page(list, r));
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** Kilometres walked: the stored mileage plus today's steps. */
    public double walkedKm(State.User u) {
        return u.totalMileage + u.todaySteps / state.walk.get("steps_to_mileage").getAsDouble();
    }

    private JsonElement honor(StubServer.Request r, State.User u) {
        JsonObject honor = seed.getAsJsonObject("honor");
        double km = walkedKm(u);
        JsonObject data = new JsonObject();
        data.addProperty("day_num", u.info.get("walk_day").getAsString());
        data.addProperty("avatar", u.info.get("avatar").getAsString());
        data.addProperty("name", u.info.get("name").getAsString());
        JsonArray levels = new JsonArray();
        int grade = 0;
        for (JsonElement e : honor.getAsJsonArray("levels")) {
            JsonObject level = new JsonObject();
            level.addProperty("id", e.getAsJsonObject().get("id").getAsInt());
            level.addProperty("title", e.getAsJsonObject().get("title").getAsString());
            levels.add(level);
            if (km >= e.getAsJsonObject().get("km").getAsDouble()) {
                grade = e.getAsJsonObject().get("id").getAsInt();
            }
        }
        data.add("level_list", levels);
        data.addProperty("grade", grade);
        JsonArray events = new JsonArray();
        int lit = 0;
        for (JsonElement e : honor.getAsJsonArray("events")) {
            JsonObject source = e.getAsJsonObject();
            boolean reached = km >= source.get("km").getAsDouble();
            lit += reached ? 1 : 0;
            JsonObject event = new JsonObject();
            event.addProperty("id", source.get("id").getAsString());
            event.addProperty("title", source.get("title").getAsString());
            event.addProperty("img", "");
            event.addProperty("remake", "行走" + fmt(source.get("km").getAsDouble()) + "里点亮");
            event.addProperty("status", reached ? 1 : 0);
            events.add(event);
        }
        data.add("event", events);
        data.addProperty("event_num", String.valueOf(lit));
        JsonArray posters = new JsonArray();
        for (JsonElement e : honor.getAsJsonArray("posters")) {
            JsonObject source = e.getAsJsonObject();
            JsonObject poster = new JsonObject();
            poster.addProperty("poster_name", source.get("poster_name").getAsString());
            poster.addProperty("poster_img", "");
            poster.addProperty("poster_status", km >= source.get("km").getAsDouble() ? "1" : "0");
            poster.addProperty("poster_condition", "行走" + fmt(source.get("km").getAsDouble()) + "里解锁");
            posters.add(poster);
        }
        data.add("poster_data", posters);
        return answer(StubServer.CODE_OK, "success", data);
    }

    /** MyTeamEntity.MyTeam; user_id is the page's kind: "1" members not walking today, "2" walking. */
    private JsonElement team(StubServer.Request r, State.User u) {
        Team team = teamOf(u);
        JsonObject data = new JsonObject();
        data.addProperty("my_avatar", u.info.get("avatar").getAsString());
        data.addProperty("my_name", u.info.get("name").getAsString());
        data.addProperty("my_invite", u.info.get("invite_code").getAsString());
        List<JsonObject> shown = new ArrayList<>();
        if (team == null) {
            data.addProperty("team_id", "0");
            data.addProperty("is_leader", 0);
            data.addProperty("team_count", "0");
        } else {
            data.addProperty("team_id", team.id);
            data.addProperty("is_leader", id(u).equals(team.leaderId) ? 1 : 0);
            data.addProperty("team_count", String.valueOf(team.members.size()));
            data.addProperty("team_name", team.name);
            data.addProperty("team_status", team.status);
            data.addProperty("team_img", team.img);
            data.addProperty("team_code", team.code);
            JsonObject leader = member(team, team.leaderId);
            data.addProperty("leader_name", leader == null ? "" : leader.get("name").getAsString());
            boolean walking = "2".equals(r.param("user_id", "1"));
            for (JsonObject m : team.members) {
                if ((m.get("today_steps").getAsInt() > 0) == walking) {
                    shown.add(m);
                }
            }
        }
        data.add("list", page(shown, r));
        return answer(StubServer.CODE_OK, "success", data);
    }

    private JsonElement join(StubServer.Request r, State.User u) {
        if (teamOf(u) != null) {
            return answer(StubServer.CODE_FAIL, "您已加入战队，请先退出当前战队", null);
        }
        Team team = teams.get(r.param("team_id", ""));
        if (team == null || "0".equals(team.status)) {
            return answer(StubServer.CODE_FAIL, "战队不存在", null);
        }
        team.members.add(asMember(u));
        return answer(StubServer.CODE_OK, "加入成功", null);
    }

    /** Renames the user's own team, or founds one with the user as leader. */
    private JsonElement teamName(StubServer.Request r, State.User u) {
        String name = r.param("name", "").trim();
        if (name.isEmpty()) {
            return answer(StubServer.CODE_FAIL, "请输入战队名称", null);
        }
        Team team = teamOf(u);
        if (team != null && !id(u).equals(team.leaderId)) {
            return answer(StubServer.CODE_FAIL, "请先退出当前战队", null);
        }
        if (team == null) {
            String teamId = String.valueOf(nextTeam++);
            team = new Team(teamId, "TEAM" + teamId, name);
            team.img = "";
            team.leaderId = id(u);
            team.members.add(asMember(u));
            teams.put(teamId, team);
            return answer(StubServer.CODE_OK, "战队创建成功", null);
        }
        team.name = name;
        return answer(StubServer.CODE_OK, "修改成功", null);
    }

    private JsonElement quit(StubServer.Request r, State.User u) {
        Team team = teamOf(u);
        if (team == null) {
            return answer(StubServer.CODE_FAIL, "您还未加入战队", null);
        }
        if (id(u).equals(team.leaderId)) {
            return answer(StubServer.CODE_FAIL, "队长不能退出战队", null);
        }
        team.members.remove(member(team, id(u)));
        return answer(StubServer.CODE_OK, "已退出战队", null);
    }

    public Team teamOf(State.User u) {
        for (Team team : teams.values()) {
            if (member(team, id(u)) != null) {
                return team;
            }
        }
        return null;
    }

    public Team byCode(String code) {
        for (Team team : teams.values()) {
            if (team.code.equalsIgnoreCase(code)) {
                return team;
            }
        }
        return null;
    }

    private static JsonObject member(Team team, String userId) {
        for (JsonObject m : team.members) {
            if (m.get("id").getAsString().equals(userId)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject asMember(State.User u) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id(u));
        m.addProperty("name", u.info.get("name").getAsString());
        m.addProperty("avatar", u.info.get("avatar").getAsString());
        m.addProperty("today_steps", u.todaySteps);
        m.addProperty("walk_date", now().substring(0, 10));
        m.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        return m;
    }

    private static String id(State.User u) {
        return u.info.get("id").getAsString();
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> byUser, State.User u) {
        return byUser.computeIfAbsent(id(u), k -> new ArrayList<>());
    }

    /** One page of a list: page counts from 1, page_size rows (20 unless given). */
    private static JsonArray page(List<JsonObject> list, StubServer.Request r) {
        return StubServer.page(list, r.param("page", "1"), r.param("page_size", "20"));
    }

    private static String fmt(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date());
    }
}
