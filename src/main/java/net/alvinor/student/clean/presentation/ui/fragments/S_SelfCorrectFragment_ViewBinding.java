/*
 * Binds the views of S_SelfCorrectFragment's layout onto that fragment's fields and routes their
 * clicks to its single onViewClicked method. The constructor looks up each required view under
 * source, assigns it to the target's field and, for clickable views, attaches a debounced
 * listener. Each clickable view is also kept in one of this class's own fields, so unbind can
 * detach the listeners later. unbind then nulls both the target's fields and these private
 * references. Binding happens once, in the constructor, and a second unbind call throws.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class S_SelfCorrectFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" marker: unbind reads it, clears it and throws if it was already
   * null.
   */
  private S_SelfCorrectFragment target;

  /**
   * Each view* field holds a view that received a click listener, so unbind can remove it,
   * including views the fragment never stores in a field of its own.
   */
  private View viewIvAnswer;

  private View viewTvAnswerPosion;

  private View viewTvAnswerPercent;

  private View viewTvPointMxa;

  private View viewEtPoint;

  private View viewTvA;

  private View viewTvB;

  private View viewTvC;

  private View viewTvD;

  private View viewTvNull;

  private View viewTvNext;

  private View viewHintGridView;

  private View viewTvPointMin;

  private View viewTvAccuracyPercentOne;

  private View viewTvAccuracyPercentTwo;

  private View viewTvAccuracyPercentThree;

  private View viewTvAccuracyPercentFour;

  private View viewTvAccuracyPercentFive;

  /**
   * Must run on the UI thread. Every id must exist under source and cast to the named type,
   * otherwise the ButterKnife Utils lookups throw, with the quoted description in the message.
   */
  @UiThread
  public S_SelfCorrectFragment_ViewBinding(final S_SelfCorrectFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the same object is both cast into the
    // target field and remembered locally.
    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MWebView.class);
    // The description names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onViewClicked'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    viewIvAnswer = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same method, so the fragment must tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", GridView.class);
    target.llayoutAndwerChoose = Utils.findRequiredViewAsType(source, R.id.llayout_andwer_choose, "field 'llayoutAndwerChoose'", LinearLayout.class);
    target.tvAnswerChoose = Utils.findRequiredViewAsType(source, R.id.tv_answer_choose, "field 'tvAnswerChoose'", TextView.class);
    target.tvAnswerChooseState = Utils.findRequiredViewAsType(source, R.id.tv_answer_choose_state, "field 'tvAnswerChooseState'", TextView.class);
    target.llayoutAnswerPoint = Utils.findRequiredViewAsType(source, R.id.llayout_answer_point, "field 'llayoutAnswerPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_posion, "field 'tvAnswerPosion' and method 'onViewClicked'");
    target.tvAnswerPosion = Utils.castView(view, R.id.tv_answer_posion, "field 'tvAnswerPosion'", TextView.class);
    viewTvAnswerPosion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_percent, "field 'tvAnswerPercent' and method 'onViewClicked'");
    target.tvAnswerPercent = Utils.castView(view, R.id.tv_answer_percent, "field 'tvAnswerPercent'", TextView.class);
    viewTvAnswerPercent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayoutAnswerPercent = Utils.findRequiredViewAsType(source, R.id.llayout_answer_percent, "field 'llayoutAnswerPercent'", LinearLayout.class);
    target.llayoutCorrectPoint = Utils.findRequiredViewAsType(source, R.id.llayout_correct_point, "field 'llayoutCorrectPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_point_mxa, "field 'tvPointMxa' and method 'onViewClicked'");
    target.tvPointMxa = Utils.castView(view, R.id.tv_point_mxa, "field 'tvPointMxa'", TextView.class);
    viewTvPointMxa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_point, "field 'etPoint' and method 'onViewClicked'");
    // et_point is cast only to TextView, so the fragment's etPoint field can use only TextView
    // methods unless it is cast further.
    target.etPoint = Utils.castView(view, R.id.et_point, "field 'etPoint'", TextView.class);
    viewEtPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayoutCorrectPercent = Utils.findRequiredViewAsType(source, R.id.llayout_correct_percent, "field 'llayoutCorrectPercent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_a, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tv_a, "field 'tvA'", TextView.class);
    viewTvA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tv_b, "field 'tvB'", TextView.class);
    viewTvB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tv_c, "field 'tvC'", TextView.class);
    viewTvC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_d, "field 'tvD' and method 'onViewClicked'");
    target.tvD = Utils.castView(view, R.id.tv_d, "field 'tvD'", TextView.class);
    viewTvD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_null, "field 'tvNull' and method 'onViewClicked'");
    target.tvNull = Utils.castView(view, R.id.tv_null, "field 'tvNull'", TextView.class);
    viewTvNull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayoutCorrectChoose = Utils.findRequiredViewAsType(source, R.id.llayout_correct_choose, "field 'llayoutCorrectChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayoutWeb = Utils.findRequiredViewAsType(source, R.id.rlayout_web, "field 'rlayoutWeb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hint_GridView, "field 'hintGridView' and method 'onViewClicked'");
    // No castView here: the view is stored as a plain View, so the target's hintGridView field is
    // not typed as a GridView.
    target.hintGridView = view;
    viewHintGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views get only a click listener and no target field; the local viewTvPointMin
    // field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_point_min, "method 'onViewClicked'");
    viewTvPointMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accuracy_percent_one, "method 'onViewClicked'");
    viewTvAccuracyPercentOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accuracy_percent_two, "method 'onViewClicked'");
    viewTvAccuracyPercentTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accuracy_percent_three, "method 'onViewClicked'");
    viewTvAccuracyPercentThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accuracy_percent_four, "method 'onViewClicked'");
    viewTvAccuracyPercentFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accuracy_percent_five, "method 'onViewClicked'");
    viewTvAccuracyPercentFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding; clearing this.target first makes any later call fail
   * fast with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    S_SelfCorrectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment no longer holds views after
    // its view is torn down.
    target.webView = null;
    target.ivAnswer = null;
    target.mGridView = null;
    target.llayoutAndwerChoose = null;
    target.tvAnswerChoose = null;
    target.tvAnswerChooseState = null;
    target.llayoutAnswerPoint = null;
    target.tvAnswerPosion = null;
    target.tvAnswerPercent = null;
    target.llayoutAnswerPercent = null;
    target.llayoutCorrectPoint = null;
    target.tvPointMxa = null;
    target.etPoint = null;
    target.llayoutCorrectPercent = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvNull = null;
    target.llayoutCorrectChoose = null;
    target.tvNext = null;
    target.rlayoutWeb = null;
    target.hintGridView = null;

    // Each listener closes over target, so setting the listener to null breaks the
    // view-to-fragment reference. These fields are all non-null here because the constructor
    // assigns every one of them or throws.
    viewIvAnswer.setOnClickListener(null);
    viewIvAnswer = null;
    viewTvAnswerPosion.setOnClickListener(null);
    viewTvAnswerPosion = null;
    viewTvAnswerPercent.setOnClickListener(null);
    viewTvAnswerPercent = null;
    viewTvPointMxa.setOnClickListener(null);
    viewTvPointMxa = null;
    viewEtPoint.setOnClickListener(null);
    viewEtPoint = null;
    viewTvA.setOnClickListener(null);
    viewTvA = null;
    viewTvB.setOnClickListener(null);
    viewTvB = null;
    viewTvC.setOnClickListener(null);
    viewTvC = null;
    viewTvD.setOnClickListener(null);
    viewTvD = null;
    viewTvNull.setOnClickListener(null);
    viewTvNull = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewHintGridView.setOnClickListener(null);
    viewHintGridView = null;
    // The listener-only views bound at the end of the constructor are detached the same way, even
    // though the target never held them.
    viewTvPointMin.setOnClickListener(null);
    viewTvPointMin = null;
    viewTvAccuracyPercentOne.setOnClickListener(null);
    viewTvAccuracyPercentOne = null;
    viewTvAccuracyPercentTwo.setOnClickListener(null);
    viewTvAccuracyPercentTwo = null;
    viewTvAccuracyPercentThree.setOnClickListener(null);
    viewTvAccuracyPercentThree = null;
    viewTvAccuracyPercentFour.setOnClickListener(null);
    viewTvAccuracyPercentFour = null;
    viewTvAccuracyPercentFive.setOnClickListener(null);
    viewTvAccuracyPercentFive = null;
  }
}
