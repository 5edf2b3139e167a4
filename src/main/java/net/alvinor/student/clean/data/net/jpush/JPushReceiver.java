/*
 * Receives JPush broadcasts and logs every extra. Custom messages go to NotificationHandler, which
 * parses them and calls back into pushMessage to show a system notification. onReceive stores the
 * NotificationManager in the static nm field first, and pushMessage uses that field, so
 * pushMessage relies on onReceive having run before it. Every notification here uses id 1, so a
 * new one replaces the previous one, and opening any of them cancels whichever is showing.
 */
package net.alvinor.student.clean.data.net.jpush;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.event.MainEvent;
import net.alvinor.student.clean.data.javabean.JPushBean;

import org.greenrobot.eventbus.EventBus;

public class JPushReceiver extends BroadcastReceiver {

    /**
     * Reassigned on each broadcast and shared with pushMessage; null until the first broadcast
     * arrives.
     */
    public static NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {

        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Bundle bundle = intent.getExtras();

        printMessage(intent);

        // Posted for every broadcast before the action is checked, so subscribers also hear of
        // opened notifications and unhandled actions.
        EventBus.getDefault().post(new MainEvent(305));

        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LoggerUtil.d("接收到推送下来的自定义消息 EXTRA_EXTRA: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            LoggerUtil.d("接收到推送下来的自定义消息 EXTRA_MESSAGE: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            // JPush does not display custom messages itself; NotificationHandler builds the
            // visible notification from the message payload.
            NotificationHandler.onReceived(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LoggerUtil.d("接收到了通知 EXTRA_NOTIFICATION_TITLE: " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            LoggerUtil.d("接收到了通知 EXTRA_NOTIFICATION_ALERT: " + bundle.getString(JPushInterface.EXTRA_ALERT));

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LoggerUtil.d("用户点击打开了通知");
            // Id 1 is the same id that pushMessage uses when posting.
            nm.cancel(1);
            NotificationHandler.onOpened(context, bundle);

        } else {
            LoggerUtil.w("Unhandled intent - " + intent.getAction());
        }

    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void pushMessage(Context context, JPushBean jPushBean) {
        Notification.Builder builder = new Notification.Builder(context);
        // The ticker and body both use the workname of the bean's ext part, and the title uses its
        // text; getExt must return non-null or building the notification throws.
        builder.setTicker(jPushBean.getExt().getWorkname());
        builder.setSmallIcon(getNotificationIcon());
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        builder.setContentTitle(jPushBean.getText());
        builder.setContentText(jPushBean.getExt().getWorkname());
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE);
        builder.setContentIntent(NotificationHandler.pendingIntent(context,jPushBean));
        Notification notification = builder.build();
        // Fixed id 1, so each pushed message replaces the previous notification instead of adding
        // another.
        nm.notify(1, notification);
    }


    public static int getNotificationIcon() {
        boolean whiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        if (whiteIcon) {
            return R.mipmap.ic_logo_small;
        }
        return R.mipmap.ic_logo_small;
    }


    // 打印所有的 intent extra 数据
    private void printMessage(Intent intent) {

        Bundle bundle = intent.getExtras();

        StringBuffer sb = new StringBuffer();
        sb.append("onReceive - ").append(intent.getAction()).append(", extras: ");
        sb.append("Bundle{");
        // Each extra is appended as key => value; inside Bundle{ }, using the value's string form.
        for (String key : bundle.keySet()) {
            sb.append(" " + key + " => " + bundle.get(key) + ";");
        }
        sb.append(" }");

        LoggerUtil.d(sb.toString());
    }

}
