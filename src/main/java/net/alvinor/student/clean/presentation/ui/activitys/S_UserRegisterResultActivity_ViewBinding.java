/*
 * Looks up the three required text views of S_UserRegisterResultActivity and stores them in its
 * fields. It also wires the home button's clicks to the activity's no-argument onViewClicked.
 * unbind reverses both once, and throws if the bindings were already cleared.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_UserRegisterResultActivity_ViewBinding implements Unbinder {
  private S_UserRegisterResultActivity target;

  private View btnToHomeView;

  @UiThread
  public S_UserRegisterResultActivity_ViewBinding(S_UserRegisterResultActivity target) {
    // The decor view is the root for every lookup, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_UserRegisterResultActivity_ViewBinding(final S_UserRegisterResultActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error thrown when the id is missing or the view
    // has the wrong type.
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvParents = Utils.findRequiredViewAsType(source, R.id.tv_parents, "field 'tvParents'", TextView.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
    // The button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_to_home, "method 'onViewClicked'");
    btnToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S_UserRegisterResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.tvCustom = null;
    target.tvParents = null;
    target.tvChild = null;

    // Detaching the listener stops later clicks from reaching the activity.
    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
  }
}
