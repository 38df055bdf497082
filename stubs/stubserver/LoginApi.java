package stubserver;

import static stubserver.StubServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's accounts (see StubServer): SMS codes, phone + code or password login,
 * WeChat login, binding a phone to a WeChat openid, finding and resetting the password, deleting the
 * account and logging out. Accounts start from seed/accounts.json (phone, password, the token of a
 * seeded user in users.json); a phone that logs in with a valid code for the first time becomes a new
 * user. An SMS code is valid once, for the phone it was sent to. The WeChat side is not rebuilt: the
 * auth code WeChat hands the app stands for the openid "wx-" + code, and is accepted once.
 */
public class LoginApi {
    /** One login: phone, password, bound WeChat openid and the user the server keeps. */
    public static class Account {
        public final String mobile;
        public String password;
        public String openid;
        /** The invite code the last login sent (from an install link), if any. */
        public String invite;
        public final State.User user;

        Account(String mobile, String password, String openid, State.User user) {
            this.mobile = mobile;
            this.password = password;
            this.openid = openid;
            this.user = user;
        }
    }

    private final StubServer server;
    private final State state;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The codes sent and not yet used, by phone: what the phone's owner would read in the SMS. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> usedWxCodes = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 20001;
    /** The first seeded user's profile: what a new user's profile starts from. */
    private final JsonObject newUserInfo;

    private LoginApi(StubServer server, File seedDir) throws IOException {
        this.server = server;
        this.state = server.state;
        newUserInfo = state.users.values().iterator().next().info.deepCopy();
        File seed = new File(seedDir, "accounts.json");
        if (seed.exists()) {
            for (JsonElement element : StubServer.array(StubServer.readJson(seed))) {
                JsonObject a = element.getAsJsonObject();
                State.User user = state.users.get(a.get("token").getAsString());
                if (user != null) {
                    accounts.put(a.get("mobile").getAsString(), new Account(a.get("mobile").getAsString(),
                            a.get("password").getAsString(), a.get("openid").getAsString(), user));
                }
            }
        }
    }

    /** Registers the account calls with the server. */
    public static LoginApi install(StubServer server, File seedDir) throws IOException {
        LoginApi api = new LoginApi(server, seedDir);
        api.register();
        server.keep(api);
        return api;
    }

    /** The account calls of the stand-in, if installed. */
    public static LoginApi of(StubServer server) {
        return server.api(LoginApi.class);
    }

    private void register() {
        server.handle("api/sms/send", request -> {
            String mobile = request.param("mobile", "");
            if (!mobile.matches("1[3-9]\\d{9}")) {
                return answer(StubServer.CODE_FAIL, "手机号格式错误", null);
            }
            smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            return answer(StubServer.CODE_OK, "验证码已发送", null);
        });
        StubServer.Handler login = request -> {
            String mobile = request.param("mobile", "");
            String code = request.param("code", null);
            String password = request.param("password", null);
            Account account = accounts.get(mobile);
            if (code != null) {
                if (!takeCode(mobile, code)) {
                    return answer(StubServer.CODE_FAIL, "验证码错误", null);
                }
                if (account == null) {
                    account = register(mobile);
                }
            } else if (password == null || account == null || account.password == null || !account.password.equals(password)) {
                return answer(StubServer.CODE_FAIL, "账号或密码错误", null);
            }
            String openid = request.param("openid", null);
            if (openid != null) {
                account.openid = openid;
            }
            account.invite = request.param("invite", account.invite);
            return loggedIn(account);
        };
        server.handle("api/user/login", login);
        server.handle("api/user/login/openid", login);
        StubServer.Handler wxLogin = request -> {
            String code = request.param("code", "");
            if (code.isEmpty() || !usedWxCodes.add(code)) {
                return answer(StubServer.CODE_FAIL, "微信授权已失效，请重新授权", null);
            }
            String openid = "wx-" + code;
            for (Account account : accounts.values()) {
                if (openid.equals(account.openid)) {
                    return loggedIn(account);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("need_login", 1);
            data.addProperty("openid", openid);
            return answer(StubServer.CODE_OK, "请绑定手机号", data);
        };
        server.handle("api/user/login/wx", wxLogin);
        server.handle("api/user/login/wechat", wxLogin);
        server.handle("api/user/password/find", request -> {
            String mobile = request.param("mobile", "");
            Account account = accounts.get(mobile);
            if (!takeCode(mobile, request.param("code", ""))) {
                return answer(StubServer.CODE_FAIL, "验证码错误", null);
            }
            if (account == null) {
                return answer(StubServer.CODE_FAIL, "该手机号未注册", null);
            }
            account.password = request.param("password", null);
            return loggedIn(account);
        });
        server.handle("api/user/password/reset", request -> {
            Account account = byToken(request.token);
            if (account == null) {
                return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
            }
            if (!takeCode(account.mobile, request.param("code", ""))) {
                return answer(StubServer.CODE_FAIL, "验证码错误", null);
            }
            account.password = request.param("password", null);
            return answer(StubServer.CODE_OK, "修改成功", null);
        });
        server.handle("api/user/delete", request -> {
            Account account = byToken(request.token);
            if (account == null) {
                return answer(StubServer.CODE_NOT_LOGGED_IN, "请先登录", null);
            }
            accounts.remove(account.mobile);
            state.users.remove(account.user.token);
            return answer(StubServer.CODE_OK, "注销成功", null);
        });
        server.handle("api/user/logout", request -> {
            Account account = byToken(request.token);
            if (account != null) {
                state.users.remove(account.user.token);
            }
            return answer(StubServer.CODE_OK, "退出成功", null);
        });
    }

    /** Uses up the code sent to a phone; false when none was sent or it differs. */
    private boolean takeCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    private Account byToken(String token) {
        State.User user = state.user(token);
        for (Account account : accounts.values()) {
            if (account.user == user) {
                return account;
            }
        }
        return null;
    }

    /** A new user for a phone, in the shape of the seed users, with nothing walked yet. */
    private Account register(String mobile) {
        String id = String.valueOf(nextId++);
        JsonObject info = newUserInfo.deepCopy();
        info.addProperty("id", id);
        info.addProperty("name", "用户" + mobile.substring(7));
        info.addProperty("mobile", mobile);
        info.addProperty("integral", "0");
        info.addProperty("walk_day", "0");
        info.addProperty("invite_num", 0);
        info.addProperty("invite_code", "YM" + id);
        info.addProperty("rand_code", newRandCode());
        info.addProperty("chat_id", "");
        JsonObject seed = new JsonObject();
        seed.addProperty("token", "token-" + id + "-" + Long.toHexString(random.nextLong()));
        seed.addProperty("today_steps", 0);
        seed.addProperty("total_milage", 0.0);
        seed.addProperty("box_today_count", 0);
        seed.addProperty("box_count", 0);
        seed.addProperty("box_score", "0");
        seed.addProperty("box_today_score", "0");
        seed.addProperty("is_receive", 0);
        seed.add("user", info);
        Account account = new Account(mobile, null, null, new State.User(seed));
        accounts.put(mobile, account);
        return account;
    }

    /** A journey code in the seed's form (four upper-case letters or digits) that no user has yet. */
    private String newRandCode() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                code.append(chars.charAt(random.nextInt(chars.length())));
            }
            boolean taken = false;
            for (Account a : accounts.values()) {
                taken |= code.toString().equals(a.user.info.get("rand_code").getAsString());
            }
            for (State.User u : state.users.values()) {
                taken |= code.toString().equals(u.info.get("rand_code").getAsString());
            }
            if (!taken) {
                return code.toString();
            }
        }
    }

    /** LoginEntity with the user's token; the token is valid again until logout or deletion. */
    private JsonObject loggedIn(Account account) {
        state.users.put(account.user.token, account.user);
        JsonObject data = new JsonObject();
        data.addProperty("token", account.user.token);
        data.addProperty("need_login", 0);
        data.addProperty("openid", account.openid == null ? "" : account.openid);
        return answer(StubServer.CODE_OK, "登录成功", data);
    }
}
