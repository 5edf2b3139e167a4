/*
 * Generated view binding that sets S_AgainAnswerViewBlock's progress bar and web view fields from
 * the root view, and clears them again on unbind.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

public class S_AgainAnswerViewBlock_ViewBinding implements Unbinder {
  private S_AgainAnswerViewBlock target;

  @UiThread
  public S_AgainAnswerViewBlock_ViewBinding(S_AgainAnswerViewBlock target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not of the expected
    // type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mwebview = Utils.findRequiredViewAsType(source, R.id.mwebview, "field 'mwebview'", TbsWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S_AgainAnswerViewBlock target = this.target;
    // Clearing target first makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields here is why the block's progress callbacks check mProgressBar for null.
    target.mProgressBar = null;
    target.mwebview = null;
  }
}
