/*
 * Binds the activity's views for ButterKnife: it finds the grid and bottom button by id, routes
 * clicks on the bottom button and the exit text to onViewClicked, and undoes all of it in unbind.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_PhoneInventoryActicity_ViewBinding implements Unbinder {
  private S_PhoneInventoryActicity target;

  private View viewBtnBottom;

  private View viewTvExit;

  @UiThread
  public S_PhoneInventoryActicity_ViewBinding(S_PhoneInventoryActicity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_PhoneInventoryActicity_ViewBinding(final S_PhoneInventoryActicity target,
      View source) {
    this.target = target;

    View view;
    target.rcvPhone = Utils.findRequiredViewAsType(source, R.id.rcv_phone, "field 'rcvPhone'", RecyclerView.class);
    // btn_bottom fills the btnBottom field and also triggers onViewClicked; the debouncing
    // listener drops taps that come too close together.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    viewBtnBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S_PhoneInventoryActicity target = this.target;
    // A second unbind throws; clearing target right after makes that check hold.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rcvPhone = null;
    target.btnBottom = null;

    // The listeners capture the activity, so removing them drops those references.
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
  }
}
