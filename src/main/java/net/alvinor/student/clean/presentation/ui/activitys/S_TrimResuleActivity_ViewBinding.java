/*
 * Binds an S_TrimResuleActivity's title text view and image view from its view tree, and sends
 * clicks on two views, the back icon and the bottom layout, to the activity's onViewClicked. The
 * clicked view is passed along so the activity can tell the two apart. The constructor fills the
 * activity's fields and keeps both clicked views. unbind undoes this exactly once, clearing the
 * fields and detaching the listeners; a second call throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_TrimResuleActivity_ViewBinding implements Unbinder {
  private S_TrimResuleActivity target;

  /**
   * Kept only so unbind can detach this view's click listener later.
   */
  private View icBackView;

  private View rlayoutButtomView;

  @UiThread
  public S_TrimResuleActivity_ViewBinding(S_TrimResuleActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_TrimResuleActivity_ViewBinding(final S_TrimResuleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so the shared onViewClicked can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_buttom, "method 'onViewClicked'");
    rlayoutButtomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S_TrimResuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.ivPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the finished activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    rlayoutButtomView.setOnClickListener(null);
    rlayoutButtomView = null;
  }
}
