/*
 * Binds CollectiveForFilterActivity to its layout: three required views fill the title, list and
 * refresh fields, and the back, reset and filter views each forward their clicks, with the clicked
 * view, to the single onViewClicked(View), which switches on id. unbind nulls the fields and
 * detaches the three listeners, and may run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;

public class CollectiveForFilterActivity_ViewBinding implements Unbinder {
    private CollectiveForFilterActivity target;

    /**
     * No activity field holds these three views, so these references are what unbind uses to
     * detach their listeners.
     */
    private View viewIcBack;
    private View viewBtnReset;
    private View viewBtnFilter;

    @UiThread
    public CollectiveForFilterActivity_ViewBinding(CollectiveForFilterActivity target) {
        // Uses the window's decor view as the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectiveForFilterActivity_ViewBinding(final CollectiveForFilterActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", RefreshView.class);
        // Only the click method is bound here, so the view is looked up without a type cast.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        viewIcBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the shared handler tell the three buttons apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
        viewBtnFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectiveForFilterActivity target = this.target;
        // Throws on a second call, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.listview = null;
        target.vRefresh = null;

        // Removing the listeners keeps late clicks from reaching an activity whose bound fields
        // are now null.
        viewIcBack.setOnClickListener(null);
        viewIcBack = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnFilter.setOnClickListener(null);
        viewBtnFilter = null;
    }
}
