/*
 * Shows one student's analysis for a single homework: a count of wrong questions, a swipeable page
 * per weak knowledge point, and an accuracy column chart. newInstance packs the ids and flags into
 * arguments, and onCreateView reads them back. It then builds an empty pager, asks
 * KnpAnalysisPresenter to load the analysis, and registers a ReportColumnChartBlock with the host
 * activity. refresh reads the presenter's result and, for the pager and the chart separately,
 * shows either the data or a placeholder. That choice depends on finishFlag being 1, on the
 * relevant list being non-empty, and on whether rightRate is "-1".
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.HwKnpAnsysisBean;
import net.alvinor.student.clean.presentation.contract.RefreshView2;
import net.alvinor.student.clean.presentation.presenter.KnpAnalysisPresenter;
import net.alvinor.student.clean.presentation.ui.activitys.HWReportActivity;
import net.alvinor.student.clean.presentation.ui.block.ReportColumnChartBlock;

/**
 * 描述：作业作业分析fragment[作业错题分析，正确率分析]
 */
public class HworkAnsysisFragment extends BaseFragment implements RefreshView2 {
    private String workId;      //作业id
    private String classId;     //班级id
    private String studentId;   //学生id
    /**
     * Only compared against the string "-1" in refresh, where that value picks the grading-pending
     * placeholders and any other value picks the alternative ones.
     */
    private String rightRate;       //是否已经批完 -1是没有，否则有
    /**
     * Only the value 1 unlocks the weak-point count, the pager and the chart in refresh; any other
     * value shows "-" and the placeholders.
     */
    private int finishFlag;      //认领是否有全部做完作业
    private KnpAnalysisPresenter presenter;

    @BindView(R.id.knp_title_wrong_count_txt)
    TextView knpTitWrongCount;
    @BindView(R.id.knp_title_weak_knp_txt)
    TextView knpTitWeakCount;
    @BindView(R.id.recycle_view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_index)
    TextView viewPagerIndex;
    @BindView(R.id.while_no_data_layout)
    LinearLayout whileNoDataLayout;
    @BindView(R.id.column_chart_content)
    View columnChart;
    @BindView(R.id.bg_chart_line)
    View bgChartColumn;
    @BindView(R.id.iv_weak_bg)
    ImageView ivWeakBg;
    @BindView(R.id.tv_weak_bg)
    TextView tvWeakBg;
    @BindView(R.id.iv_accuracy_bg)
    ImageView ivAccuracyBg;
    @BindView(R.id.tv_accuracy_bg)
    TextView tvAccuracyBg;
    @BindView(R.id.viewPager_layout)
    FrameLayout viewPagerLayout;

    private ReportColumnChartBlock columnChartBlock;
    private Unbinder unbinder;
    /**
     * Replaced on every refresh; the page listener reads its weak list size, so the index label
     * tracks the latest result.
     */
    private HwKnpAnsysisBean analysisBean;
    private KnpPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.fragment_hwork_ansysis, container, false);
        // Views must be bound before initViewPager and before refresh touches them; the Unbinder
        // is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, v);
        presenter = new KnpAnalysisPresenter(this);
        // Arguments exist only when the fragment was built through newInstance, and these keys,
        // including the spelling "isFinsh", must match the ones written there.
        studentId = getArguments().getString("studentId");
        workId = getArguments().getString("workId");
        classId = getArguments().getString("classId");
        rightRate = getArguments().getString("rightRate");
        finishFlag = getArguments().getInt("isFinsh");
        initViewPager();
        presenter.loadKnpAnalysis(workId, studentId, classId);
        columnChartBlock = new ReportColumnChartBlock(presenter);
        ((HWReportActivity) getActivity()).getUiBlockManager().addBlock(columnChart, columnChartBlock);
        return v;
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Starts empty, so the pager shows zero pages until showWeakKnpPages supplies the weak
        // list.
        List<HwKnpAnsysisBean.WeakKnpListBean> data = new ArrayList<>();
        pagerAdapter = new KnpPagerAdapter(getContext(), data);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new ScaleInTransformer());
    }

    /**
     * The values are stored in the arguments bundle rather than in fields, so Android hands them
     * back when it re-creates the fragment.
     */
    public static Fragment newInstance(String studentId, String workId, String classId, int isFinsh, String rightRate) {
        HworkAnsysisFragment fragment = new HworkAnsysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        bundle.putString("workId", workId);
        bundle.putString("classId", classId);
        bundle.putString("rightRate", rightRate);
        bundle.putInt("isFinsh", isFinsh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {
        // Views must still be bound here, because unbind in onDestroyView sets every bound view
        // field to null.
        analysisBean = presenter.getKnpAnalysis();
        knpTitWrongCount.setText(analysisBean.getErrorQCount() + "");
        if (finishFlag == 1) {
            knpTitWeakCount.setText(analysisBean.getWeakKnpList().size() + "");
        }else {
            knpTitWeakCount.setText("-");
        }
        // The pager shows only for finished work with at least one weak point. Otherwise the
        // placeholder shows, with the grading-pending text when rightRate is "-1" and the praise
        // text for any other value.
        if (CollectionUtils.isNotEmpty(analysisBean.getWeakKnpList())&&finishFlag == 1) {
            whileNoDataLayout.setVisibility(View.INVISIBLE);
            viewPagerLayout.setVisibility(View.VISIBLE);
            showWeakKnpPages();
        } else {
            whileNoDataLayout.setVisibility(View.VISIBLE);
            viewPagerLayout.setVisibility(View.INVISIBLE);
            if ("-1".equals(rightRate)) {
                ivWeakBg.setImageResource(R.mipmap.ic_work);
                tvWeakBg.setText("待老师完成批改\n即可查看");
            } else {
                ivWeakBg.setImageResource(R.mipmap.bg_while_no_know_point);
                tvWeakBg.setText("掌握的不错哦~\n送上13万个赞");
            }
        }
        // The same test is applied to the full knowledge-point list for the accuracy chart:
        // finishFlag 1 plus a non-empty list renders the chart and hides its background.
        if (CollectionUtils.isNotEmpty(analysisBean.getKnpList())&&finishFlag == 1) {
            columnChartBlock.renderChart(context());
            bgChartColumn.setVisibility(View.INVISIBLE);
        } else {
            bgChartColumn.setVisibility(View.VISIBLE);
            if ("-1".equals(rightRate)) {
                ivAccuracyBg.setImageResource(R.mipmap.ic_work);
                tvAccuracyBg.setText("待老师完成批改\n即可查看");
            } else {
                // Graded but with no chart data, the background is removed from layout entirely
                // with GONE instead of being left INVISIBLE.
                bgChartColumn.setVisibility(View.GONE);
            }
        }
    }

    private void showWeakKnpPages() {
        // The pager is reset to the first page after swapping in the list, so the index label
        // starts at "1/N".
        pagerAdapter.setData(analysisBean.getWeakKnpList());
        viewPager.setCurrentItem(0);
        viewPagerIndex.setText("1" + "/" + analysisBean.getWeakKnpList().size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The label is one-based: with 4 weak points, selecting position 2 shows "3/4".
                viewPagerIndex.setText((position + 1) + "/" + analysisBean.getWeakKnpList().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the presenter is destroyed, then unbind clears the views.
        // unbinder is nulled afterwards because a second unbind would throw.
        pagerAdapter = null;
        presenter.destroy();
        unbinder.unbind();
        unbinder = null;

    }

    /**
     * Each page is a newly inflated view that doubles as the page key the pager tracks.
     */
    class KnpPagerAdapter extends PagerAdapter {

        private List<HwKnpAnsysisBean.WeakKnpListBean> items;
        private Context context;

        public KnpPagerAdapter(Context mContext, List<HwKnpAnsysisBean.WeakKnpListBean> items) {
            this.items = items;
            this.context = mContext;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return (arg0 == arg1);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages rather than failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View rootView = LinearLayout.inflate(context, R.layout.item_hwork_ansys_frag, null);
            // Both rates are clamped and rounded the same way: values at or below 0 show as 0,
            // otherwise Math.rint rounds half to even, so 66.5 shows 66 and 67.5 shows 68. On the
            // bar, the class maximum is the primary progress and the student's own rate is the
            // secondary progress.
            HwKnpAnsysisBean.WeakKnpListBean item = items.get(position);
            ((TextView) rootView.findViewById(R.id.my_right_rate)).setText("我的正确率 " + (item.getCorrectRate().doubleValue() <= 0 ? 0 : (int) Math.rint(item.getCorrectRate().doubleValue())) + "%");
            ((TextView) rootView.findViewById(R.id.class_max_score)).setText("同班最高 " + (item.getCorrectRateMax().doubleValue() <= 0 ? 0 : (int) Math.rint(item.getCorrectRateMax().doubleValue())) + "%");
            ((TextView) rootView.findViewById(R.id.advice_info_txt)).setText("               " + item.getPrompt());
            ((TextView) rootView.findViewById(R.id.view_pager_item_title)).setText(item.getKnpName());
            ((ProgressBar) rootView.findViewById(R.id.m_progressBar)).setProgress((int) Math.rint(item.getCorrectRateMax().doubleValue()));
            ((ProgressBar) rootView.findViewById(R.id.m_progressBar)).setSecondaryProgress((int) Math.rint(item.getCorrectRate()));
            // Each label is positioned using the same clamped, rounded percentage shown in its
            // text.
            alignProgressLabel(((TextView) rootView.findViewById(R.id.my_right_rate)), (ProgressBar) rootView.findViewById(R.id.m_progressBar), (item.getCorrectRate().doubleValue() <= 0 ? 0 : (int) Math.rint(item.getCorrectRate().doubleValue())));
            alignProgressLabel(((TextView) rootView.findViewById(R.id.class_max_score)), (ProgressBar) rootView.findViewById(R.id.m_progressBar), (item.getCorrectRateMax().doubleValue() <= 0 ? 0 : (int) Math.rint(item.getCorrectRateMax().doubleValue())));
            rootView.findViewById(R.id.llayout_again).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The view is added to the container here; destroyItem removes it again.
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setData(List<HwKnpAnsysisBean.WeakKnpListBean> items) {
            this.items = items;
            // notifyDataSetChanged makes the pager query getCount again and rebuild its pages for
            // the new list.
            notifyDataSetChanged();
        }
    }

    private void alignProgressLabel(final TextView label, final ProgressBar progBar, final int percent) {
        // The work is deferred with post so it runs after layout. Views inflated moments earlier
        // in instantiateItem still report zero width.
        label.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) label.getLayoutParams();
                // leftMargin is half the bar's width at that percentage, plus the dp_40 dimension,
                // minus half the label width. For a 600 px bar at 80 percent, the first term is
                // 600 / 100.0 * 80 / 2.0 = 240. label.getWidth() / 2 is integer division.
                params.leftMargin =
                        (int) Math.rint(progBar.getWidth() / 100.0 * percent / 2.0)
                                + (int) Math.rint(getResources().getDimension(R.dimen.dp_40) - label.getWidth() / 2);
                label.setLayoutParams(params);
            }
        });
    }

}
