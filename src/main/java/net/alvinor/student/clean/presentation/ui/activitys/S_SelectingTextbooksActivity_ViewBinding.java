/*
 * Looks up S_SelectingTextbooksActivity's list and title views by ID in a root view, the activity
 * window's decor view by default. Clicks on the close and filter controls go to onViewClicked
 * through debouncing listeners. unbind clears the fields and detaches those listeners.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_SelectingTextbooksActivity_ViewBinding implements Unbinder {
  private S_SelectingTextbooksActivity target;

  private View viewIvClose;

  private View viewTvFilter;

  @UiThread
  public S_SelectingTextbooksActivity_ViewBinding(S_SelectingTextbooksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_SelectingTextbooksActivity_ViewBinding(final S_SelectingTextbooksActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The close and filter controls get no fields in the activity. Their views are kept here only
    // so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewTvFilter = view;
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
    // A second call throws because the reference to the activity was already cleared.
    S_SelectingTextbooksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
  }
}
