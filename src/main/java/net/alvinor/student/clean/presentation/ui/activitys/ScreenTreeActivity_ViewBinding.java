/*
 * Finds ScreenTreeActivity's bound views by id under a root view and stores them in its fields,
 * and routes back-icon clicks to onViewClicked. unbind drops the target first, then nulls those
 * fields and removes the click listener, so the activity stops holding the views.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class ScreenTreeActivity_ViewBinding implements Unbinder {
  private ScreenTreeActivity target;

  private View backView;

  @UiThread
  public ScreenTreeActivity_ViewBinding(ScreenTreeActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenTreeActivity_ViewBinding(final ScreenTreeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.rcvTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'rcvTree'", RecyclerView.class);
    target.rlayoutItem = Utils.findRequiredViewAsType(source, R.id.rlayout_item, "field 'rlayoutItem'", RelativeLayout.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    target.tvOnePro = Utils.findRequiredViewAsType(source, R.id.tv_one_pro, "field 'tvOnePro'", TextView.class);
    target.ivOneChoose = Utils.findRequiredViewAsType(source, R.id.iv_one_choose, "field 'ivOneChoose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener.
    backView = view;
    // The debouncing listener drops a click that arrives right after another, so one tap leaves
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenTreeActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTree = null;
    target.rlayoutItem = null;
    target.tvOneName = null;
    target.tvOnePro = null;
    target.ivOneChoose = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
