/*
 * Binds a homework list row holder to its layout. The constructor looks up four required views in
 * the row and stores them on the holder's fields. unbind clears those fields and can run only once
 * per binding.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class HomeWorkFragment$ListDelegate$LisViewHolder_ViewBinding implements Unbinder {
  private HomeWorkFragment.ListDelegate.LisViewHolder target;

  @UiThread
  public HomeWorkFragment$ListDelegate$LisViewHolder_ViewBinding(
      HomeWorkFragment.ListDelegate.LisViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws, and the quoted text
    // only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'tvTitle'", TextView.class);
    target.tvCameca = Utils.findRequiredViewAsType(source, R.id.hw_camera, "field 'tvCameca'", TextView.class);
    target.modifyStatus = Utils.findRequiredViewAsType(source, R.id.modify_status, "field 'modifyStatus'", TextView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkFragment.ListDelegate.LisViewHolder target = this.target;
    // A second unbind fails loudly instead of passing silently, because the target was already
    // nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCameca = null;
    target.modifyStatus = null;
    target.ivSub = null;
  }
}
