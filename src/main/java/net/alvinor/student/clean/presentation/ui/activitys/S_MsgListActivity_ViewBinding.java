/*
 * Binds rcvMsg after the base refresh activity's binding has bound its own views. unbind clears
 * rcvMsg and then delegates to the base unbind.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshActivity_ViewBinding;

public class S_MsgListActivity_ViewBinding extends S_BaseRefreshActivity_ViewBinding {
  private S_MsgListActivity target;

  @UiThread
  public S_MsgListActivity_ViewBinding(S_MsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_MsgListActivity_ViewBinding(S_MsgListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rcvMsg = Utils.findRequiredViewAsType(source, R.id.rcv_msg, "field 'rcvMsg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    S_MsgListActivity target = this.target;
    // Calling unbind a second time throws here, before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMsg = null;

    super.unbind();
  }
}
