// Stands in for the JPush Android SDK: cn.jpush.android.api.JPushInterface. Keeps the alias and tags
// it is given and delivers push messages to the app's receiver as the SDK's broadcasts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static final String TAG = "JPush";
    private static boolean sDebug;
    private static Context sContext;
    private static boolean sStopped;
    private static String sAlias;
    private static Set<String> sTags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sStopped = false;
        if (sDebug) {
            Log.d(TAG, "init " + sContext.getPackageName());
        }
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        sAlias = alias;
        sTags = tags == null ? Collections.<String>emptySet() : new LinkedHashSet<>(tags);
        answer(callback);
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        sAlias = alias;
        answer(callback);
    }

    /** The alias last set. */
    public static String getAlias() {
        return sAlias;
    }

    /** The tags last set. */
    public static Set<String> getTags() {
        return Collections.unmodifiableSet(sTags);
    }

    /** The SDK answers on the main thread after the call returns. */
    private static void answer(final TagAliasCallback callback) {
        final String alias = sAlias;
        final Set<String> tags = getTags();
        if (sDebug) {
            Log.d(TAG, "alias=" + alias + " tags=" + tags);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    /**
     * Delivers a push to this app as the SDK does: a broadcast of the given ACTION_* with the given
     * EXTRA_* extras, for the app's package and category. Nothing is delivered while push is stopped.
     */
    public static boolean deliver(String action, Bundle extras) {
        if (sContext == null || sStopped) {
            return false;
        }
        String pkg = sContext.getPackageName();
        Intent intent = new Intent(action);
        intent.addCategory(pkg);
        intent.setPackage(pkg);
        intent.putExtras(extras);
        sContext.sendBroadcast(intent);
        return true;
    }
}
