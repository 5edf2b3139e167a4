/*
 * Binds the single PhotoView of S_ZoomingPhoneActivity. One view serves as both the activity's
 * field and its click target. Clicks go to onViewClicked. unbind clears the field and the listener
 * once, and a second call throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.photoview.PhotoView;
import net.alvinor.student.R;

public class S_ZoomingPhoneActivity_ViewBinding implements Unbinder {
  private S_ZoomingPhoneActivity target;

  private View photoviewClickView;

  @UiThread
  public S_ZoomingPhoneActivity_ViewBinding(S_ZoomingPhoneActivity target) {
    // The decor view is the root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_ZoomingPhoneActivity_ViewBinding(final S_ZoomingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both uses; the description names both for the error thrown if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.photoview, "field 'photoview' and method 'onViewClicked'");
    // castView throws if the found view is not a PhotoView.
    target.photoview = Utils.castView(view, R.id.photoview, "field 'photoview'", PhotoView.class);
    // The same view is kept separately so unbind can still reach it after the field is cleared.
    photoviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S_ZoomingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoview = null;

    // Removes the listener so taps after unbind cannot call finish on the activity.
    photoviewClickView.setOnClickListener(null);
    photoviewClickView = null;
  }
}
