/*
 * Binds the message-list RecyclerView of a MsgFragment after the base refresh-fragment binding has
 * bound its own views. unbind clears this field first and then delegates to the base unbind.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment_ViewBinding;

public class MsgFragment_ViewBinding extends S_BaseRefreshFragment_ViewBinding {
  private MsgFragment target;

  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rcvMsg = Utils.findRequiredViewAsType(source, R.id.rcv_msg, "field 'rcvMsg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMsg = null;

    // Runs only after this class's own null check, so a repeated unbind fails before reaching the
    // base.
    super.unbind();
  }
}
