/*
 * Generated view binding that sets S_SelfCorectAnswerCardBlock's count text and group list
 * container from the root view, and clears them again on unbind.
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

public class S_SelfCorectAnswerCardBlock_ViewBinding implements Unbinder {
  private S_SelfCorectAnswerCardBlock target;

  @UiThread
  public S_SelfCorectAnswerCardBlock_ViewBinding(S_SelfCorectAnswerCardBlock target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not of the expected
    // type.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.p_mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'p_mListView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S_SelfCorectAnswerCardBlock target = this.target;
    // Clearing target first makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setCountText and setAnswerCards would use null views.
    target.tvCount = null;
    target.p_mListView = null;
  }
}
