/*
 * Binds VerificationActivity's next button and root view into its fields and routes clicks from
 * the next button and the back icon to onViewClicked through debouncing listeners. The constructor
 * fails on any missing required view. unbind detaches both listeners and clears the fields, and it
 * may run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class VerificationActivity_ViewBinding implements Unbinder {
    private VerificationActivity target;

    private View btnNextView;
    private View icBackView;

    @UiThread
    public VerificationActivity_ViewBinding(VerificationActivity target) {
        // Uses the decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The root view is bound as a plain View with no cast, because the activity declares the
        // field as View.
        target.rootView = Utils.findRequiredView(source, R.id.root_View, "field 'rootView'");

        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking and clearing the target first makes a second unbind throw instead of repeating
        // the cleanup.
        VerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.rootView = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
