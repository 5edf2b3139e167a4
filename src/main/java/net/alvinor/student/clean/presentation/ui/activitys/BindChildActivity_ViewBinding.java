/*
 * Wires BindChildActivity to its layout. It finds each view by id in the given root and stores it
 * in the activity's fields. Clicks on the back icon, both clear icons and the bind button are sent
 * to onViewClicked. unbind reverses this once, nulling the fields and detaching those four
 * listeners; a second call throws IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class BindChildActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BindChildActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View icBackView;
  private View ivUsernameClearView;
  private View ivCodeView;
  private View btnBingView;

  @UiThread
  public BindChildActivity_ViewBinding(BindChildActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // first, as initViews does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindChildActivity_ViewBinding(final BindChildActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View first because it serves both a field and a click method, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the clicked view, so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBingHelp = Utils.findRequiredViewAsType(source, R.id.tv_bing_help, "field 'tvBingHelp'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_username_clear, "field 'ivUsernameClear' and method 'onViewClicked'");
    target.ivUsernameClear = Utils.castView(view, R.id.iv_username_clear, "field 'ivUsernameClear'", ImageView.class);
    ivUsernameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bing, "field 'btnBing' and method 'onViewClicked'");
    target.btnBing = Utils.castView(view, R.id.btn_bing, "field 'btnBing'", Button.class);
    btnBingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", ImageView.class);
    target.ivInputCode = Utils.findRequiredViewAsType(source, R.id.iv_input_code, "field 'ivInputCode'", ImageView.class);
    // No cast is needed because the field is declared as a plain View.
    target.rlProgress = Utils.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BindChildActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.icBack = null;
    target.tvBingHelp = null;
    target.etUsername = null;
    target.etCode = null;
    target.ivUsernameClear = null;
    target.ivCode = null;
    target.btnBing = null;
    target.ivUserName = null;
    target.ivInputCode = null;
    target.rlProgress = null;

    // Detaching the listeners lets these views drop their references to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivUsernameClearView.setOnClickListener(null);
    ivUsernameClearView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    btnBingView.setOnClickListener(null);
    btnBingView = null;
  }
}
