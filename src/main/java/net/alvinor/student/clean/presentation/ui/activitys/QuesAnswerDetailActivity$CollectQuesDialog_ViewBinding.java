/*
 * Attaches the collect dialog's tag grid and title to the dialog's fields and routes save_tags
 * clicks to onPopViewClick. The clicked button is kept only so that unbind can detach its
 * listener. unbind clears target first, so a repeated call throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class QuesAnswerDetailActivity$CollectQuesDialog_ViewBinding implements Unbinder {
  private QuesAnswerDetailActivity.CollectQuesDialog target;

  private View saveTagsView;

  @UiThread
  public QuesAnswerDetailActivity$CollectQuesDialog_ViewBinding(
      QuesAnswerDetailActivity.CollectQuesDialog target) {
    // Searches the dialog's decor view, so this must run after the dialog's setContentView, as its
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuesAnswerDetailActivity$CollectQuesDialog_ViewBinding(
      final QuesAnswerDetailActivity.CollectQuesDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if quesBookGrid is missing or is not a GridLayout.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.quesBookGrid, "field 'gridLayout'", GridLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_tags, "method 'onPopViewClick'");
    saveTagsView = view;
    // The debouncing listener ignores repeat taps that come before it re-enables, so a double tap
    // saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuesAnswerDetailActivity.CollectQuesDialog target = this.target;
    // A second unbind throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;
    target.tvTitle = null;

    // Detaches the listener so the view no longer holds the dialog through the anonymous class.
    saveTagsView.setOnClickListener(null);
    saveTagsView = null;
  }
}
