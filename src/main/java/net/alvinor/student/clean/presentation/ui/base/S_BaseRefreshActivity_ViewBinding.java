/*
 * Butter Knife binding for S_BaseRefreshActivity. The constructor finds the required view with id
 * refresh, by default under the activity's window decor view, and stores it in the target's field.
 * unbind() clears that field and the stored target.
 */
package net.alvinor.student.clean.presentation.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.alvinor.student.R;

public class S_BaseRefreshActivity_ViewBinding implements Unbinder {
  private S_BaseRefreshActivity target;

  @UiThread
  public S_BaseRefreshActivity_ViewBinding(S_BaseRefreshActivity target) {
    // Uses the decor view as the source, so the search covers the whole content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_BaseRefreshActivity_ViewBinding(S_BaseRefreshActivity target, View source) {
    this.target = target;

    target.ccomm_refreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'ccomm_refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S_BaseRefreshActivity target = this.target;
    // A second unbind() throws, because the first call sets target to null.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.ccomm_refreshlayout = null;
  }
}
