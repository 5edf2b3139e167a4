/*
 * Looks up the views a BindParentActivity uses inside a root view and stores them in the
 * activity's fields. Clicks on the login button, menu text, back icon and message-code text are
 * all sent to the activity's onViewClicked. Each clicked view is also kept in this object so that
 * unbind can remove its listener later. The constructor does all the binding at once, and unbind
 * reverses it exactly once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class BindParentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BindParentActivity target;

  /**
   * These four view fields exist only so that unbind can detach the listener from the same view
   * objects.
   */
  private View viewBtnLogin;

  private View viewTvMenu;

  private View viewIcBack;

  private View viewTvGetMsgCode;

  @UiThread
  public BindParentActivity_ViewBinding(BindParentActivity target) {
    // Searches from the window's decor view, so every id is looked up in the whole activity
    // layout. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindParentActivity_ViewBinding(final BindParentActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws an exception whose message
    // includes this description, so the failure happens at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // All four listeners forward the clicked view to the same onViewClicked, which must tell the
    // sources apart by id. The debouncing wrapper ignores further clicks until the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // The back icon is stored as a plain View with no cast, so a view of any class with this id is
    // accepted.
    target.icBack = view;
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSucefity = Utils.findRequiredViewAsType(source, R.id.tv_sucefity, "field 'tvSucefity'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvBingText = Utils.findRequiredViewAsType(source, R.id.tv_bing_text, "field 'tvBingText'", TextView.class);
    target.accPwdLogin = Utils.findRequiredViewAsType(source, R.id.acc_pwd_login, "field 'accPwdLogin'", TextView.class);
    // The message-code view only gets a listener; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_get_msg_code, "method 'onViewClicked'");
    viewTvGetMsgCode = view;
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
    BindParentActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.icBack = null;
    target.tvSucefity = null;
    target.tvMsg = null;
    target.tvBingText = null;
    target.accPwdLogin = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewTvGetMsgCode.setOnClickListener(null);
    viewTvGetMsgCode = null;
  }
}
