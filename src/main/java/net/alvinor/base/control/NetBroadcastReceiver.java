/*
 * On each connectivity-change broadcast, onReceive asks ConnectivityManager for the active
 * network, maps it to a NetState and posts it through EventBusControl. Other intent actions are
 * ignored. getNetState returns only three of the four states, never NET_EXCEPTION.
 */
package net.alvinor.base.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Turns connectivity broadcasts into a NetState posted on the event bus.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public enum NetState {
        /**
         * No network connected.
         */
        NETWORK_NONE,
        NETWORK_MOBILE,
        NETWORK_WIFI,
        /**
         * Connected, but requests do not get through.
         */
        NET_EXCEPTION
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBusControl.post(getNetState(context));
        }
    }

    private static NetState getNetState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetState.NETWORK_NONE;
        }
        // Any connected network that is not Wi-Fi, such as Ethernet, is reported as
        // NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetState.NETWORK_WIFI : NetState.NETWORK_MOBILE;
    }
}
