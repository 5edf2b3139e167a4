/*
 * Binds WeakKnowledgeActivity's ViewPager and title into its fields and routes back-icon clicks to
 * onViewClicked through a debouncing listener. The constructor fails if a required view is
 * missing. unbind clears the fields, detaches the listener, and may run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class WeakKnowledgeActivity_ViewBinding implements Unbinder {
    private WeakKnowledgeActivity target;

    private View icBackView;

    @UiThread
    public WeakKnowledgeActivity_ViewBinding(WeakKnowledgeActivity target) {
        // Uses the decor view as the search root, so binding must follow setContentView, as
        // initViews does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeakKnowledgeActivity_ViewBinding(final WeakKnowledgeActivity target, View source) {
        this.target = target;

        View view;
        target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onViewClicked takes no View argument here, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target first makes a repeated unbind throw before it touches the
        // already-released fields.
        WeakKnowledgeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idViewpager = null;
        target.tvTitle = null;

        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
