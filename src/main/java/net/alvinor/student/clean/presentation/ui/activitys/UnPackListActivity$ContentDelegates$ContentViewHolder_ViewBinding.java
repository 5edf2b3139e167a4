/*
 * Connects a content row holder to its views. The constructor finds the title text view and the
 * two linear layouts in the source view and stores them in the holder's fields. unbind clears
 * those fields again, so each is called once, in that order.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class UnPackListActivity$ContentDelegates$ContentViewHolder_ViewBinding implements Unbinder {
  private UnPackListActivity.ContentDelegates.ContentViewHolder target;

  @UiThread
  public UnPackListActivity$ContentDelegates$ContentViewHolder_ViewBinding(UnPackListActivity.ContentDelegates.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the source view or
    // the view found is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llReCamera = Utils.findRequiredViewAsType(source, R.id.ll_re_camera, "field 'llReCamera'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    UnPackListActivity.ContentDelegates.ContentViewHolder target = this.target;
    // target is set to null by the first unbind, so a second call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
    target.llReCamera = null;
  }
}
