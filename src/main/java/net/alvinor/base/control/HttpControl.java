package net.alvinor.base.control;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.z;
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

import okhttp3.HttpUrl;
import okhttp3.ab;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.n;
import okhttp3.u;
import okhttp3.x;

import retrofit2.adapter.rxjava2.g;
import retrofit2.m;

public class HttpControl {
    private Gson gson = new GsonBuilder().create();
    private m retrofit;
    private x client;
    private RestApi restApi;
    private static final int TIMEOUT = 60;
    static String mToken;
    String appKey;
    private String versionCode;
    private String versionName;
    LiveNetworkMonitor monitor;

    public HttpControl(Application application) {
        monitor = new LiveNetworkMonitor(application);
        init();
    }

    public HttpControl init() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.a(HttpLoggingInterceptor.Level.BASIC);
        client = new x.a_2()
                .a(loggingInterceptor)
                .c(true)
                .a(TIMEOUT, TimeUnit.SECONDS)
                .b(TIMEOUT, TimeUnit.SECONDS)
                .c(TIMEOUT, TimeUnit.SECONDS)
                .b(new StethoInterceptor())
                .b(new RequestInterceptor())
                .a(new u() {
                    @Override
                    public ab intercept(u.a_2 chain) throws IOException {
                        return setPublicParameters(chain);
                    }
                })
                .a(new u() {
                    @Override
                    public ab intercept(u.a_2 chain) throws IOException {
                        boolean connected = monitor.isConnected();
                        try {
                            return chain.a(chain.a());
                        } catch (Exception e) {
                            if (connected)//说明调用之前是有网的
                                isDnsConnected();
                            throw new NoNetworkException("网络连接失败");
                        }
                    }
                })
                .a(new n() {
                    private final ConcurrentHashMap<String, ConcurrentHashMap<String, okhttp3.m>> cookieStoreMap = new ConcurrentHashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<okhttp3.m> list) {
                        List<String> regular = MathUtil.regular(httpUrl.a().toString(), "^(http://).*[?]");
                        if (regular != null && regular.size() > 0) {
                            String tag = regular.get(0);
                            ConcurrentHashMap<String, okhttp3.m> cookieMap = cookieStoreMap.get(tag);
                            if (list != null) {
                                for (okhttp3.m cookie : list) {
                                    if (cookieMap == null) cookieMap = new ConcurrentHashMap<>();
                                    cookieMap.put(cookie.a(), cookie);
                                }
                                cookieStoreMap.put(tag, cookieMap);
                            }
                        }
                    }

                    @Override
                    public List<okhttp3.m> loadForRequest(HttpUrl httpUrl) {
                        List<String> regular = MathUtil.regular(httpUrl.a().toString(), "^(http://).*[?]");
                        List<okhttp3.m> cookieList = new ArrayList<>();
                        if (regular != null && regular.size() > 0) {
                            String tag = regular.get(0);
                            ConcurrentHashMap<String, okhttp3.m> cookieMap = cookieStoreMap.get(tag);
                            if (cookieMap != null)
                                for (okhttp3.m cookie : cookieMap.values()) {
                                    cookieList.add(cookie);
                                }
                        }
                        return cookieList;
                    }
                }).c();

        changeApiBaseUrl("http://api.example/");
        return this;
    }

    /**
     * 通过网址判断断网情况
     */
    private void isDnsConnected() {
        NetWorkUtils.isNetWorkAvailableOfGet(new Comparable<Boolean>() {
            @Override
            public int compareTo(@z Boolean aBoolean) {
                if (!aBoolean)
                    EventBusControl.post(NetBroadcastReceiver.NetState.NET_EXCEPTION);
                return 0;
            }
        });
    }

    public interface NetworkMonitor {
        boolean isConnected();
    }

    private ab setPublicParameters(u.a_2 chain) throws IOException {
        return chain.a(chain.a().f()
                .a("Authorization", TextUtils.isEmpty(mToken) ? "" : "Bearer " + mToken)
                .a("platform", "android")
                .a("appkey", appKey)
                .a("versionCode", versionCode)
                .a("versionName", versionName)
                .d());
    }

    public class RequestInterceptor implements u {
        @Override
        public ab intercept(u.a_2 chain) throws IOException {
            ab response = chain.a(chain.a());
            switch (response.c()) {
                case 302:
                    String replace = response.b("Location");
                    String regularReplaceAll = MathUtil.regularReplaceAll(replace, " ", "%20");
                    response = response.i()
                            .b("Location")
                            .b("Location", regularReplaceAll)
                            .a();
            }
            return response;
        }
    }

    public class LiveNetworkMonitor implements NetworkMonitor {
        private final Context applicationContext;

        public LiveNetworkMonitor(Context context) {
            this.applicationContext = context.getApplicationContext();
        }

        @Override
        public boolean isConnected() {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnectedOrConnecting());
        }
    }

    public RestApi getRestApi() {
        return restApi;
    }

    public x getClient() {
        return client;
    }

    public m getRetrofit() {
        return retrofit;
    }

    public void changeApiBaseUrl(String newApiBaseUrl) {
        retrofit = buildRetrofit(newApiBaseUrl);
        restApi = retrofit.a(RestApi.class);
    }

    private m buildRetrofit(String newApiBaseUrl) {
        return new m.a_2()
                .a(newApiBaseUrl)
                .a(client)
                .a(g.a())
                .a(retrofit2.a.a.a_2.a(gson))
                .a();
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
