/*
 * Wires S_IntelligenceRaiseActivity's list and count label to the views with those ids and
 * forwards back-button clicks to onViewClicked. unbind nulls those fields and detaches the click
 * listener.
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

public class S_IntelligenceRaiseActivity_ViewBinding implements Unbinder {
  private S_IntelligenceRaiseActivity target;

  /**
   * Kept so that unbind can detach the listener from the same back view.
   */
  private View icBackView;

  @UiThread
  public S_IntelligenceRaiseActivity_ViewBinding(S_IntelligenceRaiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_IntelligenceRaiseActivity_ViewBinding(final S_IntelligenceRaiseActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcvIntelligenceKno = Utils.findRequiredViewAsType(source, R.id.rcv_intelligence_kno, "field 'rcvIntelligenceKno'", RecyclerView.class);
    target.tvChanceNumber = Utils.findRequiredViewAsType(source, R.id.tv_chance_number, "field 'tvChanceNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the current click has been
    // dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S_IntelligenceRaiseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvIntelligenceKno = null;
    target.tvChanceNumber = null;

    // Removing the listener stops the back view from holding a reference to the activity after
    // unbinding.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
