/*
 * Butter Knife binding for AnswerCardBlock. The constructor finds the count label and the row
 * container under the given source view, and fails if either is missing or of the wrong type.
 * unbind() sets both fields and the stored target to null.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class AnswerCardBlock_ViewBinding implements Unbinder {
  private AnswerCardBlock target;

  @UiThread
  public AnswerCardBlock_ViewBinding(AnswerCardBlock target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.p_mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'p_mListView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCardBlock target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.tvCount = null;
    target.p_mListView = null;
  }
}
