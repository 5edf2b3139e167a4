/*
 * ButterKnife binding for UpdateHeadActivity. It looks up the title, head image, list and refresh
 * views from the activity's decor view, failing if any id is missing, and routes clicks on iv_head
 * and ic_back to onViewClicked. The two clickable views are kept in fields so that unbind can
 * remove their listeners. unbind also nulls every bound field.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;

public class UpdateHeadActivity_ViewBinding implements Unbinder {
    private UpdateHeadActivity target;

    /**
     * Held only so unbind can detach its click listener; icBackView is kept for the same reason.
     */
    private View ivHeadView;

    private View icBackView;

    @UiThread
    public UpdateHeadActivity_ViewBinding(UpdateHeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateHeadActivity_ViewBinding(final UpdateHeadActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_head is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables, so rapid taps reach
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", RefreshView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateHeadActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.listview = null;
        target.vRefresh = null;

        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
