/*
 * Wires the dialog's views for ButterKnife. The constructor finds quesBookGrid and stores it into
 * gridLayout, then puts a debouncing click listener on save_tags that calls onPopViewClick. unbind
 * clears both and may only run once.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class CollectQuesDialog_ViewBinding implements Unbinder {
  private CollectQuesDialog target;

  private View saveTagsView;

  @UiThread
  public CollectQuesDialog_ViewBinding(CollectQuesDialog target) {
    // With no source view given, the lookup searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectQuesDialog_ViewBinding(final CollectQuesDialog target, View source) {
    this.target = target;

    View view;
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.quesBookGrid, "field 'gridLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.save_tags, "method 'onPopViewClick'");
    saveTagsView = view;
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
    CollectQuesDialog target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;

    saveTagsView.setOnClickListener(null);
    saveTagsView = null;
  }
}
