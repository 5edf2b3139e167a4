/*
 * Extends the base refresh binding to bind S_ErrorListActivity. The superclass binds its own views
 * first, then this class sets the title, list, subject label, arrow and bar fields. Clicks on the
 * subject label, the arrow and the back icon go to onViewClicked through debouncing listeners. The
 * one-argument constructor binds against the window's decor view. unbind clears these fields and
 * listeners before calling the superclass, and throws IllegalStateException on a second call.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshActivity_ViewBinding;

public class S_ErrorListActivity_ViewBinding extends S_BaseRefreshActivity_ViewBinding {

    /**
     * Set by the constructor and nulled by unbind, so it also marks whether unbind has already
     * run.
     */
    private S_ErrorListActivity target;
    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    private View view2131820980;
    private View view2131820979;
    private View view2131820730;

    @UiThread
    public S_ErrorListActivity_ViewBinding(S_ErrorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public S_ErrorListActivity_ViewBinding(final S_ErrorListActivity target, View source) {
        // The superclass binding runs first, so the base views are in place before this class sets
        // its own fields.
        super(target, source);

        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        // tv_subject is both a field and a click target, so it is looked up once, cast to TextView
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onViewClicked'");
        target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        view2131820980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
        target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        view2131820979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlayoutBar = Utils.findRequiredViewAsType(source, R.id.rlayout_bar, "field 'rlayoutBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        view2131820730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears this class's fields and listeners first, then lets the superclass release the views
     * it bound.
     */
    @Override
    public void unbind() {
        S_ErrorListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.tvTitle = null;
        target.listview = null;
        target.tvSubject = null;
        target.ivDown = null;
        target.rlayoutBar = null;

        view2131820980.setOnClickListener(null);
        view2131820980 = null;
        view2131820979.setOnClickListener(null);
        view2131820979 = null;
        view2131820730.setOnClickListener(null);
        view2131820730 = null;

        super.unbind();
    }
}
