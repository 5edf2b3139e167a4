/*
 * Wires WordAnalyseFragment's nine view fields and its tv_all_word click to the inflated layout.
 * Each field is looked up by id and type-checked, so a missing or mismatched view fails at bind
 * time. The click goes through a DebouncingOnClickListener, which collapses rapid repeated taps.
 * unbind clears the fields and removes the listener, and may run only once.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class WordAnalyseFragment_ViewBinding implements Unbinder {
    private WordAnalyseFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View view2131821370;

    @UiThread
    public WordAnalyseFragment_ViewBinding(final WordAnalyseFragment target, View source) {
        this.target = target;

        View view;
        target.rcvAccuracy = Utils.findRequiredViewAsType(source, R.id.rcv_accuracy, "field 'rcvAccuracy'", RecyclerView.class);
        target.rcvWord = Utils.findRequiredViewAsType(source, R.id.rcv_word, "field 'rcvWord'", RecyclerView.class);
        target.tvWeakness = Utils.findRequiredViewAsType(source, R.id.tv_weakness, "field 'tvWeakness'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        // ivAve is declared as a plain View, so it is looked up without a type check.
        target.ivAve = Utils.findRequiredView(source, R.id.iv_ave, "field 'ivAve'");
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvAve = Utils.findRequiredViewAsType(source, R.id.tv_ave, "field 'tvAve'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.rlayoutNull = Utils.findRequiredViewAsType(source, R.id.rlayout_null, "field 'rlayoutNull'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_all_word, "method 'onViewClicked'");
        view2131821370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards to the no-argument onViewClicked, because the handler does not need the
                // clicked view.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WordAnalyseFragment target = this.target;
        // A second unbind throws IllegalStateException here rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvAccuracy = null;
        target.rcvWord = null;
        target.tvWeakness = null;
        target.tvError = null;
        target.ivAve = null;
        target.tvAll = null;
        target.tvAve = null;
        target.ivTag = null;
        target.rlayoutNull = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // class.
        view2131821370.setOnClickListener(null);
        view2131821370 = null;
    }
}
