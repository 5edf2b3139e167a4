/*
 * Connects SubjectiveDoingFragment's eight view fields and its two click targets to the inflated
 * layout. The constructor looks up each view by id with Utils.findRequiredViewAsType, which throws
 * if the view is absent or of another type. Both click targets get a DebouncingOnClickListener
 * that forwards to onViewClicked, so rapid repeated taps are collapsed. unbind undoes all of this
 * exactly once.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

public class SubjectiveDoingFragment_ViewBinding implements Unbinder {
    private SubjectiveDoingFragment target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View view2131821354;
    private View view2131821264;

    @UiThread
    public SubjectiveDoingFragment_ViewBinding(final SubjectiveDoingFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPosion = Utils.findRequiredViewAsType(source, R.id.tv_posion, "field 'tvPosion'", TextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", TbsWebView.class);
        target.rlayoutHead = Utils.findRequiredViewAsType(source, R.id.rlayout_head, "field 'rlayoutHead'", RelativeLayout.class);
        target.tvIntelligencePosion = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_posion, "field 'tvIntelligencePosion'", TextView.class);
        target.rlayoutIntelligenceHead = Utils.findRequiredViewAsType(source, R.id.rlayout_intelligence_head, "field 'rlayoutIntelligenceHead'", RelativeLayout.class);
        target.tvIntelligenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title, "field 'tvIntelligenceTitle'", TextView.class);
        target.llayoutWebview = Utils.findRequiredViewAsType(source, R.id.llayout_webview, "field 'llayoutWebview'", LinearLayout.class);

        // The error text names the handler method, so a layout without this id fails at bind time
        // with a message pointing to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rlalyout_take_phone, "method 'onViewClicked'");
        view2131821354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can branch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_kook, "method 'onViewClicked'");
        view2131821264 = view;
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
        SubjectiveDoingFragment target = this.target;
        // A second unbind throws here instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPosion = null;
        // Nulls vContent again after onDestroyView has already destroyed it.
        target.vContent = null;
        target.rlayoutHead = null;
        target.tvIntelligencePosion = null;
        target.rlayoutIntelligenceHead = null;
        target.tvIntelligenceTitle = null;
        target.llayoutWebview = null;

        // Removing the listeners drops the anonymous classes' reference to the fragment held by
        // the views.
        view2131821354.setOnClickListener(null);
        view2131821354 = null;
        view2131821264.setOnClickListener(null);
        view2131821264 = null;
    }
}
