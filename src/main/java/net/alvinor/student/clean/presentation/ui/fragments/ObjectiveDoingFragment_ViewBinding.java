/*
 * Binds the question-doing fragment's views to a root view and routes clicks on btn_nuable and
 * btn_submit to the fragment's single onViewClicked handler. The constructor fills eight fragment
 * fields from required lookups and attaches debouncing listeners to the two buttons. unbind,
 * called once, clears those fields and listeners, and throws on a second call.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

public class ObjectiveDoingFragment_ViewBinding implements Unbinder {
    private ObjectiveDoingFragment target;

    /**
     * Held only so unbind can detach the listeners; neither button is stored in a fragment field.
     */
    private View viewBtnNuable;

    private View viewBtnSubmit;

    /**
     * Must run on the UI thread. Each lookup throws if its id is absent or of the wrong type, so
     * the fragment's layout must contain all ten ids used here.
     */
    @UiThread
    public ObjectiveDoingFragment_ViewBinding(final ObjectiveDoingFragment target, View source) {
        this.target = target;

        View view;
        target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", TbsWebView.class);
        target.rcvAnswer = Utils.findRequiredViewAsType(source, R.id.rcv_answer, "field 'rcvAnswer'", RecyclerView.class);
        target.tvPosion = Utils.findRequiredViewAsType(source, R.id.tv_posion, "field 'tvPosion'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvIntelligencePosion = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_posion, "field 'tvIntelligencePosion'", TextView.class);
        target.rlayoutIntelligenceHead = Utils.findRequiredViewAsType(source, R.id.rlayout_intelligence_head, "field 'rlayoutIntelligenceHead'", RelativeLayout.class);
        target.tvIntelligenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title, "field 'tvIntelligenceTitle'", TextView.class);
        target.llayoutWebview = Utils.findRequiredViewAsType(source, R.id.llayout_webview, "field 'llayoutWebview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_nuable, "method 'onViewClicked'");
        viewBtnNuable = view;
        // Debouncing drops a second click while the first is still being handled, which keeps a
        // double tap on submit from reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read into a local before the field is nulled, so a repeated call finds null
        // and throws.
        ObjectiveDoingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vContent = null;
        target.rcvAnswer = null;
        target.tvPosion = null;
        target.tvTitle = null;
        target.tvIntelligencePosion = null;
        target.rlayoutIntelligenceHead = null;
        target.tvIntelligenceTitle = null;
        target.llayoutWebview = null;

        // Listeners are removed so the buttons stop referencing this binding and the fragment
        // after unbind.
        viewBtnNuable.setOnClickListener(null);
        viewBtnNuable = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
