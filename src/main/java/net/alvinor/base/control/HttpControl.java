/*
 * Builds one OkHttpClient and a Retrofit instance over it, and exposes the RestApi that Retrofit
 * generates. Every call passes through application interceptors and then network interceptors. The
 * application interceptors log the call, stamp shared headers and turn any transport failure into
 * NoNetworkException. The network interceptors are Stetho and a 302 Location rewriter. Cookies are
 * kept in memory, grouped by scheme and host. register and setToken fill the fields the header
 * interceptor reads when each request is sent, and changeApiBaseUrl rebuilds Retrofit and RestApi
 * around the same client.
 */
package net.alvinor.base.control;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.alvinor.base.clean.data.net.RestApi;
import net.alvinor.base.exception.NoNetworkException;
import net.alvinor.base.util.MathUtil;
import net.alvinor.base.util.NetWorkUtils;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpControl {
    private Gson gson = new GsonBuilder().create();
    private Retrofit retrofit;
    private OkHttpClient client;
    private RestApi restApi;
    private static final int TIMEOUT = 60;
    /**
     * Static, so one token is shared by every HttpControl, and setToken on any instance changes
     * the Authorization header for all of them.
     */
    static String mToken;
    String appKey;
    private String versionCode;
    private String versionName;
    /**
     * Read by the failure interceptor just before each call proceeds, so it reflects connectivity
     * at send time.
     */
    LiveNetworkMonitor monitor;

    /**
     * The client and RestApi are ready as soon as construction ends, using the base URL from the
     * system property or its default.
     */
    public HttpControl(Application application) {
        monitor = new LiveNetworkMonitor(application);
        init();
    }

    /**
     * Calling init again replaces the client, Retrofit and RestApi. The cookie jar is created
     * anew, so cookies gathered earlier are dropped.
     */
    public HttpControl init() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order added: logging, then the header stamper, then
        // the failure wrapper. Network interceptors run per network attempt, which includes each
        // redirect hop.
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(new RequestInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        return setPublicParameters(chain);
                    }
                })
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // Connectivity is sampled before proceeding, so a later failure can be
                        // told apart from one that happened while the device was already offline.
                        boolean connected = monitor.isConnected();
                        try {
                            return chain.proceed(chain.request());
                        } catch (Exception e) {
                            // The DNS probe runs only when the device reported a network before
                            // the call. Either way a NoNetworkException replaces the original
                            // exception, timeouts included.
                            if (connected)//说明调用之前是有网的
                                isDnsConnected();
                            throw new NoNetworkException("网络连接失败");
                        }
                    }
                })
                .cookieJar(new CookieJar() {
                    // Outer key is the scheme and host prefix of the URL, inner key is the cookie
                    // name. Concurrent maps are used because OkHttp may save and load cookies from
                    // several call threads.
                    private final ConcurrentHashMap<String, ConcurrentHashMap<String, Cookie>> cookieStoreMap = new ConcurrentHashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                        List<String> regular = MathUtil.regular(httpUrl.url().toString(), "^https?://[^/?#]+");
                        if (regular != null && regular.size() > 0) {
                            String tag = regular.get(0);
                            ConcurrentHashMap<String, Cookie> cookieMap = cookieStoreMap.get(tag);
                            if (list != null) {
                                for (Cookie cookie : list) {
                                    if (cookieMap == null) cookieMap = new ConcurrentHashMap<>();
                                    // A cookie with an existing name replaces the stored one,
                                    // whatever its path or domain.
                                    cookieMap.put(cookie.name(), cookie);
                                }
                                cookieStoreMap.put(tag, cookieMap);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        // Returns every cookie stored under the request's scheme and host, with no
                        // filter by path, expiry or secure flag. An unmatched URL gives an empty
                        // list.
                        List<String> regular = MathUtil.regular(httpUrl.url().toString(), "^https?://[^/?#]+");
                        List<Cookie> cookieList = new ArrayList<>();
                        if (regular != null && regular.size() > 0) {
                            String tag = regular.get(0);
                            ConcurrentHashMap<String, Cookie> cookieMap = cookieStoreMap.get(tag);
                            if (cookieMap != null)
                                for (Cookie cookie : cookieMap.values()) {
                                    cookieList.add(cookie);
                                }
                        }
                        return cookieList;
                    }
                }).build();

        // Retrofit needs a base URL ending in "/", so any value set through the property must keep
        // that form.
        changeApiBaseUrl(System.getProperty("api.base.url", "http://api.example/"));
        return this;
    }

    /**
     * 通过网址判断断网情况
     */
    private void isDnsConnected() {
        // The Comparable serves only as a callback carrying the probe result. A false result posts
        // NET_EXCEPTION through EventBusControl.
        NetWorkUtils.isNetWorkAvailableOfGet(new Comparable<Boolean>() {
            @Override
            public int compareTo(@NonNull Boolean aBoolean) {
                if (!aBoolean)
                    EventBusControl.post(NetBroadcastReceiver.NetState.NET_EXCEPTION);
                return 0;
            }
        });
    }

    public interface NetworkMonitor {
        boolean isConnected();
    }

    /**
     * An empty or null token still sends an Authorization header, with an empty value. OkHttp
     * rejects null header values, so register must have set appKey and the version fields before
     * the first request.
     */
    private Response setPublicParameters(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", TextUtils.isEmpty(mToken) ? "" : "Bearer " + mToken)
                .header("platform", "android")
                .header("appkey", appKey)
                .header("versionCode", versionCode)
                .header("versionName", versionName)
                .build());
    }

    /**
     * As a network interceptor it sees each 302 before OkHttp follows it, so spaces in Location
     * become %20 in the URL that is requested next. Other redirect codes pass through unchanged.
     */
    public class RequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            switch (response.code()) {
                case 302:
                    String replace = response.header("Location");
                    String regularReplaceAll = MathUtil.regularReplaceAll(replace, " ", "%20");
                    response = response.newBuilder()
                            .removeHeader("Location")
                            .addHeader("Location", regularReplaceAll)
                            .build();
            }
            return response;
        }
    }

    public class LiveNetworkMonitor implements NetworkMonitor {
        private final Context applicationContext;

        public LiveNetworkMonitor(Context context) {
            // Keeps only the application context, so a monitor that lives as long as this
            // HttpControl does not hold on to an Activity.
            this.applicationContext = context.getApplicationContext();
        }

        @Override
        public boolean isConnected() {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as connected, and no active network gives
            // false.
            return (networkInfo != null && networkInfo.isConnectedOrConnecting());
        }
    }

    public RestApi getRestApi() {
        return restApi;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Callers that kept the old RestApi still use the old base URL. The client, with its cookies
     * and headers, is reused.
     */
    public void changeApiBaseUrl(String newApiBaseUrl) {
        retrofit = buildRetrofit(newApiBaseUrl);
        restApi = retrofit.create(RestApi.class);
    }

    private Retrofit buildRetrofit(String newApiBaseUrl) {
        return new Retrofit.Builder()
                .baseUrl(newApiBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public void setToken(String s) {
        mToken = s;
    }

    public void register(String appKey, String versionCode, String versionName) {
        this.appKey = appKey;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
