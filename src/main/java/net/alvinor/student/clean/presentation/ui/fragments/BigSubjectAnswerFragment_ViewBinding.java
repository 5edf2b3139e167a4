/*
 * Binds BigSubjectAnswerFragment's five view fields by id, failing at bind time on a missing or
 * mistyped view. It also wires btn_kook to onViewClicked through ButterKnife's debouncing click
 * listener, which collapses rapid repeat taps. The button view is kept in viewBtnKook so that
 * unbind can remove its click listener as well as null the fields.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class BigSubjectAnswerFragment_ViewBinding implements Unbinder {
    private BigSubjectAnswerFragment target;

    private View viewBtnKook;

    @UiThread
    public BigSubjectAnswerFragment_ViewBinding(final BigSubjectAnswerFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvPosion = Utils.findRequiredViewAsType(source, R.id.tv_posion, "field 'tvPosion'", TextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", MWebView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_kook, "method 'onViewClicked'");
        viewBtnKook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so this listener can reach it, and unbind detaches the listener
                // so the fragment is no longer called.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BigSubjectAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw IllegalStateException.
        this.target = null;

        target.tvTitle = null;
        target.tvSum = null;
        target.tvPosion = null;
        target.vContent = null;
        target.contentView = null;

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the fragment.
        viewBtnKook.setOnClickListener(null);
        viewBtnKook = null;
    }
}
