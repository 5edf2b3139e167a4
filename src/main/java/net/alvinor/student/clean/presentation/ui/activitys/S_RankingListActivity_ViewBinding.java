/*
 * Looks up the ranking RecyclerView by ID in a root view, the activity's decor view when none is
 * given, and stores it in S_RankingListActivity's field. unbind clears that field and the
 * reference to the activity.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_RankingListActivity_ViewBinding implements Unbinder {
  private S_RankingListActivity target;

  @UiThread
  public S_RankingListActivity_ViewBinding(S_RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_RankingListActivity_ViewBinding(S_RankingListActivity target, View source) {
    this.target = target;

    target.rcvRainking = Utils.findRequiredViewAsType(source, R.id.rcv_rainking, "field 'rcvRainking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S_RankingListActivity target = this.target;
    // A second call throws because the reference to the activity was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvRainking = null;
  }
}
