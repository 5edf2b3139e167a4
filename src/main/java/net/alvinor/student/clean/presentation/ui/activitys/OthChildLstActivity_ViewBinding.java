/*
 * Binds OthChildLstActivity's menu text, back icon and list view from its view tree, routes clicks
 * on the menu and back views to the activity's onClick, and undoes all of it in unbind.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class OthChildLstActivity_ViewBinding implements Unbinder {
  private OthChildLstActivity target;

  private View viewIcBack;

  private View viewTvMenu;

  @UiThread
  public OthChildLstActivity_ViewBinding(OthChildLstActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthChildLstActivity_ViewBinding(final OthChildLstActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    // The raw views are kept so unbind can detach their listeners later.
    viewTvMenu = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycView = Utils.findRequiredViewAsType(source, R.id.recyview_list, "field 'recycView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthChildLstActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.icBack = null;
    target.recycView = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
