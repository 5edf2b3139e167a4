package net.alvinor.base.util.badge;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.alvinor.base.util.LoggerUtil;

/**
 * Sets the unread count shown on the launcher icon, in the way each launcher family reads it.
 */
public class BadgeUtils {

    /**
     * True on Xiaomi's MIUI, which reads the count from the notification itself.
     */
    public static boolean isMIUI() {
        return !isEmpty(systemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Sets count on the icon of launcherClassName (the launcher activity's class name). Huawei
     * launchers take it through their settings provider, the others through the common badge
     * broadcast (Samsung, LG, Sony and most launchers listening to it). 0 clears the badge.
     */
    public static void setBadgeNum(Context context, String launcherClassName, int count) {
        count = Math.max(0, count);
        try {
            if ("huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER)) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcherClassName);
                extra.putInt("badgenumber", count);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
                return;
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);

            Intent sony = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
            sony.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherClassName);
            sony.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0);
            sony.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
            sony.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
            context.sendBroadcast(sony);
        } catch (Exception e) {
            LoggerUtil.e(e);
        }
    }

    /**
     * MIUI: stores count in the notification's extraNotification and posts the notification under
     * notifyId, which is how MIUI learns the icon count.
     */
    public static void setBadgeOfXiaomi(Context context, Notification notification, int notifyId,
                                        NotificationManager nm, int count) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
        } catch (Exception e) {
            LoggerUtil.e(e);
        }
        nm.notify(notifyId, notification);
    }

    private static String systemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
