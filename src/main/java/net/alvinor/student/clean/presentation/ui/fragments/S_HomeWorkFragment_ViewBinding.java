/*
 * Links S_HomeWorkFragment's five view fields to views in its root layout, and sends clicks on the
 * title and the today text to the fragment's onClick. The constructor throws if any required id is
 * missing or has the wrong type. Both clickable views are kept so unbind can remove their
 * debouncing listeners after clearing the fields. unbind clears the target first, so calling it
 * twice throws IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_HomeWorkFragment_ViewBinding implements Unbinder {
  private S_HomeWorkFragment target;

  private View viewTvTitle;

  private View viewTxtToday;

  @UiThread
  public S_HomeWorkFragment_ViewBinding(final S_HomeWorkFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // tv_title is looked up once without a type and then cast. That same view is used for both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_today, "field 'tvCurrentDay' and method 'onClick'");
    target.tvCurrentDay = Utils.castView(view, R.id.txt_today, "field 'tvCurrentDay'", TextView.class);
    viewTxtToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View; the fragment uses it as the anchor for the calendar popup.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    S_HomeWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvTitle = null;
    target.icBack = null;
    target.tvCurrentDay = null;
    target.titleBar = null;

    // Listeners are removed only from the two views that had them; the other fields are just
    // nulled.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTxtToday.setOnClickListener(null);
    viewTxtToday = null;
  }
}
