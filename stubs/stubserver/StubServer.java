package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the app's backend, the server behind api.ApiService (reached through
 * network.RetrofitClient with JOURNEY_API_HOST set to {@link #url()}). It listens on 127.0.0.1 and
 * answers each call from its in-memory state, which starts from the seed files in
 * stubs/stubserver/seed/ (users.json, app.json, walk.json), in the JSON shape of the entity classes
 * the app reads: {"code": 0, "msg": ..., "data": ...}. One handler per path: add a call with
 * {@link #handle(String, Handler)}.
 * <p>
 * Start it from code with {@code StubServer.start(0)}, or on its own with
 * {@code java stubserver.StubServer [port]}. The seed directory is the system property
 * stubserver.seed, by default stubs/stubserver/seed under the working directory.
 */
public class StubServer {
    /** The header the app sends its login token in (network.RetrofitClient.TOKEN_HEADER). */
    public static final String TOKEN_HEADER = "token";
    public static final int CODE_OK = 0;
    public static final int CODE_FAIL = 1;
    public static final int CODE_NOT_LOGGED_IN = 401;

    public interface Handler {
        JsonElement handle(Request request) throws IOException;
    }

    /** One request as the handlers read it: query and form fields in one map, the token header. */
    public static class Request {
        public final String method;
        public final String path;
        public final String host;
        public final String token;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            host = exchange.getRequestHeaders().getFirst("Host");
            token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
            body = readAll(exchange.getRequestBody());
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** PNG pictures the answers link to, by path (FindApi's scenery photos). */
    public final Map<String, byte[]> pictures = new HashMap<>();
    private final Gson gson = new Gson();
    public final State state;

    public StubServer(int port, File seedDir) throws IOException {
        state = new State(seedDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        registerStartCalls();
        LoginApi.install(this, seedDir);
        AnswerApi.install(this, seedDir);
        MineApi.install(this, seedDir);
        HomeApi.install(this, seedDir);
        FindApi.install(this, seedDir);
        QuestionHubApi.install(this, seedDir);
        StoryApi.install(this, seedDir);
        EventApi.install(this, seedDir);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, new File(System.getProperty("stubserver.seed", "stubs/stubserver/seed")));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + server.url());
    }

    /** Scheme, host and port, as JOURNEY_API_HOST takes them. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The calls of the app's start: user info, theme, update check, the walk map's home data. */
    private void registerStartCalls() {
        handle("api/user/info", request -> {
            State.User user = state.user(request.token);
            if (user == null) {
                return answer(CODE_NOT_LOGGED_IN, "请先登录", null);
            }
            return answer(CODE_OK, "success", state.userInfo(user));
        });
        handle("api/config/theme", request -> {
            JsonObject entity = new JsonObject();
            entity.add("data", state.theme.deepCopy());
            return entity;
        });
        Handler update = request -> {
            if (!state.appId.equals(request.param("appid", ""))) {
                return answer(CODE_FAIL, "未知的应用", null);
            }
            JsonObject release = state.newestRelease(request.param("platform", "android"));
            if (release == null) {
                return answer(CODE_FAIL, "暂无版本", null);
            }
            String version = release.get("version").getAsString();
            boolean newer = State.compareVersions(version, state.installedVersion) > 0;
            JsonObject data = new JsonObject();
            data.addProperty("version", version);
            data.addProperty("content", release.get("content").getAsString());
            data.addProperty("compulsoryFlag", release.get("compulsory").getAsInt());
            data.addProperty("is_hot", 0);
            data.addProperty("is_update", newer ? 1 : 0);
            data.addProperty("url", "http://" + request.host + "/" + State.downloadPath(version));
            return answer(CODE_OK, newer ? "发现新版本" : "已是最新版本", data);
        };
        handle("api/app/version/check", update);
        handle("api/app/version", update);
        handle("api/walk/home", request -> answer(CODE_OK, "success", state.walkHome(state.user(request.token))));
        handle("api/walk/places", request -> answer(CODE_OK, "success", state.places.deepCopy()));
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

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            byte[] file = state.download(request.path);
            if (file != null) {
                respond(exchange, 200, "application/vnd.android.package-archive", file);
                return;
            }
            if (pictures.containsKey(request.path)) {
                respond(exchange, 200, "image/png", pictures.get(request.path));
                return;
            }
            Handler handler = handlers.get(request.path);
            if (handler == null) {
                respond(exchange, 404, "application/json", gson.toJson(answer(404, "no such call: " + request.path, null)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement result;
            synchronized (state) {
                result = handler.handle(request);
            }
            respond(exchange, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            respond(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static JsonElement readJson(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    static JsonArray array(JsonElement element) {
        return element == null ? new JsonArray() : element.getAsJsonArray();
    }
}
