/*
 * Binds the question image view and topic-number view of one nested question holder. The
 * constructor looks each view up by id inside the inflated row and stores it into the holder's
 * fields, and unbind clears them again.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class HomeworkListActivity$ContentDelegates$ContentViewHolder$ItemDelegates$ItemHolder_ViewBinding implements Unbinder {
  private HomeworkListActivity.ContentDelegates.ContentViewHolder.ItemDelegates.ItemHolder target;

  @UiThread
  public HomeworkListActivity$ContentDelegates$ContentViewHolder$ItemDelegates$ItemHolder_ViewBinding(HomeworkListActivity.ContentDelegates.ContentViewHolder.ItemDelegates.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view is of another
    // class, so the item layout must keep both ids with these types.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvTopicNo = Utils.findRequiredViewAsType(source, R.id.tv_topic_no, "field 'tvTopicNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkListActivity.ContentDelegates.ContentViewHolder.ItemDelegates.ItemHolder target = this.target;
    // The target is copied to a local and then nulled first, so a second unbind finds no target
    // and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.tvTopicNo = null;
  }
}
