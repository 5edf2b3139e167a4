/*
 * Butter Knife binding for S_BaseRefreshFragment. There is only the constructor that takes a
 * source view, so the caller supplies the fragment's root view. That constructor stores the
 * required view with id refresh in the target's field, and unbind() clears it.
 */
package net.alvinor.student.clean.presentation.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.alvinor.student.R;

public class S_BaseRefreshFragment_ViewBinding implements Unbinder {
  private S_BaseRefreshFragment target;

  @UiThread
  public S_BaseRefreshFragment_ViewBinding(S_BaseRefreshFragment target, View source) {
    this.target = target;

    target.ccomm_refreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'ccomm_refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S_BaseRefreshFragment target = this.target;
    // Throws on a second unbind, since the first one sets target to null.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.ccomm_refreshlayout = null;
  }
}
