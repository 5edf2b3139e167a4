/*
 * Connects SettingActivity's annotated view fields to views under a root and sends clicks on
 * twelve views to target.onClick through DebouncingOnClickListener. Each clickable view is
 * remembered in a field so unbind can detach its listener and release the activity. The
 * constructor must run after the layout is set, and unbind may run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import net.alvinor.student.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it also marks whether bindings are still active.
   */
  private SettingActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View viewIvHead;
  private View viewLoginOut;
  private View viewClearCache;
  private View viewParent;
  private View viewOtherChildren;
  private View viewVipScheme;
  private View viewNewVersion;
  private View viewMyOrder;
  private View viewMyInfo;
  private View viewIcBack;
  private View viewLesson;
  private View viewChangedPwd;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted field name appears in
    // the error message.
    target.ivParent = Utils.findRequiredViewAsType(source, R.id.iv_parent, "field 'ivParent'", ImageView.class);
    target.vpVip = Utils.findRequiredViewAsType(source, R.id.vp_vip, "field 'vpVip'", ViewPager.class);
    target.rlayoutVipCard = Utils.findRequiredViewAsType(source, R.id.rlayout_vip_card, "field 'rlayoutVipCard'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // iv_head is both a field and a click target. onCreate later swaps this listener for its tap
    // counter.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.other_children, "field 'other_children' and method 'onClick'");
    target.other_children = Utils.castView(view, R.id.other_children, "field 'other_children'", LinearLayout.class);
    viewOtherChildren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.login_out_btn, "field 'login_out_btn' and method 'onClick'");
    target.login_out_btn = Utils.castView(view, R.id.login_out_btn, "field 'login_out_btn'", Button.class);
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Kept as a plain View, so no type cast is needed.
    target.vNewVersion = Utils.findRequiredView(source, R.id.v_new_version, "field 'vNewVersion'");
    view = Utils.findRequiredView(source, R.id.new_version, "field 'newVersion' and method 'onClick'");
    target.newVersion = view;
    viewNewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.switchNotice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'switchNotice'", SwitchButton.class);
    // Views bound only for clicks get no activity field, just a listener and a slot for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.revlin_changed_pwd, "method 'onClick'");
    viewChangedPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClick'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.lesson_layout, "method 'onClick'");
    viewLesson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rlayout_parent, "method 'onClick'");
    viewParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rlayout_vip_scheme, "method 'onClick'");
    viewVipScheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rlayout_my_info, "method 'onClick'");
    viewMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rlayout_my_order, "method 'onClick'");
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws. target is nulled before any clearing, so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound activity field so the activity no longer references its views.
    target.ivParent = null;
    target.vpVip = null;
    target.rlayoutVipCard = null;
    target.tvTitle = null;
    target.tvName = null;
    target.ivHead = null;
    target.tvCacheSize = null;
    target.tvUpdate = null;
    target.other_children = null;
    target.login_out_btn = null;
    target.vNewVersion = null;
    target.newVersion = null;
    target.switchNotice = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewOtherChildren.setOnClickListener(null);
    viewOtherChildren = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewNewVersion.setOnClickListener(null);
    viewNewVersion = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewChangedPwd.setOnClickListener(null);
    viewChangedPwd = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewLesson.setOnClickListener(null);
    viewLesson = null;
    viewParent.setOnClickListener(null);
    viewParent = null;
    viewVipScheme.setOnClickListener(null);
    viewVipScheme = null;
    viewMyInfo.setOnClickListener(null);
    viewMyInfo = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
  }
}
