/*
 * Looks up the views of a KnowledgeTreeActivity inside a source view, stores them in the
 * activity's fields, and sends clicks on the item row and on the back icon to the activity's
 * single onViewClicked handler. The constructor does all of the binding in one pass. unbind later
 * nulls those fields and detaches both listeners, and it may run only once per instance.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class KnowledgeTreeActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields. It is set to null in unbind, which
     * marks this binding as spent.
     */
    private KnowledgeTreeActivity target;

    /**
     * Kept only so unbind can detach the click listener. ic_back has no activity field, so
     * icBackView is the only reference to that view here.
     */
    private View rlayoutItemView;
    private View icBackView;

    @UiThread
    public KnowledgeTreeActivity_ViewBinding(KnowledgeTreeActivity target) {
        // Uses the window's decor view as the root, so any view id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowledgeTreeActivity_ViewBinding(final KnowledgeTreeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcvTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'rcvTree'", RecyclerView.class);
        // The description string names both the field and the click method, so a failed lookup
        // reports what needed this view.
        view = Utils.findRequiredView(source, R.id.rlayout_item, "field 'rlayoutItem' and method 'onViewClicked'");
        target.rlayoutItem = Utils.castView(view, R.id.rlayout_item, "field 'rlayoutItem'", RelativeLayout.class);
        rlayoutItemView = view;
        // Both listeners call the same onViewClicked, so the activity must tell the row from the
        // back icon by the id of the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
        target.tvOnePro = Utils.findRequiredViewAsType(source, R.id.tv_one_pro, "field 'tvOnePro'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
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
        KnowledgeTreeActivity target = this.target;
        // A second unbind on the same binding throws here instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcvTree = null;
        target.rlayoutItem = null;
        target.tvOneName = null;
        target.tvOnePro = null;
        target.rlRoot = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views stop referencing it.
        rlayoutItemView.setOnClickListener(null);
        rlayoutItemView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
