/*
 * Wires the self-correct answer card screen's views to its activity. The constructor looks up the
 * answer card layout and the title text and stores them in the activity's fields. It also attaches
 * debounced click listeners to the back icon and the commit button, and both listeners call the
 * activity's onViewClicked. unbind undoes this once: it clears the activity's fields and the
 * listeners, and a second call throws because target is already null.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_SelfCorrectAnswerCardActivity_ViewBinding implements Unbinder {
    private S_SelfCorrectAnswerCardActivity target;

    /**
     * These views have no field in the activity, so they are kept here for unbind to detach their
     * listeners.
     */
    private View icBackView;
    private View btnCommitView;

    @UiThread
    public S_SelfCorrectAnswerCardActivity_ViewBinding(S_SelfCorrectAnswerCardActivity
                                                               target) {
        // The window's decor view is the root of the whole window, so every id in the activity's
        // layout can be found from it.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public S_SelfCorrectAnswerCardActivity_ViewBinding(final
                                                       S_SelfCorrectAnswerCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not of the given class,
        // and the quoted text names the field in that failure.
        target.answerCard = Utils.<LinearLayout>findRequiredViewAsType(source,
                R.id.answer_card, "field 'answerCard'", LinearLayout.class);
        target.tvTitle = Utils.<TextView>findRequiredViewAsType(source, R
                .id.tv_title, "field 'tvTitle'", TextView.class);
        // Both clickable views share one handler, and onViewClicked tells them apart by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        icBackView = view;
        // DebouncingOnClickListener ignores clicks until the reset posted after the previous click
        // has run, so a fast double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        btnCommitView = view;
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
        S_SelfCorrectAnswerCardActivity target = this.target;
        // A null target marks this binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.answerCard = null;
        target.tvTitle = null;

        // Removing the listeners drops their hold on the activity through the captured final
        // target.
        icBackView.setOnClickListener(null);
        icBackView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
