/*
 * Butter Knife binding for BottomAnswerViewBlock. The constructor looks up the progress bar, the
 * web view and the tvCorrect label under the source view; each is required and cast to its
 * declared type. unbind() sets all three and the stored target to null.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

public class BottomAnswerViewBlock_ViewBinding implements Unbinder {
  private BottomAnswerViewBlock target;

  @UiThread
  public BottomAnswerViewBlock_ViewBinding(BottomAnswerViewBlock target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progressBar, "field 'mProgressBar'", ProgressBar.class);
    // Cast to TbsWebView, so the layout's view with id mwebview must be of that type.
    target.mwebview = Utils.findRequiredViewAsType(source, R.id.mwebview, "field 'mwebview'", TbsWebView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomAnswerViewBlock target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // This null is why the block's progress callback checks mProgressBar before using it.
    target.mProgressBar = null;
    target.mwebview = null;
    target.tvCorrect = null;
  }
}
