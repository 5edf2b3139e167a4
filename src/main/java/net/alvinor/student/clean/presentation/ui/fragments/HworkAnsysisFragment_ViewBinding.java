/*
 * Connects the fragment's package-private view fields to views in the inflated layout and releases
 * them again. The constructor looks up each of the twelve ids in the source view and assigns the
 * result to the matching field. unbind then sets those same fields to null.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class HworkAnsysisFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind relies on this to detect a
   * repeat call.
   */
  private HworkAnsysisFragment target;

  @UiThread
  public HworkAnsysisFragment_ViewBinding(HworkAnsysisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from the layout or the
    // view has another type, so a layout change breaks binding immediately.
    target.ivWeakBg = Utils.findRequiredViewAsType(source, R.id.iv_weak_bg, "field 'ivWeakBg'", ImageView.class);
    target.tvWeakBg = Utils.findRequiredViewAsType(source, R.id.tv_weak_bg, "field 'tvWeakBg'", TextView.class);
    target.ivAccuracyBg = Utils.findRequiredViewAsType(source, R.id.iv_accuracy_bg, "field 'ivAccuracyBg'", ImageView.class);
    target.tvAccuracyBg = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_bg, "field 'tvAccuracyBg'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.recycle_view_pager, "field 'viewPager'", ViewPager.class);
    target.knpTitWeakCount = Utils.findRequiredViewAsType(source, R.id.knp_title_weak_knp_txt, "field 'knpTitWeakCount'", TextView.class);
    target.knpTitWrongCount = Utils.findRequiredViewAsType(source, R.id.knp_title_wrong_count_txt, "field 'knpTitWrongCount'", TextView.class);
    target.whileNoDataLayout = Utils.findRequiredViewAsType(source, R.id.while_no_data_layout, "field 'whileNoDataLayout'", LinearLayout.class);
    target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPager_layout, "field 'viewPagerLayout'", FrameLayout.class);
    target.viewPagerIndex = Utils.findRequiredViewAsType(source, R.id.view_pager_index, "field 'viewPagerIndex'", TextView.class);
    // columnChart and bgChartColumn are plain View fields, so they need no type check.
    target.columnChart = Utils.findRequiredView(source, R.id.column_chart_content, "field 'columnChart'");
    target.bgChartColumn = Utils.findRequiredView(source, R.id.bg_chart_line, "field 'bgChartColumn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HworkAnsysisFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing; the fragment nulls its Unbinder
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above holds even if a later
    // line fails.
    this.target = null;

    target.ivWeakBg = null;
    target.tvWeakBg = null;
    target.ivAccuracyBg = null;
    target.tvAccuracyBg = null;
    target.viewPager = null;
    target.knpTitWeakCount = null;
    target.knpTitWrongCount = null;
    target.whileNoDataLayout = null;
    target.viewPagerLayout = null;
    target.viewPagerIndex = null;
    target.columnChart = null;
    target.bgChartColumn = null;
  }
}
