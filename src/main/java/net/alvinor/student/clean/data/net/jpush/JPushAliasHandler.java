/*
 * Registers the device's push alias and tags with JPush and keeps a jpush_alias flag in ConfigUtil
 * recording whether a real alias is set. Callers call register with a Context once, then use the
 * shared instance from getInstance. setJPushAudience or setAlias sends the request, and
 * aliasCallback records success. On the timeout code, the callback posts a delayed message to this
 * same Handler so that handleMessage retries the alias a minute later.
 */
package net.alvinor.student.clean.data.net.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;

public class JPushAliasHandler extends Handler {

    /**
     * Message code used only for the delayed retry posted from the timeout branch of the callback.
     */
    private final int MSG_SET_ALIAS = 1001;

    private static JPushAliasHandler mJPushAliasHandler;

    /**
     * Shared by every call to JPushInterface here; it stays null until register is called, so
     * register must come before any alias request.
     */
    private static Context mContext;

    /**
     * Last alias requested; the callback reads this field rather than its own alias argument, both
     * to choose the stored flag and to pick what to retry.
     */
    private String alias;
    private Set<String> tags;
    private final int CALL_BACK_SUCCESS = 0; //response success
    private final int REQUEST_TIME_OUT = 6002; //request timeout
    private final int TIME_OUT = 1000 * 60; //time out settings

    public JPushAliasHandler() {

    }

    public static void register(Context context) {
        mContext = context;
    }

    /**
     * Creates the single instance lazily, without locking. The no-argument Handler constructor
     * binds to the calling thread's looper, so the first call must run on a thread that has one,
     * such as the main thread.
     */
    public static JPushAliasHandler getInstance() {
        if (mJPushAliasHandler == null) {
            mJPushAliasHandler = new JPushAliasHandler();
        }
        return mJPushAliasHandler;
    }

    /**
     * A null or empty value is replaced by the literal alias "default", which the callback treats
     * as having no real alias.
     */
    public void setJPushAudience(String pushConfig, Set<String> tags) {
        if (!StringUtil.isNullOrEmpty(pushConfig)) {
            setAlias(pushConfig, tags);
        } else {
            setAlias("default", tags);
        }

    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias, Set<String> tags){
        this.alias = alias;
        try {
            JPushInterface.setAliasAndTags(mContext, alias, tags, aliasCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case MSG_SET_ALIAS:
                LoggerUtil.d("Set alias in hander.");
                // The retry resends only the alias carried in msg.obj; the tags from the first
                // request are not sent again.
                JPushInterface.setAlias(mContext, "" + msg.obj, aliasCallback);
                break;

            default:
                LoggerUtil.v("Unhandled msg = " + msg.what);
        }
    }


    TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case CALL_BACK_SUCCESS:
                    LoggerUtil.d("Set alias " + JPushAliasHandler.this.alias + " success");
                    // For example, alias "default" removes the jpush_alias key, while alias
                    // "12345" stores it as true.
                    if (StringUtil.isNullOrEmpty(JPushAliasHandler.this.alias) || "default".equals(JPushAliasHandler.this.alias)) {
                        ConfigUtil.remove("jpush_alias");
                    } else {
                        ConfigUtil.putBoolean("jpush_alias", true);
                    }
                    break;

                case REQUEST_TIME_OUT:
                    LoggerUtil.d("Failed to set alias due to timeout. Try again after " + TIME_OUT / 1000 + "s.");

                    // TIME_OUT is 60000 ms, so the message is handled after 60 s and handleMessage
                    // then requests the same alias again.
                    sendMessageDelayed(obtainMessage(MSG_SET_ALIAS, JPushAliasHandler.this.alias), TIME_OUT);
                    break;

                default:
                    LoggerUtil.e("Failed with errorCode = " + code);
            }
        }

    };

}
