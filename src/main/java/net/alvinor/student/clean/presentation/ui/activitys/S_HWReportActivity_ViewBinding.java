/*
 * Connects S_HWReportActivity's progress bar and web view fields to the views with those ids under
 * a root view, and nulls them again in unbind.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;

public class S_HWReportActivity_ViewBinding implements Unbinder {
  private S_HWReportActivity target;

  @UiThread
  public S_HWReportActivity_ViewBinding(S_HWReportActivity target) {
    // Uses the window's decor view as the root, so the ids are found in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_HWReportActivity_ViewBinding(S_HWReportActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.m_web_view, "field 'mWebView'", TbsWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S_HWReportActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebView = null;
  }
}
