/*
 * Connects AgainResultActivity's annotated fields to the views with matching ids, and routes
 * clicks on btn_goin and btn_back1 to its onViewClicked. Unbind later clears those fields and
 * listeners.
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

public class AgainResultActivity_ViewBinding implements Unbinder {
  private AgainResultActivity target;

  private View btnGoinView;

  private View btnBack1View;

  @UiThread
  public AgainResultActivity_ViewBinding(AgainResultActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgainResultActivity_ViewBinding(final AgainResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvErrorNumber = Utils.findRequiredViewAsType(source, R.id.tv_error_number, "field 'tvErrorNumber'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goin, "field 'btnGoin' and method 'onViewClicked'");
    target.btnGoin = Utils.castView(view, R.id.btn_goin, "field 'btnGoin'", Button.class);
    // The button views are kept so that unbind can remove their listeners.
    btnGoinView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap doesn't
    // start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back1, "field 'btnBack1' and method 'onViewClicked'");
    target.btnBack1 = Utils.castView(view, R.id.btn_back1, "field 'btnBack1'", Button.class);
    btnBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgainResultActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled here, which is why the activity checks tvRanking before a late
    // write.
    target.tvRight = null;
    target.tvErrorNumber = null;
    target.tvRanking = null;
    target.tvInstruction = null;
    target.btnGoin = null;
    target.btnBack1 = null;

    btnGoinView.setOnClickListener(null);
    btnGoinView = null;
    btnBack1View.setOnClickListener(null);
    btnBack1View = null;
  }
}
