/*
 * Connects UnPackDetailActivity's annotated fields to views in its layout and sends five clickable
 * views to the activity's onViewClicked(View). Unlike a binding with a parent, it implements
 * Unbinder directly, so unbind() has no super call to make. The constructor looks up each id under
 * the source view and stores every clickable view. unbind() then nulls the activity fields,
 * removes each listener through the stored views, and refuses a second call.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class UnPackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null check there uses it to detect an earlier unbind.
   */
  private UnPackDetailActivity target;

  /**
   * Click targets are kept here so their listeners can be removed in unbind(); iv_back,
   * btn_commit_work and btn_back_work_list have no field on the activity.
   */
  private View viewBtnRecamera;

  private View viewBtnTrim;

  private View viewIvBack;

  private View viewBtnCommitWork;

  private View viewBtnBackWorkList;

  @UiThread
  public UnPackDetailActivity_ViewBinding(UnPackDetailActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnPackDetailActivity_ViewBinding(final UnPackDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewABCD is a plain View field, so the found view is assigned without a cast.
    target.viewABCD = Utils.findRequiredView(source, R.id.view_abcd, "field 'viewABCD'");
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'vpImg'", ViewPager.class);
    View view;
    // btnRecamera is both a field and a click target, so the view is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_recamera, "field 'btnRecamera' and method 'onViewClicked'");
    target.btnRecamera = Utils.castView(view, R.id.btn_recamera, "field 'btnRecamera'", Button.class);
    viewBtnRecamera = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trim, "field 'btnTrim' and method 'onViewClicked'");
    target.btnTrim = Utils.castView(view, R.id.btn_trim, "field 'btnTrim'", Button.class);
    viewBtnTrim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPageNo = Utils.findRequiredViewAsType(source, R.id.tv_page_no, "field 'tvPageNo'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ConstraintLayout.class);
    target.clPhoto = Utils.findRequiredViewAsType(source, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // This view is only a click target, so it is stored solely so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_work, "method 'onViewClicked'");
    viewBtnCommitWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_work_list, "method 'onViewClicked'");
    viewBtnBackWorkList = view;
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
    UnPackDetailActivity target = this.target;
    // A second call throws, before any saved listener view, already set to null, could be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewABCD = null;
    target.vpImg = null;
    target.btnRecamera = null;
    target.btnTrim = null;
    target.tvPageNo = null;
    target.bottomBar = null;
    target.clPhoto = null;
    target.drawerLayout = null;

    // Listeners are removed through the saved views because three of these clickable views have no
    // field on the activity.
    viewBtnRecamera.setOnClickListener(null);
    viewBtnRecamera = null;
    viewBtnTrim.setOnClickListener(null);
    viewBtnTrim = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCommitWork.setOnClickListener(null);
    viewBtnCommitWork = null;
    viewBtnBackWorkList.setOnClickListener(null);
    viewBtnBackWorkList = null;
  }
}
