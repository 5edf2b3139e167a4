/*
 * Wires a KnowledgeAnalyseFragment to its inflated layout. The constructor looks up seven required
 * views in source and stores them in the fragment's fields. Three of them (the synchronous tab,
 * the exam tab and the wrong-answer layout) get a debounced click listener that forwards to the
 * fragment's single onViewClicked. Those three views are also kept here, so that unbind can detach
 * their listeners after it nulls the fragment's fields; unbind must run once, after construction.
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

import net.alvinor.student.R;

public class KnowledgeAnalyseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a sign that it was
   * already called.
   */
  private KnowledgeAnalyseFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own field has been
   * nulled.
   */
  private View synchronousView;
  private View examView;
  private View wrongView;

  @UiThread
  public KnowledgeAnalyseFragment_ViewBinding(final KnowledgeAnalyseFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_synchronous, "field 'tvSynchronous' and method 'onViewClicked'");
    target.tvSynchronous = Utils.castView(view, R.id.tv_synchronous, "field 'tvSynchronous'", TextView.class);
    synchronousView = view;
    // All three listeners call the same method, which must tell the views apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam, "field 'tvExam' and method 'onViewClicked'");
    target.tvExam = Utils.castView(view, R.id.tv_exam, "field 'tvExam'", TextView.class);
    examView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvChapter = Utils.findRequiredViewAsType(source, R.id.rcv_chapter, "field 'rcvChapter'", RecyclerView.class);
    target.tvWeakness = Utils.findRequiredViewAsType(source, R.id.tv_weakness, "field 'tvWeakness'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rlayoutStye = Utils.findRequiredViewAsType(source, R.id.rlayout_stye, "field 'rlayoutStye'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llalyout_wrong, "field 'llalyoutWrong' and method 'onViewClicked'");
    target.llalyoutWrong = Utils.castView(view, R.id.llalyout_wrong, "field 'llalyoutWrong'", LinearLayout.class);
    wrongView = view;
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
    KnowledgeAnalyseFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSynchronous = null;
    target.tvExam = null;
    target.rcvChapter = null;
    target.tvWeakness = null;
    target.tvError = null;
    target.rlayoutStye = null;
    target.llalyoutWrong = null;

    synchronousView.setOnClickListener(null);
    synchronousView = null;
    examView.setOnClickListener(null);
    examView = null;
    wrongView.setOnClickListener(null);
    wrongView = null;
  }
}
