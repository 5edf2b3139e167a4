/*
 * Binds the popup's calendar, day-list and header views to its fields and routes clicks on three
 * views to its onClick, then undoes all of it in unbind. The constructor looks up each required
 * view in the source tree, casting it where the field has a specific type. It keeps the three
 * clickable views so their listeners can be removed later. unbind may run only once after
 * construction; a second call throws because target has already been cleared.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MCalendarView;

public class S_NewHomeWorkFragment$MPopWindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private S_NewHomeWorkFragment.MPopWindow target;

  /**
   * Kept only so unbind can clear the click listener; the same view is also stored as the target's
   * calendar_view.
   */
  private View calendarViewContainer;

  private View hideCalendarView;

  private View closeView;

  @UiThread
  public S_NewHomeWorkFragment$MPopWindow_ViewBinding(final S_NewHomeWorkFragment.MPopWindow target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error Utils raises when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.calendar_view, "field 'calendar_view' and method 'onClick'");
    target.calendar_view = Utils.castView(view, R.id.calendar_view, "field 'calendar_view'", MCalendarView.class);
    calendarViewContainer = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendar_layout = Utils.findRequiredView(source, R.id.calendar_layout, "field 'calendar_layout'");
    target.rcvDay = Utils.findRequiredViewAsType(source, R.id.rcv_day, "field 'rcvDay'", RecyclerView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.rlayoutData = Utils.findRequiredViewAsType(source, R.id.rlayout_data, "field 'rlayoutData'", RelativeLayout.class);
    // hide_calendar and iv_close have no field in the target; they are bound only for clicks, so
    // this class holds the only references to them.
    view = Utils.findRequiredView(source, R.id.hide_calendar, "method 'onClick'");
    hideCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S_NewHomeWorkFragment.MPopWindow target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar_view = null;
    target.calendar_layout = null;
    target.rcvDay = null;
    target.tvDay = null;
    target.rlayoutData = null;

    // Removing the listeners drops the anonymous listeners' captured reference to target along
    // with the views.
    calendarViewContainer.setOnClickListener(null);
    calendarViewContainer = null;
    hideCalendarView.setOnClickListener(null);
    hideCalendarView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
