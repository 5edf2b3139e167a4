/*
 * Connects ParentMseeageLoginActivity's annotated fields to views under a root view and sends
 * clicks on four of them to onViewClicked; unbind undoes this exactly once. Each lookup fails with
 * an error naming the field or method when the id is missing from the layout. Each click goes
 * through ButterKnife's debouncing listener, which drops rapid repeat clicks. The clickable views
 * are kept in fields here so unbind can still detach their listeners after the activity fields are
 * cleared.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class ParentMseeageLoginActivity_ViewBinding implements Unbinder {
  private ParentMseeageLoginActivity target;

  private View btnLoginView;

  private View userToRegisterView;

  private View tvForgotPasswordView;

  private View parentMsgLoginView;

  @UiThread
  public ParentMseeageLoginActivity_ViewBinding(ParentMseeageLoginActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentMseeageLoginActivity_ViewBinding(final ParentMseeageLoginActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_to_register, "field 'userToRegister' and method 'onViewClicked'");
    target.userToRegister = Utils.castView(view, R.id.user_to_register, "field 'userToRegister'", TextView.class);
    userToRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCustom is bound without a click listener; the activity sets its behaviour itself.
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parent_msg_login, "field 'parentMsgLogin' and method 'onViewClicked'");
    target.parentMsgLogin = Utils.castView(view, R.id.parent_msg_login, "field 'parentMsgLogin'", Button.class);
    parentMsgLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMseeageLoginActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.userToRegister = null;
    target.tvForgotPassword = null;
    target.tvCustom = null;
    target.parentMsgLogin = null;

    // Removing the listeners drops the references that the anonymous listeners hold from each view
    // back to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    userToRegisterView.setOnClickListener(null);
    userToRegisterView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    parentMsgLoginView.setOnClickListener(null);
    parentMsgLoginView = null;
  }
}
