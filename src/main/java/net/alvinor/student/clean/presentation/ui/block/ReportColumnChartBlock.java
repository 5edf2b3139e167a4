/*
 * Shows each knowledge point's correct rate as a horizontal bar chart built from the presenter's
 * analysis data. renderChart inflates one row per point into the bound container, with the name,
 * the rounded rate and a coloured bar whose width scales with the rate. setViews does nothing, so
 * rows appear only when renderChart is called after binding. Each call appends rows without
 * removing earlier ones.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.HwKnpAnsysisBean;
import net.alvinor.student.clean.presentation.presenter.KnpAnalysisPresenter;

/**
 * 报告页面，学生知识点分析柱形统计图
 */

public class ReportColumnChartBlock extends UiBlock {


  @BindView(R.id.column_chart_content)
  LinearLayout linContent;
  private final KnpAnalysisPresenter presenter;

  public ReportColumnChartBlock(KnpAnalysisPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.block_report_column_charblock;
  }

  @Override
  protected void bindViews(View view) {
    ButterKnife.bind(this, view);
  }

  @Override
  protected void setViews() {

  }

  public void renderChart(Context context) {
    // Rows are built only when the knowledge-point list is non-empty.
    if (CollectionUtils.isNotEmpty(presenter.getKnpAnalysis().getKnpList())) {
      for (int index = 0; index < presenter.getKnpAnalysis().getKnpList().size(); index++) {
        HwKnpAnsysisBean.KnpListBean item = presenter.getKnpAnalysis().getKnpList().get(index);
        View childView = LayoutInflater.from(getActivity()).inflate(R.layout.block_report_column_chart_item, null, false);
        ((TextView) childView.findViewById(R.id.txt_title)).setText(item.getKnpName());
        ((TextView) childView.findViewById(R.id.right_rate_txt)).setText((int) Math.rint(item.getCorrectRate()) + "%");
        ((TextView) childView.findViewById(R.id.right_rate_txt)).setTextColor(getActivity().getResources().getColor(item.getCorrectRate() > 60 ? R.color.student_green : R.color.student_orager));

        if (item.getCorrectRate() > 0) {
          int winScreenWidth = DisplayUtil.getScreenWidth(context);
          RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childView.findViewById(R.id.process_txt).getLayoutParams();
          params.height = getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_28);
          // The bar width is half the screen width minus dp_38, divided by 100 in integer
          // arithmetic, times the rounded rate. For example, 426 px of space gives 426 / 100 = 4,
          // and a 75% rate gives 300 px.
          params.width = ((winScreenWidth / 2) - getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_38)) / 100 * (int) Math.rint(item.getCorrectRate());
          getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_28);
          childView.findViewById(R.id.process_txt).setLayoutParams(params);
          childView.findViewById(R.id.process_txt).setBackgroundColor(getActivity().getResources().getColor(item.getCorrectRate() > 60 ? R.color.student_green : R.color.student_orager));
        } else {
          // A rate of 0 or below hides the bar but keeps its space, since INVISIBLE views still
          // take part in layout.
          childView.findViewById(R.id.process_txt).setVisibility(View.INVISIBLE);
        }
        // Only the last row shows line_hor.
        childView.findViewById(R.id.line_hor).setVisibility(index == presenter.getKnpAnalysis().getKnpList().size() - 1 ? View.VISIBLE : View.GONE);
        childView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_64)));
        linContent.addView(childView);
      }


    }

  }
}
