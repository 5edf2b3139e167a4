/*
 * Binds the answer-review fragment's views and click handling to a given root view, and undoes
 * that on request. The constructor looks up each required view by id and stores it in the
 * fragment's package-visible fields. It routes clicks on the next button, the state button, ivCli,
 * the label row and the label image to the fragment's single onViewClicked handler through
 * debouncing listeners. Clickable views are also kept here so unbind can detach them. unbind must
 * be called once after construction; it clears the fragment's fields and listeners, and throws if
 * called again.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

public class ObjectiveAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null and uses that to detect a second
     * call.
     */
    private ObjectiveAnswerFragment target;

    /**
     * Clickable views are held apart from the fragment's fields so unbind can clear their
     * listeners, including iv_label, which has no matching fragment field.
     */
    private View viewBtnNext;

    private View viewBtnState;

    private View viewIvCli;

    private View viewRlayoutLabel;

    private View viewIvLabel;

    /**
     * Must run on the UI thread. Each required lookup throws if the id is missing from source or
     * the view has the wrong type, naming the field in the message, so a layout that drops one of
     * these ids fails here rather than later.
     */
    @UiThread
    public ObjectiveAnswerFragment_ViewBinding(final ObjectiveAnswerFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPosion = Utils.findRequiredViewAsType(source, R.id.tv_posion, "field 'tvPosion'", TextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", TbsWebView.class);
        target.rcvAnswer = Utils.findRequiredViewAsType(source, R.id.rcv_answer, "field 'rcvAnswer'", RecyclerView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.rcvLabel = Utils.findRequiredViewAsType(source, R.id.rcv_label, "field 'rcvLabel'", RecyclerView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so the instance stored in the field is the one that gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so rapid taps reach onViewClicked once; the handler tells the five targets
        // apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.includeMindAndPointWords = Utils.findRequiredViewAsType(source, R.id.include_mind_and_point_words, "field 'includeMindAndPointWords'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_state, "field 'btnState' and method 'onViewClicked'");
        target.btnState = Utils.castView(view, R.id.btn_state, "field 'btnState'", Button.class);
        viewBtnState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cli, "field 'ivCli' and method 'onViewClicked'");
        target.ivCli = Utils.castView(view, R.id.iv_cli, "field 'ivCli'", TextView.class);
        viewIvCli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIntelligencePosion = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_posion, "field 'tvIntelligencePosion'", TextView.class);
        target.rlayoutIntelligenceHead = Utils.findRequiredViewAsType(source, R.id.rlayout_intelligence_head, "field 'rlayoutIntelligenceHead'", RelativeLayout.class);
        target.tvIntelligenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title, "field 'tvIntelligenceTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_label, "field 'rlayoutLabel' and method 'onViewClicked'");
        target.rlayoutLabel = Utils.castView(view, R.id.rlayout_label, "field 'rlayoutLabel'", RelativeLayout.class);
        viewRlayoutLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llayoutWebview = Utils.findRequiredViewAsType(source, R.id.llayout_webview, "field 'llayoutWebview'", LinearLayout.class);
        // iv_label is only a click target and is assigned to no fragment field, so viewIvLabel is
        // the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_label, "method 'onViewClicked'");
        viewIvLabel = view;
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
        // Target is copied to a local before the field is nulled, so the rest of the method can
        // still clear it while a repeated call sees null and throws.
        ObjectiveAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPosion = null;
        target.vContent = null;
        target.rcvAnswer = null;
        target.tvState = null;
        target.tvRightAnswer = null;
        target.tvMyAnswer = null;
        target.tvTag2 = null;
        target.rcvLabel = null;
        target.btnNext = null;
        target.includeMindAndPointWords = null;
        target.btnState = null;
        target.ivCli = null;
        target.tvIntelligencePosion = null;
        target.rlayoutIntelligenceHead = null;
        target.tvIntelligenceTitle = null;
        target.rlayoutLabel = null;
        target.llayoutWebview = null;

        // Removing the listeners stops the views from keeping this binding, and through it the
        // fragment, reachable after unbind.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnState.setOnClickListener(null);
        viewBtnState = null;
        viewIvCli.setOnClickListener(null);
        viewIvCli = null;
        viewRlayoutLabel.setOnClickListener(null);
        viewRlayoutLabel = null;
        viewIvLabel.setOnClickListener(null);
        viewIvLabel = null;
    }
}
