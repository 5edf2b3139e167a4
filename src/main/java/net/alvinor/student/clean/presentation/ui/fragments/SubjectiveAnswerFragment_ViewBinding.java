/*
 * Wires SubjectiveAnswerFragment's views and click handling. The constructor looks up each view by
 * id in the inflated root and casts it into the matching fragment field. For the seven clickable
 * ids it also installs a debounced listener that forwards to onViewClicked. unbind reverses that,
 * nulling the fragment's view fields and removing those listeners, and it can succeed only once.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

/**
 * Created by ButterKnife.bind in onCreateView and returned as the Unbinder that onDestroyView
 * calls.
 */
public class SubjectiveAnswerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private SubjectiveAnswerFragment target;

  /**
   * Raw references to the seven clickable views, kept only so unbind can remove their listeners.
   */
  private View viewIvLabel;
  private View viewRlayoutLabel;
  private View viewBtnState;
  private View viewBtnNext;
  private View viewIvCli;
  private View viewBtnWrong;
  private View viewBtnRight;

  @UiThread
  public SubjectiveAnswerFragment_ViewBinding(final SubjectiveAnswerFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPosion = Utils.findRequiredViewAsType(source, R.id.tv_posion, "field 'tvPosion'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", TbsWebView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    target.rcvLabel = Utils.findRequiredViewAsType(source, R.id.rcv_label, "field 'rcvLabel'", RecyclerView.class);
    // A clickable field is found once as a plain View, cast for the field, and the same view gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_label, "field 'ivLabel' and method 'onViewClicked'");
    target.ivLabel = Utils.castView(view, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    viewIvLabel = view;
    // The debouncing listener drops a click that arrives before its reset is posted back to the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_label, "field 'rlayoutLabel' and method 'onViewClicked'");
    target.rlayoutLabel = Utils.castView(view, R.id.rlayout_label, "field 'rlayoutLabel'", RelativeLayout.class);
    viewRlayoutLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tvTag4'", TextView.class);
    target.includeMindAndPointWords = Utils.findRequiredViewAsType(source, R.id.include_mind_and_point_words, "field 'includeMindAndPointWords'", LinearLayout.class);
    target.llayoutBtn = Utils.findRequiredViewAsType(source, R.id.llayout_btn, "field 'llayoutBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_state, "field 'btnState' and method 'onViewClicked'");
    target.btnState = Utils.castView(view, R.id.btn_state, "field 'btnState'", Button.class);
    viewBtnState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayoutBtnState = Utils.findRequiredViewAsType(source, R.id.llayout_btn_state, "field 'llayoutBtnState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cli, "field 'ivCli' and method 'onViewClicked'");
    target.ivCli = Utils.castView(view, R.id.iv_cli, "field 'ivCli'", TextView.class);
    viewIvCli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivNoAnswer = Utils.findRequiredViewAsType(source, R.id.iv_no_answer, "field 'ivNoAnswer'", ImageView.class);
    target.tvIntelligencePosion = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_posion, "field 'tvIntelligencePosion'", TextView.class);
    target.rlayoutIntelligenceHead = Utils.findRequiredViewAsType(source, R.id.rlayout_intelligence_head, "field 'rlayoutIntelligenceHead'", RelativeLayout.class);
    target.tvIntelligenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title, "field 'tvIntelligenceTitle'", TextView.class);
    target.llayoutWebview = Utils.findRequiredViewAsType(source, R.id.llayout_webview, "field 'llayoutWebview'", LinearLayout.class);
    // btn_wrong has no field; only its click is wired, so the fragment refers to it by id alone.
    view = Utils.findRequiredView(source, R.id.btn_wrong, "method 'onViewClicked'");
    viewBtnWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_right is likewise bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    viewBtnRight = view;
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
    SubjectiveAnswerFragment target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails at the check above.
    this.target = null;

    // Nulls every view field. The fragment destroys vContent before calling unbind, since after
    // this it can no longer reach the web view.
    target.tvTitle = null;
    target.tvPosion = null;
    target.vContent = null;
    target.ivAnswer = null;
    target.rcvLabel = null;
    target.ivLabel = null;
    target.rlayoutLabel = null;
    target.tvTag4 = null;
    target.includeMindAndPointWords = null;
    target.llayoutBtn = null;
    target.btnState = null;
    target.llayoutBtnState = null;
    target.btnNext = null;
    target.ivCli = null;
    target.tvState = null;
    target.ivNoAnswer = null;
    target.tvIntelligencePosion = null;
    target.rlayoutIntelligenceHead = null;
    target.tvIntelligenceTitle = null;
    target.llayoutWebview = null;

    // Removing listeners drops each view's link back to the fragment through the forwarding
    // listeners.
    viewIvLabel.setOnClickListener(null);
    viewIvLabel = null;
    viewRlayoutLabel.setOnClickListener(null);
    viewRlayoutLabel = null;
    viewBtnState.setOnClickListener(null);
    viewBtnState = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewIvCli.setOnClickListener(null);
    viewIvCli = null;
    viewBtnWrong.setOnClickListener(null);
    viewBtnWrong = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
