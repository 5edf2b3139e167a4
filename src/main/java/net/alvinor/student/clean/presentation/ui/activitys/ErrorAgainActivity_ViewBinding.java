/*
 * Binds ErrorAgainActivity to its layout: five required views fill typed fields, and the back and
 * end views also forward clicks, with the clicked view, to one onViewClicked(View). unbind nulls
 * all five fields, detaches both listeners, and throws if called again.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class ErrorAgainActivity_ViewBinding implements Unbinder {
    private ErrorAgainActivity target;

    private View viewIcBack;
    /**
     * These two references outlive the nulled fields so unbind can still remove the listeners.
     */
    private View viewTvEnd;

    @UiThread
    public ErrorAgainActivity_ViewBinding(ErrorAgainActivity target) {
        // The decor view of the activity's window is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorAgainActivity_ViewBinding(final ErrorAgainActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the typed field and the listener; castView throws if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        viewIcBack = view;
        // Debouncing drops a tap that arrives before the listener re-enables, so a double tap runs
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the back view, typed as TextView; both clicks reach one handler, which
        // gets v to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        viewTvEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views, bound without a listener.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorAgainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.icBack = null;
        target.tvEnd = null;
        target.tvTime = null;
        target.ivClock = null;

        viewIcBack.setOnClickListener(null);
        viewIcBack = null;
        viewTvEnd.setOnClickListener(null);
        viewTvEnd = null;
    }
}
