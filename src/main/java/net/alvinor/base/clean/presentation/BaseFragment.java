/*
 * Base fragment that fulfils the BaseView contract through its host activity. Context and finish
 * go to the activity, loading shows or hides a progress dialog, and messages become long toasts on
 * the application instance. It registers itself on the application's system bus when its activity
 * is created, and unregisters and dismisses the dialog on destroy. The UI block manager is taken
 * from a BaseActivity host on first request.
 */
package net.alvinor.base.clean.presentation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import kale.ui.uiblock.UiBlockManager;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.control.EventBusControl;

import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment implements BaseView {

    UiBlockManager mUiBlockManager;
    private ProgressDialog mProgressDialog;

    public UiBlockManager getUiBlockManager() {
        // Cached after the first successful lookup; if the host is not a BaseActivity it stays
        // null and every call retries.
        if (mUiBlockManager == null) {
            //Get internal manager from container activity when fragment was design as inner.
            if (getActivity() instanceof BaseActivity) {
                mUiBlockManager = ((BaseActivity) getActivity()).getUiBlockManager();
            }
        }
        return mUiBlockManager;
    }

    @Override
    public Context context() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    private void showProgressDialog() {
        // One dialog per fragment, created on first show and reused after that, so repeated calls
        // show the same instance.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setProgress(0);
            mProgressDialog.setMessage("处理中....");
        }
        mProgressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        // Empty or null messages are dropped, as is any message while no application instance
        // exists.
        if (FYTApplication.getInstance() == null
                || TextUtils.isEmpty(message))
            return;
        Toast.makeText(FYTApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; both cast the application to FYTApplication, so
        // the host must run under it.
        EventBusControl.register(((FYTApplication) getActivity().getApplication()).getSystemBus(),this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        EventBusControl.unregister(((FYTApplication) getActivity().getApplication()).getSystemBus(),this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
