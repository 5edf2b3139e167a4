/*
 * Binds the calendar popup to its content view. The constructor stores the calendar view and
 * layout on the popup's fields. It also routes clicks on the calendar view and on the hide button
 * to the popup's onClick through debounced listeners. The clicked views are kept here so that
 * unbind, which works only once, can detach both listeners after clearing the fields.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MCalendarView;

public class HomeWorkFragment$MPopWindow_ViewBinding implements Unbinder {
  private HomeWorkFragment.MPopWindow target;

  /**
   * Kept only so unbind can remove the listener set on the calendar view.
   */
  private View calendarViewHolder;

  /**
   * The hide button has no field on the popup, so this reference is the only way unbind can reach
   * its listener.
   */
  private View hideCalendarView;

  @UiThread
  public HomeWorkFragment$MPopWindow_ViewBinding(final HomeWorkFragment.MPopWindow target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the calendar_view field and its click listener.
    view = Utils.findRequiredView(source, R.id.calendar_view, "field 'calendar_view' and method 'onClick'");
    target.calendar_view = Utils.castView(view, R.id.calendar_view, "field 'calendar_view'", MCalendarView.class);
    calendarViewHolder = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendar_layout = Utils.findRequiredView(source, R.id.calendar_layout, "field 'calendar_layout'");
    view = Utils.findRequiredView(source, R.id.hide_calendar, "method 'onClick'");
    hideCalendarView = view;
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
    HomeWorkFragment.MPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar_view = null;
    target.calendar_layout = null;

    // Listeners are removed so the bound views no longer hold the popup through the anonymous
    // classes.
    calendarViewHolder.setOnClickListener(null);
    calendarViewHolder = null;
    hideCalendarView.setOnClickListener(null);
    hideCalendarView = null;
  }
}
