/*
 * Binds the views of a MyFragment layout into the fragment's fields and routes their clicks to its
 * onClick, then undoes both. The constructor looks up each view by id inside the given source view
 * and casts it where the target field needs a specific type. Fourteen views get a debouncing click
 * listener that forwards to target.onClick. Those views are also kept in this binder's own fields
 * so that unbind can detach the listeners. unbind may run only once after construction; a second
 * call throws IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; setting it to null is what marks the
   * binding as already cleared.
   */
  private MyFragment target;

  /**
   * Each View field here holds a clicked view only so unbind can remove its listener. The first
   * six are the same objects stored in target fields; the last eight have no target field at all.
   */
  private View vipHuangguanView;

  private View ivVipView;

  private View otherChildrenView;

  private View settingIcView;

  private View msgInfoView;

  private View ivHeadView;

  private View homeworkView;

  private View studyDetailView;

  private View errorView;

  private View intelligenceView;

  private View buyBookView;

  private View weikeView;

  private View vipView;

  private View reportView;

  /**
   * Every id looked up here must exist in source. A missing view makes the lookup throw, with the
   * description string naming the field or method, so layout and fragment must change together.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a listener and, sometimes, a typed
    // field.
    View view;
    target.tvAllHome = Utils.findRequiredViewAsType(source, R.id.tv_all_home, "field 'tvAllHome'", TextView.class);
    target.tvErrorNumber = Utils.findRequiredViewAsType(source, R.id.tv_error_number, "field 'tvErrorNumber'", TextView.class);
    target.tvCorrectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_correction_number, "field 'tvCorrectionNumber'", TextView.class);
    // The view is found untyped and then cast separately, because the same untyped reference is
    // needed for the listener and for the unbind field.
    view = Utils.findRequiredView(source, R.id.iv_vipviphuangguan, "field 'ivVipviphuangguan' and method 'onClick'");
    target.ivVipviphuangguan = Utils.castView(view, R.id.iv_vipviphuangguan, "field 'ivVipviphuangguan'", ImageView.class);
    vipHuangguanView = view;
    // A debouncing listener ignores further clicks until the current one has been posted back to
    // the main thread, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the one target.onClick, which must tell the
        // views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onClick'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvbTest = Utils.findRequiredViewAsType(source, R.id.tvb_test, "field 'tvbTest'", TbsWebView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.other_children, "field 'otherChildren' and method 'onClick'");
    target.otherChildren = Utils.castView(view, R.id.other_children, "field 'otherChildren'", LinearLayout.class);
    otherChildrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ic, "field 'settingIC' and method 'onClick'");
    target.settingIC = Utils.castView(view, R.id.setting_ic, "field 'settingIC'", ImageView.class);
    settingIcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_info, "field 'msgInfo' and method 'onClick'");
    target.msgInfo = Utils.castView(view, R.id.msg_info, "field 'msgInfo'", ImageView.class);
    msgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no cast, so any view type with this id satisfies the binding.
    target.msgDian = Utils.findRequiredView(source, R.id.msg_info_dian, "field 'msgDian'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.schoolAndClass = Utils.findRequiredViewAsType(source, R.id.school_and_class, "field 'schoolAndClass'", TextView.class);
    target.todayHomework = Utils.findRequiredViewAsType(source, R.id.today_homework, "field 'todayHomework'", TextView.class);
    target.waitUpHomework = Utils.findRequiredViewAsType(source, R.id.wait_up_homework, "field 'waitUpHomework'", TextView.class);
    // Views bound only for their click have no target field; the description string mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.homework, "method 'onClick'");
    homeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_study_detail, "method 'onClick'");
    studyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_error, "method 'onClick'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_intelligence, "method 'onClick'");
    intelligenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_buy_book, "method 'onClick'");
    buyBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_weike, "method 'onClick'");
    weikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_vip, "method 'onClick'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_report, "method 'onClick'");
    reportView = view;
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
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be reached through it.
    MyFragment target = this.target;
    // This check makes a second unbind fail with a clear message instead of a NullPointerException
    // on the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view references are nulled so it keeps no views after its layout is torn
    // down.
    target.tvAllHome = null;
    target.tvErrorNumber = null;
    target.tvCorrectionNumber = null;
    target.ivVipviphuangguan = null;
    target.ivVip = null;
    target.tvbTest = null;
    target.icBack = null;
    target.otherChildren = null;
    target.settingIC = null;
    target.msgInfo = null;
    target.msgDian = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.schoolAndClass = null;
    target.todayHomework = null;
    target.waitUpHomework = null;

    // Each listener is removed before its reference is dropped; after this, clicks on these views
    // no longer reach the fragment.
    vipHuangguanView.setOnClickListener(null);
    vipHuangguanView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    otherChildrenView.setOnClickListener(null);
    otherChildrenView = null;
    settingIcView.setOnClickListener(null);
    settingIcView = null;
    msgInfoView.setOnClickListener(null);
    msgInfoView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    homeworkView.setOnClickListener(null);
    homeworkView = null;
    studyDetailView.setOnClickListener(null);
    studyDetailView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    intelligenceView.setOnClickListener(null);
    intelligenceView = null;
    buyBookView.setOnClickListener(null);
    buyBookView = null;
    weikeView.setOnClickListener(null);
    weikeView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
