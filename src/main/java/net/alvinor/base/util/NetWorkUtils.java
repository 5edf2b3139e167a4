package net.alvinor.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.control.NetBroadcastReceiver;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells whether the backend can really be reached, beyond the device reporting a connection.
 */
public class NetWorkUtils {

    // pause between two probes of startCheckNetHandler
    private static final long CHECK_INTERVAL_MS = 3000L;
    private static final int PROBE_TIMEOUT_S = 5;

    // a client of its own, without the app's interceptors, so a failed probe starts no new probe
    private static OkHttpClient probeClient;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Probes the backend on a background thread and hands the answer (true when any HTTP response
     * came back) to callback.compareTo.
     */
    public static void isNetWorkAvailableOfGet(final Comparable<Boolean> callback) {
        Tasks.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                callback.compareTo(probe());
            }
        });
    }

    /**
     * Probes the backend every CHECK_INTERVAL_MS. Once it answers, the current connection type is
     * posted as NetState (which closes the no-network dialog) and the checks stop; they also stop
     * when the device has no connection at all, as the connectivity broadcast then reports.
     */
    public void startCheckNetHandler() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Runnable next = this;
                isNetWorkAvailableOfGet(new Comparable<Boolean>() {
                    @Override
                    public int compareTo(Boolean reachable) {
                        NetBroadcastReceiver.NetState state = connectedState();
                        if (state == null) {
                            return 0;
                        }
                        if (reachable) {
                            EventBusControl.post(state);
                        } else {
                            handler.postDelayed(next, CHECK_INTERVAL_MS);
                        }
                        return 0;
                    }
                });
            }
        }, CHECK_INTERVAL_MS);
    }

    private static boolean probe() {
        FYTApplication app = FYTApplication.getInstance();
        if (app == null) {
            return false;
        }
        String url = app.getHttpControl().getRetrofit().baseUrl().toString();
        Request request = new Request.Builder().url(url).get().build();
        try {
            Response response = getProbeClient().newCall(request).execute();
            response.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static synchronized OkHttpClient getProbeClient() {
        if (probeClient == null) {
            probeClient = new OkHttpClient.Builder()
                    .connectTimeout(PROBE_TIMEOUT_S, TimeUnit.SECONDS)
                    .readTimeout(PROBE_TIMEOUT_S, TimeUnit.SECONDS)
                    .build();
        }
        return probeClient;
    }

    /**
     * NETWORK_WIFI or NETWORK_MOBILE for the active connection, null when there is none.
     */
    private static NetBroadcastReceiver.NetState connectedState() {
        FYTApplication app = FYTApplication.getInstance();
        if (app == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI
                ? NetBroadcastReceiver.NetState.NETWORK_WIFI : NetBroadcastReceiver.NetState.NETWORK_MOBILE;
    }
}
