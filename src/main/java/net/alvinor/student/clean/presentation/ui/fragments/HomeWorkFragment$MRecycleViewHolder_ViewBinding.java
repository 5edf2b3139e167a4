/*
 * Binds a single day page of the pager to its layout. The constructor fills the page holder's
 * refresh view, list and empty-label fields from the inflated page. unbind nulls the fields again
 * and throws if it is called a second time.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;

public class HomeWorkFragment$MRecycleViewHolder_ViewBinding implements Unbinder {
  private HomeWorkFragment.MRecycleViewHolder target;

  @UiThread
  public HomeWorkFragment$MRecycleViewHolder_ViewBinding(HomeWorkFragment.MRecycleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the page layout lacks the id or holds a view of another type, so a
    // layout change surfaces at construction.
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkFragment.MRecycleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.vRefresh = null;
    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
