/*
 * Binds ReportColumnChartBlock's linContent field to the column_chart_content LinearLayout in the
 * source view and clears it again in unbind.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class ReportColumnChartBlock_ViewBinding implements Unbinder {
  private ReportColumnChartBlock target;

  @UiThread
  public ReportColumnChartBlock_ViewBinding(ReportColumnChartBlock target, View source) {
    this.target = target;

    target.linContent = Utils.findRequiredViewAsType(source, R.id.column_chart_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportColumnChartBlock target = this.target;
    // The target is nulled before its field is cleared, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linContent = null;
  }
}
