/*
 * Fills S_PlayChanceActivity's view fields by looking up their IDs in a root view. Clicks on the
 * WeChat and Alipay selectors and on the pay button go to onViewClicked through debouncing
 * listeners. With only the activity given, the window's decor view is used as the root. unbind
 * reverses all of this, and the three clickable views are kept in fields only so their listeners
 * can be removed.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.DrImageViewSelectBg;
import net.alvinor.student.R;

public class S_PlayChanceActivity_ViewBinding implements Unbinder {
  private S_PlayChanceActivity target;

  private View viewCbAlipay;

  private View viewCbWechat;

  private View viewBtnPay;

  @UiThread
  public S_PlayChanceActivity_ViewBinding(S_PlayChanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_PlayChanceActivity_ViewBinding(final S_PlayChanceActivity target, View source) {
    this.target = target;

    View view;
    target.rlayoutWechat = Utils.findRequiredViewAsType(source, R.id.rlayout_wechat, "field 'rlayoutWechat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", DrImageViewSelectBg.class);
    viewCbAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat' and method 'onViewClicked'");
    target.cbWechat = Utils.castView(view, R.id.cb_wechat, "field 'cbWechat'", DrImageViewSelectBg.class);
    viewCbWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayAgreement = Utils.findRequiredViewAsType(source, R.id.tv_pay_agreement, "field 'tvPayAgreement'", TextView.class);
    target.rcvPackage = Utils.findRequiredViewAsType(source, R.id.rcv_package, "field 'rcvPackage'", RecyclerView.class);
    // The pay button has no field in the activity; only its listener and the saved view are
    // needed.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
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
    S_PlayChanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayoutWechat = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.tvPayAgreement = null;
    target.rcvPackage = null;

    viewCbAlipay.setOnClickListener(null);
    viewCbAlipay = null;
    viewCbWechat.setOnClickListener(null);
    viewCbWechat = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
