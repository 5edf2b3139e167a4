/*
 * Base activity for the app's screens: on create it adds itself to the application's activity list
 * and subscribes to the application's system event bus, and on destroy it undoes both and
 * dismisses any open dialogs. Through the BaseView methods it shows toasts and a shared progress
 * dialog that is built on first use. It also subscribes to network state events; for the student
 * and teacher package names it shows a non-cancelable network-out dialog while the network is
 * missing or failing, and hides it when any other state arrives. Resume and pause are reported to
 * the analytics agent, and debug builds add a red build-time label to the window.
 */
package net.alvinor.base.clean.presentation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import kale.ui.uiblock.iface.UiBlockContainer;
import kale.ui.uiblock.UiBlockManager;

import net.alvinor.base.Constant;
import net.alvinor.base.FYTApplication;
import net.alvinor.base.R;
import net.alvinor.base.clean.data.event.JPushEvent;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.control.NetBroadcastReceiver;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.NetWorkUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity: registers with the application and the system event bus,
 * shows the loading dialog and the network state dialog.
 */
public class BaseActivity extends AppCompatActivity implements UiBlockContainer, BaseView {

    /**
     * Created on the first showProgressDialog call and reused after that; onDestroy dismisses it
     * and sets it back to null.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built lazily by getUiBlockManager, so it stays null until that method has run once.
     */
    private UiBlockManager mUiBlockManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // new intents are ignored; super is not called
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two registrations pair with removeActivity and unregister in onDestroy; the
        // @Subscribe methods below receive events only between these two points.
        FYTApplication.getInstance().addActivity(this);
        EventBusControl.register(((FYTApplication) getApplication()).getSystemBus(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only when Constant.DEBUG is set. The label is added as the last child of the decor root
        // view, so it is drawn after the existing children; if the root is not a ViewGroup, the
        // instanceof check skips it.
        if (Constant.DEBUG) {
            // DEBUG 版本添加版本日期
            View v = getWindow().getDecorView().getRootView();
            if (v instanceof ViewGroup) {
                ViewGroup vp = (ViewGroup) v;
                TextView tv = new TextView(this);
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(layoutParams);
                tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                tv.setTextColor(Color.RED);
                tv.setText("BuildTime : 05/19 11:41");
                vp.addView(tv);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the start of the foreground period for the analytics agent; it is paired with the
        // onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FYTApplication.getInstance().removeActivity(this);
        EventBusControl.unregister(((FYTApplication) getApplication()).getSystemBus(), this);
        // Both dialogs are dismissed so that neither stays attached to this activity's window
        // after destroy; the fields are nulled so nothing keeps a reference to them.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (netDialog != null) {
            netDialog.dismiss();
            netDialog = null;
        }
    }


    /**
     * event bus 事件中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JPushEvent jPushEvent) {
        int type = jPushEvent.type;
    }

    @Override
    public Context context() {
        return this;
    }

    @UiThread
    @Override
    public void showMessage(String message) {
        // The toast uses this activity as its context.
        ToastControl.showToast(this, message);
    }

    @Override
    public void showLoading() {
        // Uses the same dialog instance as showProgressDialog, so hideLoading closes whatever
        // showLoading opened.
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }


    //monitoring NetWork
    private AlertDialog netDialog;

    /**
     * Runs on the main thread because it builds and shows dialogs. The package name picks the
     * branch: the student and teacher packages treat NETWORK_NONE and NET_EXCEPTION as offline and
     * any other state as online, while the launcher package and any other package do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetBroadcastReceiver.NetState state) {
        switch (getPackageName()) {
            case "net.alvinor.student":
                if (state == NetBroadcastReceiver.NetState.NETWORK_NONE || state == NetBroadcastReceiver.NetState.NET_EXCEPTION) {
                    AlertDialog.Builder builer = new AlertDialog.Builder(this, R.style.mDialogStyle);
                    View view = getLayoutInflater().inflate(R.layout.s_dialog_network_out, null);
                    builer.setView(view);
                    // A new dialog is shown only when none is on screen, so repeated offline
                    // events do not stack dialogs.
                    if (netDialog == null || !netDialog.isShowing()) {
                        netDialog = builer.show();
                    }
                    // The width is fixed to the dp_300 dimension, converted to pixels and
                    // truncated to int, and the height wraps its content; both take effect when
                    // the attributes are set back on the window.
                    WindowManager.LayoutParams layoutParams = netDialog.getWindow().getAttributes();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = (int) getResources().getDimension(R.dimen.dp_300);
                    view.findViewById(R.id.btn_dispose).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The button opens the system Wi-Fi settings screen.
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    });
                    // Non-cancelable, so neither the back key nor an outside touch closes it; only
                    // a later online state dismisses it.
                    netDialog.setCancelable(false);
                    netDialog.getWindow().setAttributes(layoutParams);
                    // Only NET_EXCEPTION starts NetWorkUtils' check handler; NETWORK_NONE just
                    // shows the dialog.
                    if (state == NetBroadcastReceiver.NetState.NET_EXCEPTION) {
                        NetWorkUtils netWorkUtils = new NetWorkUtils();
                        netWorkUtils.startCheckNetHandler();
                    }
                } else {
                    // The null check covers an online event that arrives before any offline dialog
                    // has been created.
                    if (netDialog != null) {
                        netDialog.dismiss();
                    }
                }
                break;
            case "net.alvinor.teacher":
                if (state == NetBroadcastReceiver.NetState.NETWORK_NONE || state == NetBroadcastReceiver.NetState.NET_EXCEPTION) {
                    // Same flow as the student case, but with the dialog_network_out layout.
                    AlertDialog.Builder builer = new AlertDialog.Builder(this, R.style.mDialogStyle);
                    View view = getLayoutInflater().inflate(R.layout.dialog_network_out, null);
                    builer.setView(view);
                    if (netDialog == null || !netDialog.isShowing()) {
                        netDialog = builer.show();
                    }
                    WindowManager.LayoutParams layoutParams = netDialog.getWindow().getAttributes();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = (int) getResources().getDimension(R.dimen.dp_300);
                    netDialog.setCancelable(false);
                    netDialog.getWindow().setAttributes(layoutParams);
                    if (state == NetBroadcastReceiver.NetState.NET_EXCEPTION) {
                        NetWorkUtils netWorkUtils = new NetWorkUtils();
                        netWorkUtils.startCheckNetHandler();
                    }
                } else {
                    if (netDialog != null) {
                        netDialog.dismiss();
                    }
                }

                break;
            // The launcher package ignores network state changes.
            case "net.alvinor.launcher":

                break;
        }

    }

    public void showProgressDialog() {
        // The dialog is built once with a fixed message; the back key can cancel it, but touches
        // outside cannot.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgress(0);
            mProgressDialog.setMessage("处理中....");
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
        // The gravity is set after show(), on the dialog's window.
        mProgressDialog.getWindow().setGravity(Gravity.CENTER);

    }

    public void dismissProgressDialog() {
        // The isShowing check makes the call a no-op when the dialog was never built or is already
        // hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public UiBlockManager getUiBlockManager() {
        // Created on the first call, bound to this activity, and returned on every later call.
        if (mUiBlockManager == null) {
            mUiBlockManager = new UiBlockManager(this);
        }
        return mUiBlockManager;
    }
    @Override
    public UiBlockManager getInternalManager() {
        // Returns the field without creating it, so it is null until getUiBlockManager has been
        // called.
        return mUiBlockManager;
    }
}
