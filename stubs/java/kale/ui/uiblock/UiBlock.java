// Stand-in for the kale UI-block library, which no registry here serves: a block is a piece of a
// screen with its own layout, views and lifecycle, placed into a host view by UiBlockManager.
package kale.ui.uiblock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class UiBlock {

    private Activity activity;
    private View host;

    /** The block's layout, inflated into its host view when the host is still empty. */
    protected abstract int getLayoutResId();

    protected abstract void bindViews(View rootView);

    protected abstract void setViews();

    public Activity getActivity() {
        return activity;
    }

    /** Binds the block to the activity's view with this id; a block is bound only once. */
    public void attach(Activity activity, int hostId) {
        attach(activity, activity.findViewById(hostId));
    }

    void attach(Activity activity, View host) {
        if (this.host != null) {
            return;
        }
        this.activity = activity;
        this.host = host;
        if (host instanceof ViewGroup && ((ViewGroup) host).getChildCount() == 0 && getLayoutResId() != 0) {
            LayoutInflater.from(activity).inflate(getLayoutResId(), (ViewGroup) host, true);
        }
        bindViews(host);
        setViews();
    }

    /** Lifecycle hooks, called by the manager with its activity's; blocks override what they need. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
