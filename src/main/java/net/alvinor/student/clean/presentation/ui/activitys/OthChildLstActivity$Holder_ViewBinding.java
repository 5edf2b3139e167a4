/*
 * Fills the add frame, reminder text and add text of an OthChildLstActivity.Holder from its
 * inflated row view, and clears all three again in unbind.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class OthChildLstActivity$Holder_ViewBinding implements Unbinder {
  private OthChildLstActivity.Holder target;

  @UiThread
  public OthChildLstActivity$Holder_ViewBinding(OthChildLstActivity.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found there has
    // another type, naming the field in the message.
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthChildLstActivity.Holder target = this.target;
    // A second call fails here because the first call dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAdd = null;
    target.tvRemind = null;
    target.tvAdd = null;
  }
}
