/*
 * ButterKnife view binding for ExamPortActivity. The constructor finds ic_finsh in the view tree,
 * stores it in target.icFinsh and attaches a debouncing click listener that calls onViewClicked.
 * unbind clears the field and the listener.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class ExamPortActivity_ViewBinding implements Unbinder {
  private ExamPortActivity target;

  private View clickedView;

  @UiThread
  public ExamPortActivity_ViewBinding(ExamPortActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPortActivity_ViewBinding(final ExamPortActivity target, View source) {
    this.target = target;

    // Throws if the layout has no ic_finsh view; the message names the field and method that need
    // it.
    View clickedView = Utils.findRequiredView(source, R.id.ic_finsh, "field 'icFinsh' and method 'onViewClicked'");
    target.icFinsh = Utils.castView(clickedView, R.id.ic_finsh, "field 'icFinsh'", ImageView.class);
    this.clickedView = clickedView;
    clickedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPortActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icFinsh = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
