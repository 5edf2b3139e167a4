/*
 * Attaches the answer-card popup's views and routes two click targets to OnPopViewClick. The popup
 * has no window of its own, so only the constructor that takes an explicit source view exists. One
 * lookup can serve both a field and a listener. unbind clears the fields and listeners and refuses
 * a second call.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class QuesAnswerDetailActivity$MPopWindow_ViewBinding implements Unbinder {
  private QuesAnswerDetailActivity.MPopWindow target;

  private View hidePopView;

  private View llayoutContentView;

  @UiThread
  public QuesAnswerDetailActivity$MPopWindow_ViewBinding(final QuesAnswerDetailActivity.MPopWindow target,
      View source) {
    this.target = target;

    View view;
    // hide_pop is both a bound field and a click target, so a single lookup fills target.view and
    // hidePopView.
    view = Utils.findRequiredView(source, R.id.hide_pop, "field 'view' and method 'OnPopViewClick'");
    target.view = view;
    hidePopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPopViewClick(p0);
      }
    });
    // answerCard is bound as a field only and gets no listener.
    target.answerCard = Utils.findRequiredView(source, R.id.answer_card, "field 'answerCard'");
    view = Utils.findRequiredView(source, R.id.llayout_content, "method 'OnPopViewClick'");
    llayoutContentView = view;
    // Both listeners call the same method, which tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPopViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuesAnswerDetailActivity.MPopWindow target = this.target;
    // target is nulled right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.answerCard = null;

    hidePopView.setOnClickListener(null);
    hidePopView = null;
    // Detaching the listeners lets the popup's views drop their reference to target.
    llayoutContentView.setOnClickListener(null);
    llayoutContentView = null;
  }
}
