/*
 * Connects the fields and click handling of ColleQueDetailActivity.TopicDelegate.ViewHolder to the
 * views in one inflated row. The constructor looks up every view by id and stores it in the
 * holder's fields. Five of those views get click listeners that all forward to the holder's
 * onViewClicked. unbind reverses both steps, and it may be called only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class ColleQueDetailActivity$TopicDelegate$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holds the bound holder until unbind runs. A null value here means the bindings have already
   * been cleared.
   */
  private ColleQueDetailActivity.TopicDelegate.ViewHolder target;

  /**
   * This and the next four fields keep the clickable views separately, so unbind can still remove
   * their listeners after it has nulled the holder's own fields.
   */
  private View viewTvError;

  private View viewTvAgain;

  private View viewTvState;

  private View viewIvChoose;

  private View viewCollequeLinear;

  @UiThread
  public ColleQueDetailActivity$TopicDelegate$ViewHolder_ViewBinding(final ColleQueDetailActivity.TopicDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the row layout lacks the id, so a missing
    // view shows up when the holder is created, not on first click.
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    viewTvError = view;
    // doClick receives the view that was actually clicked and passes it on unchanged, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    viewTvAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    viewTvState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are looked up and cast to their type in one call, and no
    // reference is kept in this class.
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", MWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    viewIvChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivLable = Utils.findRequiredViewAsType(source, R.id.iv_lable, "field 'ivLable'", ImageView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.colleque_linear, "field 'colleque_linear' and method 'onViewClicked'");
    target.colleque_linear = Utils.castView(view, R.id.colleque_linear, "field 'colleque_linear'", LinearLayout.class);
    viewCollequeLinear = view;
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
    ColleQueDetailActivity.TopicDelegate.ViewHolder target = this.target;
    // A second unbind call throws instead of failing silently on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
    target.tvAgain = null;
    target.tvState = null;
    target.tvTopicType = null;
    target.tvTime = null;
    target.vContent = null;
    target.ivChoose = null;
    target.ivLable = null;
    target.tvLable = null;
    target.colleque_linear = null;

    // Listeners are cleared before the references are dropped, so the row views no longer point
    // back at the holder.
    viewTvError.setOnClickListener(null);
    viewTvError = null;
    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
    viewTvState.setOnClickListener(null);
    viewTvState = null;
    viewIvChoose.setOnClickListener(null);
    viewIvChoose = null;
    viewCollequeLinear.setOnClickListener(null);
    viewCollequeLinear = null;
  }
}
