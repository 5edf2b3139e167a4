/*
 * Wires the btn_chance view of S_ChanceExplainActivity to its no-argument onViewClicked through a
 * debouncing listener, and keeps the view so unbind can detach it. The one-argument constructor
 * binds against the window's decor view.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_ChanceExplainActivity_ViewBinding implements Unbinder {
    private S_ChanceExplainActivity target;

    private View view2131820930;

    @UiThread
    public S_ChanceExplainActivity_ViewBinding(S_ChanceExplainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public S_ChanceExplainActivity_ViewBinding(final S_ChanceExplainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_chance, "method 'onViewClicked'");
        view2131820930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        S_ChanceExplainActivity target = this.target;
        // target is cleared before the listener is, so a second unbind throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131820930.setOnClickListener(null);
        view2131820930 = null;
    }
}
