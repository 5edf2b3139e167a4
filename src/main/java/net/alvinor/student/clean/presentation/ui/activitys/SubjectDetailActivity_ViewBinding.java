/*
 * Connects the activity's bound fields to their views under the given root. Clicks on the two
 * delete controls and both bottom buttons go to onViewClicked, each through a debounced listener.
 * The clicked views are kept so unbind can detach their listeners; unbind also nulls every bound
 * field and may run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
  private SubjectDetailActivity target;

  /**
   * Views that received click listeners, held so unbind can remove them.
   */
  private View tvDeleteView;
  private View icDeleteView;
  private View btnStateView;
  private View btnAgainView;

  @UiThread
  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
    // With no root given, views are looked up from the window's decor view, so setContentView must
    // have run first; initViews binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_delete, "field 'icDelete' and method 'onViewClicked'");
    target.icDelete = Utils.castView(view, R.id.ic_delete, "field 'icDelete'", ImageView.class);
    icDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_state, "field 'btnState' and method 'onViewClicked'");
    target.btnState = Utils.castView(view, R.id.btn_state, "field 'btnState'", Button.class);
    btnStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without click handling.
    target.llayoutButtom = Utils.findRequiredViewAsType(source, R.id.llayout_buttom, "field 'llayoutButtom'", LinearLayout.class);
    target.sdetailContentView = Utils.findRequiredViewAsType(source, R.id.sdetail_contentView, "field 'sdetailContentView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.icDelete = null;
    target.btnState = null;
    target.btnAgain = null;
    target.llayoutButtom = null;
    target.sdetailContentView = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    icDeleteView.setOnClickListener(null);
    icDeleteView = null;
    btnStateView.setOnClickListener(null);
    btnStateView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}
