/*
 * Links StudyLessonActivity's title field to a view under a source view and sends back-icon clicks
 * to its onClick method. The back icon is stored only so unbind can remove its listener. unbind
 * clears the title field and that listener, and it throws if called a second time.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class StudyLessonActivity_ViewBinding implements Unbinder {
    private StudyLessonActivity target;

    private View viewIcBack;

    @UiThread
    public StudyLessonActivity_ViewBinding(StudyLessonActivity target) {
        // Uses the activity window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyLessonActivity_ViewBinding(final StudyLessonActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The back icon has no field on the activity; only its click is bound, through a
        // DebouncingOnClickListener that filters rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        viewIcBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyLessonActivity target = this.target;
        // The first unbind nulls target, so a repeated call throws rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        viewIcBack.setOnClickListener(null);
        viewIcBack = null;
    }
}
