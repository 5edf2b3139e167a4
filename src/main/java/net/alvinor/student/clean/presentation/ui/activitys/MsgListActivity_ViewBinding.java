/*
 * Binds the activity's back button, title, empty-state layout and list view from the window's
 * decor view. The back button also gets a debouncing click listener that forwards to the
 * activity's onClick. unbind clears each field, detaches that listener and can run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class MsgListActivity_ViewBinding implements Unbinder {
    private MsgListActivity target;

    private View icBackView;

    @UiThread
    public MsgListActivity_ViewBinding(MsgListActivity target) {
        // With no source view given, views are looked up from the activity's whole window decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        // The back view is kept so that unbind can remove its click listener after the target's
        // fields have been cleared.
        icBackView = view;
        // The debouncing listener forwards clicks to onClick through doClick, so back taps that
        // land in quick succession do not each run it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.no_msg_lin = Utils.findRequiredViewAsType(source, R.id.no_msg_lin, "field 'no_msg_lin'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.info_list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icBack = null;
        target.tvTitle = null;
        target.no_msg_lin = null;
        target.recyclerView = null;

        // Removing the listener releases the back view's reference to the activity held by the
        // anonymous listener.
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
