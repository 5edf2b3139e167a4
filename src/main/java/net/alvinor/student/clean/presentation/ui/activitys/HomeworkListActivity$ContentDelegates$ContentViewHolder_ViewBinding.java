/*
 * Binds the title text and nested question list of one content section holder by looking both
 * views up by id in the inflated row and assigning them to the holder's fields. The holder binds
 * before it configures the nested list, so listView is set by then.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class HomeworkListActivity$ContentDelegates$ContentViewHolder_ViewBinding implements Unbinder {
  private HomeworkListActivity.ContentDelegates.ContentViewHolder target;

  @UiThread
  public HomeworkListActivity$ContentDelegates$ContentViewHolder_ViewBinding(HomeworkListActivity.ContentDelegates.ContentViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkListActivity.ContentDelegates.ContentViewHolder target = this.target;
    // Clearing the stored target makes any later unbind on this binding throw, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listView = null;
  }
}
