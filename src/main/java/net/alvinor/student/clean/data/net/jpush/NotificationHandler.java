/*
 * Turns a JPush custom message into app state. It parses the JSON payload, shows a notification,
 * records the message in the application's push list, and informs the UI through a broadcast and
 * an EventBus event. It then sets the launcher badge to the number of stored messages.
 * pendingIntent builds the tap action attached to that notification.
 */
package net.alvinor.student.clean.data.net.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import net.alvinor.base.clean.data.event.JPushEvent;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.badge.BadgeUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.JPushBean;
import net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity;
import net.alvinor.student.clean.presentation.ui.fragments.MyFragment;

import org.greenrobot.eventbus.EventBus;

public class NotificationHandler {

    public static NotificationManager nm;

    public static void onReceived(Context context, Bundle bundle) {

        // Refreshed before the null checks so the badge call below has a manager.
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (bundle == null) {
            return;
        }

        String txt = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        if (StringUtil.isNullOrEmpty(txt)) {
            return;
        }

        try {
            // A parse failure, or a failure in any later step, goes to the catch below and is only
            // logged; steps already done stay done.
            JPushBean jPushBean = GsonUtils.fromJson(txt, JPushBean.class);
            JPushReceiver.pushMessage(StudentApplication.getInstance(), jPushBean);
            StudentApplication.getInstance().addCurrentJPushCase(jPushBean);
            // The broadcast action is MyFragment's class name, so only receivers registered for
            // that action get it.
            context.sendBroadcast(new Intent(MyFragment.class.getName()));
            JPushEvent jPushEvent = new JPushEvent(601);
            EventBus.getDefault().post(jPushEvent);
            Notification notification = new Notification.Builder(context).build();
            // The badge count is the size of the whole stored list, for example 3 after three
            // messages have been added.
            int num = StudentApplication.getInstance().getjPushCase().getjPushBeanList().size();
            // On MIUI the badge is set through a blank notification with id 1; other launchers get
            // the count for WelcomeActivity's component name.
            if (BadgeUtils.isMIUI()) {
                BadgeUtils.setBadgeOfXiaomi(context, notification, 1, nm, num);
            } else {
                BadgeUtils.setBadgeNum(context, "net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity", num);
            }
        } catch (Exception e) {
            LoggerUtil.e(e);
        }
    }

    public static void onOpened(Context context, Bundle bundle) {

    }

    public static PendingIntent pendingIntent(Context context, JPushBean jPushBean) {
        Intent intent = new Intent();
        intent.setClass(context, WelcomeActivity.class);
        intent.putExtra("key_act", jPushBean);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens WelcomeActivity with the newest bean under key_act.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public static void clearNotification(Context context, String notificationId) {

    }
}
