/*
 * Binds the eight view fields of BigSubjectDoingFragment to views found by id in its inflated
 * layout, and clears them on unbind. Every lookup is required and typed. A layout that lacks one
 * of these ids, or holds a different view class under it, fails when binding starts rather than on
 * first use. The binding keeps its target only until unbind, and a second unbind throws
 * IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MSlidingLinearLayout;
import net.alvinor.student.clean.presentation.ui.widgets.NoScrollViewPager;

public class BigSubjectDoingFragment_ViewBinding implements Unbinder {
    private BigSubjectDoingFragment target;

    @UiThread
    public BigSubjectDoingFragment_ViewBinding(BigSubjectDoingFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPosion = Utils.findRequiredViewAsType(source, R.id.tv_posion, "field 'tvPosion'", TextView.class);
        // Here the v_content id must hold a TbsWebView, while BigSubjectAnswerFragment binds the
        // same id as an MWebView, so the two fragments need different layouts.
        target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", TbsWebView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", NoScrollViewPager.class);
        target.scrollLinearView = Utils.findRequiredViewAsType(source, R.id.scroll_linear_view, "field 'scrollLinearView'", MSlidingLinearLayout.class);
        target.tvIntelligencePosion = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_posion, "field 'tvIntelligencePosion'", TextView.class);
        target.rlayoutIntelligenceHead = Utils.findRequiredViewAsType(source, R.id.rlayout_intelligence_head, "field 'rlayoutIntelligenceHead'", RelativeLayout.class);
        target.tvIntelligenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title, "field 'tvIntelligenceTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigSubjectDoingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind fail instead of silently clearing
        // the fields twice.
        this.target = null;

        target.tvTitle = null;
        target.tvPosion = null;
        target.vContent = null;
        target.contentView = null;
        target.scrollLinearView = null;
        target.tvIntelligencePosion = null;
        target.rlayoutIntelligenceHead = null;
        target.tvIntelligenceTitle = null;
    }
}
