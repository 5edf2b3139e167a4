/*
 * Connects the comment block to its inflated layout: the constructor finds each required view by
 * id, checks its type, stores it in the block's fields, and makes the three audio rows forward
 * clicks to onViewClicked. The constructor and unbind must be called as a pair. unbind clears the
 * block's fields and removes the click listeners from the rows stored during binding, and a second
 * call throws.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_TeatchCommentViewBlock_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; the null check in unbind relies on this field.
   */
  private S_TeatchCommentViewBlock target;

  /**
   * The row views are kept here only so unbind can detach their click listeners after the block's
   * own fields have been set to null.
   */
  private View viewOne;

  private View viewTwo;

  private View viewThree;

  @UiThread
  public S_TeatchCommentViewBlock_ViewBinding(final S_TeatchCommentViewBlock target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field if the id is missing or has
    // the wrong view type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOneTime = Utils.findRequiredViewAsType(source, R.id.tv_one_time, "field 'tvOneTime'", TextView.class);
    target.ivOneAnimation = Utils.findRequiredViewAsType(source, R.id.iv_one_animation, "field 'ivOneAnimation'", ImageView.class);
    // The row is looked up as a plain View and then cast, because the same object is needed both
    // as a typed field and as a click target.
    view = Utils.findRequiredView(source, R.id.rlayout_one, "field 'rlayoutOne' and method 'onViewClicked'");
    target.rlayoutOne = Utils.castView(view, R.id.rlayout_one, "field 'rlayoutOne'", RelativeLayout.class);
    viewOne = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession, so one double
    // tap does not start and then pause a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_two_time, "field 'tvTwoTime'", TextView.class);
    target.ivTwoAnimation = Utils.findRequiredViewAsType(source, R.id.iv_two_animation, "field 'ivTwoAnimation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_two, "field 'rlayoutTwo' and method 'onViewClicked'");
    target.rlayoutTwo = Utils.castView(view, R.id.rlayout_two, "field 'rlayoutTwo'", RelativeLayout.class);
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeTime = Utils.findRequiredViewAsType(source, R.id.tv_three_time, "field 'tvThreeTime'", TextView.class);
    target.ivThreeAnimation = Utils.findRequiredViewAsType(source, R.id.iv_three_animation, "field 'ivThreeAnimation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_three, "field 'rlayoutThree' and method 'onViewClicked'");
    target.rlayoutThree = Utils.castView(view, R.id.rlayout_three, "field 'rlayoutThree'", RelativeLayout.class);
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayoutFrequency = Utils.findRequiredViewAsType(source, R.id.llayout_frequency, "field 'llayoutFrequency'", LinearLayout.class);
    // This is the root container that showComment shows or hides; it is looked up like any child
    // view.
    target.includeTeachComment = Utils.findRequiredViewAsType(source, R.id.include_teach_comment, "field 'includeTeachComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S_TeatchCommentViewBlock target = this.target;
    // Calling unbind twice throws this exception instead of failing later with a null error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the object counts as unbound even while the
    // rest of the cleanup runs.
    this.target = null;

    target.tvContent = null;
    target.tvOneTime = null;
    target.ivOneAnimation = null;
    target.rlayoutOne = null;
    target.tvTwoTime = null;
    target.ivTwoAnimation = null;
    target.rlayoutTwo = null;
    target.tvThreeTime = null;
    target.ivThreeAnimation = null;
    target.rlayoutThree = null;
    target.llayoutFrequency = null;
    target.includeTeachComment = null;

    // Removing the listeners stops taps on views that are still attached from calling
    // onViewClicked after the fields are null.
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
  }
}
