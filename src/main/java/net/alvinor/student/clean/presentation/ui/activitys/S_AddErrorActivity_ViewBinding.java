/*
 * Connects S_AddErrorActivity's view fields and its single onViewClicked handler to the inflated
 * layout. The constructor looks up each id under the source view. Ids that are both a field and a
 * click target are found once, cast to the field type and given a listener, while ic_back,
 * btn_add, iv_chapters and the two take-photo layouts get only a listener. References to all
 * thirteen clickable views are kept so unbind can detach their listeners and null the activity's
 * fields.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_AddErrorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it and uses null to detect a repeated
   * call.
   */
  private S_AddErrorActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View lableOneView;
  private View lableTwoView;
  private View lableThreeView;
  private View lableFountView;
  private View topicCloseView;
  private View answerCloseView;
  private View rlayoutTopicView;
  private View rlayoutAnswerView;
  private View icBackView;
  private View btnAddView;
  private View chaptersView;
  private View takeAnswerView;
  private View takeTopicView;

  @UiThread
  public S_AddErrorActivity_ViewBinding(S_AddErrorActivity target) {
    // The decor view is the lookup root, so the activity must have set its content view first, as
    // its initViews does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_AddErrorActivity_ViewBinding(final S_AddErrorActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method so a missing id reports what needed it;
    // castView then checks that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_lable_one, "field 'tvLableOne' and method 'onViewClicked'");
    target.tvLableOne = Utils.castView(view, R.id.tv_lable_one, "field 'tvLableOne'", TextView.class);
    lableOneView = view;
    // Every listener forwards to the same onViewClicked, which dispatches on the view id;
    // debouncing drops rapid repeat clicks, which helps the add button avoid double presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable_two, "field 'tvLableTwo' and method 'onViewClicked'");
    target.tvLableTwo = Utils.castView(view, R.id.tv_lable_two, "field 'tvLableTwo'", TextView.class);
    lableTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable_three, "field 'tvLableThree' and method 'onViewClicked'");
    target.tvLableThree = Utils.castView(view, R.id.tv_lable_three, "field 'tvLableThree'", TextView.class);
    lableThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable_fount, "field 'tvLableFount' and method 'onViewClicked'");
    target.tvLableFount = Utils.castView(view, R.id.tv_lable_fount, "field 'tvLableFount'", TextView.class);
    lableFountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views get a field but no listener.
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_topic_close, "field 'ivTopicClose' and method 'onViewClicked'");
    target.ivTopicClose = Utils.castView(view, R.id.iv_topic_close, "field 'ivTopicClose'", ImageView.class);
    topicCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer_close, "field 'ivAnswerClose' and method 'onViewClicked'");
    target.ivAnswerClose = Utils.castView(view, R.id.iv_answer_close, "field 'ivAnswerClose'", ImageView.class);
    answerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The topic layout is both a field, whose visibility the activity toggles, and a click target
    // that opens the picker.
    view = Utils.findRequiredView(source, R.id.rlayout_topic, "field 'rlayoutTopic' and method 'onViewClicked'");
    target.rlayoutTopic = Utils.castView(view, R.id.rlayout_topic, "field 'rlayoutTopic'", RelativeLayout.class);
    rlayoutTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_answer, "field 'rlayoutAnswer' and method 'onViewClicked'");
    target.rlayoutAnswer = Utils.castView(view, R.id.rlayout_answer, "field 'rlayoutAnswer'", RelativeLayout.class);
    rlayoutAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These ids get a listener but no field, so their views are reachable only through the
    // references kept here.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chapters, "method 'onViewClicked'");
    chaptersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlalyout_take_answer, "method 'onViewClicked'");
    takeAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The take-photo layout and the topic layout share one case in the activity, so tapping either
    // opens the topic picker.
    view = Utils.findRequiredView(source, R.id.rlalyout_take_topic, "method 'onViewClicked'");
    takeTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S_AddErrorActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not touch them once
    // unbound.
    target.tvLableOne = null;
    target.tvLableTwo = null;
    target.tvLableThree = null;
    target.tvLableFount = null;
    target.tvChapter = null;
    target.ivTopic = null;
    target.ivTopicClose = null;
    target.ivAnswer = null;
    target.ivAnswerClose = null;
    target.rlayoutTopic = null;
    target.rlayoutAnswer = null;
    target.tvTitle = null;

    // Listeners are removed from the views themselves because each anonymous listener holds the
    // activity.
    lableOneView.setOnClickListener(null);
    lableOneView = null;
    lableTwoView.setOnClickListener(null);
    lableTwoView = null;
    lableThreeView.setOnClickListener(null);
    lableThreeView = null;
    lableFountView.setOnClickListener(null);
    lableFountView = null;
    topicCloseView.setOnClickListener(null);
    topicCloseView = null;
    answerCloseView.setOnClickListener(null);
    answerCloseView = null;
    rlayoutTopicView.setOnClickListener(null);
    rlayoutTopicView = null;
    rlayoutAnswerView.setOnClickListener(null);
    rlayoutAnswerView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    chaptersView.setOnClickListener(null);
    chaptersView = null;
    takeAnswerView.setOnClickListener(null);
    takeAnswerView = null;
    takeTopicView.setOnClickListener(null);
    takeTopicView = null;
  }
}
