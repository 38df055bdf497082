package network;

import android.text.TextUtils;

import app.common.AppPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's access to its server: one OkHttp client that sends the stored login token, and one
 * Retrofit (Gson, RxJava 2) per base URL.
 * <p>
 * The setting JOURNEY_API_HOST (a system property, else an environment variable), e.g.
 * {@code http://127.0.0.1:8080}, replaces the scheme, host and port of every base URL when set;
 * unset, the URLs the code names are used as they are.
 */
public class RetrofitClient {
    public static final String API_HOST_SETTING = "JOURNEY_API_HOST";
    /** Base URL of create(). */
    public static final String DEFAULT_BASE_URL = "http://203.0.113.1:9085/";
    /** Base URL of createAlternate(). */
    public static final String ALTERNATE_BASE_URL = "http://203.0.113.11:9085/";
    /** The header that carries AppPreferences "token". */
    public static final String TOKEN_HEADER = "token";

    private static volatile RetrofitClient instance;

    public final OkHttpClient client;
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    private RetrofitClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = AppPreferences.getInstance().getString("token");
                    if (!TextUtils.isEmpty(token) && request.header(TOKEN_HEADER) == null) {
                        request = request.newBuilder().header(TOKEN_HEADER, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * The base URL the requests go to: the given one, with scheme, host and port taken from
     * JOURNEY_API_HOST when that is set.
     */
    public static String resolve(String baseUrl) {
        String host = System.getProperty(API_HOST_SETTING);
        if (TextUtils.isEmpty(host)) {
            host = System.getenv(API_HOST_SETTING);
        }
        if (TextUtils.isEmpty(host)) {
            return baseUrl;
        }
        HttpUrl target = HttpUrl.get(host);
        return HttpUrl.get(baseUrl).newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }

    public Retrofit getRetrofit(String baseUrl) {
        return retrofits.computeIfAbsent(resolve(baseUrl), url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    public Retrofit baseUrl(String baseUrl) {
        return getRetrofit(baseUrl);
    }

    public Retrofit withBaseUrl(String baseUrl) {
        return getRetrofit(baseUrl);
    }

    public Retrofit forBaseUrl(String baseUrl) {
        return getRetrofit(baseUrl);
    }

    public <T> T create(Class<T> service) {
        return getRetrofit(DEFAULT_BASE_URL).create(service);
    }

    public <T> T createAlternate(Class<T> service) {
        return getRetrofit(ALTERNATE_BASE_URL).create(service);
    }
}
