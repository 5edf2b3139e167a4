/*
 * Binds AnswerStatusFragment's five view fields to views looked up by id in the inflated layout,
 * and nulls them again on unbind. Each lookup is required, and the typed ones also check the view
 * class, so a layout lacking an id fails at bind time.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class AnswerStatusFragment_ViewBinding implements Unbinder {
    private AnswerStatusFragment target;

    @UiThread
    public AnswerStatusFragment_ViewBinding(AnswerStatusFragment target, View source) {
        this.target = target;

        target.tvNoWrong = Utils.findRequiredViewAsType(source, R.id.tv_no_wrong, "field 'tvNoWrong'", TextView.class);
        target.wrongListContainer = Utils.findRequiredViewAsType(source, R.id.wrong_list_container, "field 'wrongListContainer'", LinearLayout.class);
        target.wrongCount = Utils.findRequiredViewAsType(source, R.id.wrong_count, "field 'wrongCount'", TextView.class);
        target.line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'line_2'");
        target.blockView = Utils.findRequiredView(source, R.id.answer_card, "field 'blockView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerStatusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any second unbind throw IllegalStateException instead of
        // nulling the fields again.
        this.target = null;

        target.tvNoWrong = null;
        target.wrongListContainer = null;
        target.wrongCount = null;
        target.line_2 = null;
        target.blockView = null;
    }
}
