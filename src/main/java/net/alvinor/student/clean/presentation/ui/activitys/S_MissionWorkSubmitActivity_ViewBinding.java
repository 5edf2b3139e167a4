/*
 * Wires one activity instance to its laid-out views: each view is found by resource id under a
 * source view and stored in a field of the activity. Clicks on six of those views go to the
 * activity's single onViewClicked handler. The lookup helpers fail with an exception when a
 * required view is missing or has the wrong type, so the layout must contain every id used here.
 * The constructor runs once per binding. unbind then clears the activity's fields and detaches the
 * listeners, and a second unbind call throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MyLinearLayout;

public class S_MissionWorkSubmitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private S_MissionWorkSubmitActivity target;

  /**
   * The binder keeps its own references to the clickable views so unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View viewIvAdd;

  private View viewRlayoutAdd;

  private View viewIvClose;

  private View viewIvContentPlay;

  private View viewRlayoutAgainCommit;

  /**
   * btn_commit has no matching field on the activity, so this is the only reference kept to it.
   */
  private View viewBtnCommit;

  @UiThread
  public S_MissionWorkSubmitActivity_ViewBinding(S_MissionWorkSubmitActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_MissionWorkSubmitActivity_ViewBinding(final S_MissionWorkSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcvContentImg = Utils.findRequiredViewAsType(source, R.id.rcv_content_img, "field 'rcvContentImg'", RecyclerView.class);
    target.rcvAnswerImg = Utils.findRequiredViewAsType(source, R.id.rcv_answer_img, "field 'rcvAnswerImg'", RecyclerView.class);
    // The description string appears only in the exception message raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this handler, so the handler has to tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_add, "field 'rlayoutAdd' and method 'onViewClicked'");
    target.rlayoutAdd = Utils.castView(view, R.id.rlayout_add, "field 'rlayoutAdd'", RelativeLayout.class);
    viewRlayoutAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler only get the typed lookup, with no listener and no
    // binder-side reference.
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.sbVolume = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'sbVolume'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_content_play, "field 'ivContentPlay' and method 'onViewClicked'");
    target.ivContentPlay = Utils.castView(view, R.id.iv_content_play, "field 'ivContentPlay'", ImageView.class);
    viewIvContentPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvReplytypeOne = Utils.findRequiredViewAsType(source, R.id.tv_replytype_one, "field 'tvReplytypeOne'", TextView.class);
    target.tvReplytypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_replytype_two, "field 'tvReplytypeTwo'", TextView.class);
    target.tvReplytypeThree = Utils.findRequiredViewAsType(source, R.id.tv_replytype_three, "field 'tvReplytypeThree'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llayoutAudio = Utils.findRequiredViewAsType(source, R.id.llayout_audio, "field 'llayoutAudio'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlayout_again_commit, "field 'rlayoutAgainCommit' and method 'onViewClicked'");
    target.rlayoutAgainCommit = Utils.castView(view, R.id.rlayout_again_commit, "field 'rlayoutAgainCommit'", RelativeLayout.class);
    viewRlayoutAgainCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlayoutButtom = Utils.findRequiredViewAsType(source, R.id.rlayout_buttom, "field 'rlayoutButtom'", RelativeLayout.class);
    target.rlayoutWeb = Utils.findRequiredViewAsType(source, R.id.rlayout_web, "field 'rlayoutWeb'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.m_web_view, "field 'mWebView'", TbsWebView.class);
    target.rlayoutAsk = Utils.findRequiredViewAsType(source, R.id.rlayout_ask, "field 'rlayoutAsk'", RelativeLayout.class);
    target.vScroll = Utils.findRequiredViewAsType(source, R.id.v_scroll, "field 'vScroll'", ScrollView.class);
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'llayoutContent'", MyLinearLayout.class);
    // Only a click handler is attached here, so a missing btn_commit still throws, but nothing is
    // assigned on the activity.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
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
    S_MissionWorkSubmitActivity target = this.target;
    // Guards against a double unbind. The first call nulls target, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the activity's fields are, so the binding counts as unbound
    // even if a later step fails.
    this.target = null;

    target.rcvContentImg = null;
    target.rcvAnswerImg = null;
    target.ivAdd = null;
    target.rlayoutAdd = null;
    target.ivClose = null;
    target.tvRecordTime = null;
    target.sbVolume = null;
    target.ivContentPlay = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvReplytypeOne = null;
    target.tvReplytypeTwo = null;
    target.tvReplytypeThree = null;
    target.tvContent = null;
    target.llayoutAudio = null;
    target.rlayoutAgainCommit = null;
    target.etContent = null;
    target.rlayoutButtom = null;
    target.rlayoutWeb = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.rlayoutAsk = null;
    target.vScroll = null;
    target.llayoutContent = null;

    // The anonymous listeners hold the final target activity. Removing them keeps the views from
    // holding the activity after unbind.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewRlayoutAdd.setOnClickListener(null);
    viewRlayoutAdd = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvContentPlay.setOnClickListener(null);
    viewIvContentPlay = null;
    viewRlayoutAgainCommit.setOnClickListener(null);
    viewRlayoutAgainCommit = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
