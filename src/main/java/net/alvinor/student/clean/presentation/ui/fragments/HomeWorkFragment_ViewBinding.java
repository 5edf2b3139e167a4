/*
 * Binds HomeWorkFragment's views to a root view. Eight fields are filled from required ids, and
 * the title and today views also get debouncing click listeners that forward to the fragment's
 * onClick. unbind clears the fields and detaches those two listeners, and may run only once.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.GalleryViewPager;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  private View viewTvTitle;

  private View viewTxtToday;

  @UiThread
  public HomeWorkFragment_ViewBinding(final HomeWorkFragment target, View source) {
    this.target = target;

    View view;
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    target.otherChildren = Utils.findRequiredViewAsType(source, R.id.other_children, "field 'otherChildren'", LinearLayout.class);
    target.settingIC = Utils.findRequiredViewAsType(source, R.id.setting_ic, "field 'settingIC'", ImageView.class);
    target.msgInfo = Utils.findRequiredViewAsType(source, R.id.msg_info, "field 'msgInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The txt_today id fills the field named tvCurrentDay, so the id and field names differ.
    view = Utils.findRequiredView(source, R.id.txt_today, "field 'tvCurrentDay' and method 'onClick'");
    target.tvCurrentDay = Utils.castView(view, R.id.txt_today, "field 'tvCurrentDay'", TextView.class);
    viewTxtToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // viewPager is found by the id viewPager_recycle and cast to GalleryViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_recycle, "field 'viewPager'", GalleryViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkFragment target = this.target;
    // Throws on a second call rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.otherChildren = null;
    target.settingIC = null;
    target.msgInfo = null;
    target.tvTitle = null;
    target.tvCurrentDay = null;
    target.titleBar = null;
    target.viewPager = null;

    // Only the two clickable views hold listeners that need detaching.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTxtToday.setOnClickListener(null);
    viewTxtToday = null;
  }
}
