/*
 * ButterKnife binding that fills UnpackingActivity's two spinner ImageView fields from the
 * window's decor view, failing if either id is missing, and clears them again on unbind.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class UnpackingActivity_ViewBinding implements Unbinder {
  private UnpackingActivity target;

  @UiThread
  public UnpackingActivity_ViewBinding(UnpackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnpackingActivity_ViewBinding(UnpackingActivity target, View source) {
    this.target = target;

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpackingActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.ivLoading = null;
  }
}
