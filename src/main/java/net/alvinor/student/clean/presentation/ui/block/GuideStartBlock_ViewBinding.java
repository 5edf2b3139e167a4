/*
 * Connects a GuideStartBlock to its inflated layout. The constructor looks up each required view
 * by id, stores it in the target's fields, and sends clicks on the open-app button to
 * target.onViewClick through a debouncing listener. unbind reverses this by clearing those fields
 * and the button's listener. unbind works only once: it nulls the target reference first, so a
 * second call throws IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class GuideStartBlock_ViewBinding implements Unbinder {
  private GuideStartBlock target;

  private View viewOpenApp;

  @UiThread
  public GuideStartBlock_ViewBinding(final GuideStartBlock target, View source) {
    this.target = target;

    View view;
    target.bottomBallView = Utils.findRequiredViewAsType(source, R.id.bottom_ball_view, "field 'bottomBallView'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup feeds both the openApp field and the click hookup, and the description string
    // names both uses in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.open_app, "field 'openApp' and method 'onViewClick'");
    target.openApp = Utils.castView(view, R.id.open_app, "field 'openApp'", Button.class);
    // Kept apart from target.openApp so unbind can still detach the listener after the target's
    // fields are nulled.
    viewOpenApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.indector_1 = Utils.findRequiredView(source, R.id.indector_1, "field 'indector_1'");
    target.indector_2 = Utils.findRequiredView(source, R.id.indector_2, "field 'indector_2'");
    target.indector_3 = Utils.findRequiredView(source, R.id.indector_3, "field 'indector_3'");
    target.indector_4 = Utils.findRequiredView(source, R.id.indector_4, "field 'indector_4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideStartBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBallView = null;
    target.viewPager = null;
    target.openApp = null;
    target.indector_1 = null;
    target.indector_2 = null;
    target.indector_3 = null;
    target.indector_4 = null;

    viewOpenApp.setOnClickListener(null);
    viewOpenApp = null;
  }
}
