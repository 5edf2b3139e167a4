/*
 * Attaches the calendar popup's views to its fields and click handler, and later detaches them.
 * The constructor finds calendar_view and calendar_layout in the popup's content view and stores
 * them on the target. Clicks on calendar_view and hide_calendar go to target.onClick through
 * debouncing listeners. Both clickable views are kept so unbind can remove those listeners. unbind
 * nulls the target first, so a second call throws IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MCalendarView;

public class S_HomeWorkFragment$MPopWindow_ViewBinding implements Unbinder {
  private S_HomeWorkFragment.MPopWindow target;

  private View viewCalendarView;

  private View viewHideCalendar;

  @UiThread
  public S_HomeWorkFragment$MPopWindow_ViewBinding(final S_HomeWorkFragment.MPopWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description text is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.calendar_view, "field 'calendar_view' and method 'onClick'");
    target.calendar_view = Utils.castView(view, R.id.calendar_view, "field 'calendar_view'", MCalendarView.class);
    viewCalendarView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendar_layout = Utils.findRequiredView(source, R.id.calendar_layout, "field 'calendar_layout'");
    view = Utils.findRequiredView(source, R.id.hide_calendar, "method 'onClick'");
    viewHideCalendar = view;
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
    S_HomeWorkFragment.MPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar_view = null;
    target.calendar_layout = null;

    viewCalendarView.setOnClickListener(null);
    viewCalendarView = null;
    viewHideCalendar.setOnClickListener(null);
    viewHideCalendar = null;
  }
}
