/*
 * Shows one big question: its HTML stem in a web view, and a pager with one page per sub-question,
 * laid out by that sub-question's inner type. loadSubject needs the bound views, so it must follow
 * onCreateView; it loads the stem and replaces the pager adapter with freshly built pages. Types 1
 * and 2 get an option list from the sub-question's answers, types 3 and 4 a stem-only subjective
 * page, and type 5 a √/× single-choice list. Other types get no page. Header texts are set from
 * outside, and the btn_kook tap is passed to the IntelligenceView listener.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;
import net.alvinor.student.clean.presentation.ui.adapter.OptionAdapter;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

/**
 * 大题观看界面
 */
@Deprecated
public class BigSubjectAnswerFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_posion)
    TextView tvPosion;
    @BindView(R.id.v_content)
    MWebView vContent;

    @BindView(R.id.contentView)
    ViewPager contentView;
    /**
     * Pages behind the current adapter, rebuilt on each loadSubject.
     */
    private ArrayList<View> pageViews;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Must be set before btn_kook is tapped, since onViewClicked calls it directly.
     */
    private IntelligenceView listener;

    /**
     * Holds the last camera result delivered to onActivityResult.
     */
    private CameraBean cameraBean;
    /**
     * Two fixed options, A "√" and B "×", both unchosen. Each type-5 page builds its own equal
     * pair, and onCreateView fills them.
     */
    private List<AnswerBean.QuestionAnswerListBean> defaultOptions=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_big_subject_answer, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Cleared before refilling, so a recreated view still leaves exactly two entries on the
        // same fragment instance.
        defaultOptions.clear();
        defaultOptions.add(new AnswerBean.QuestionAnswerListBean("A","√",false));
        defaultOptions.add(new AnswerBean.QuestionAnswerListBean("B","×",false));
        return v;
    }


    /**
     * 加载大题详情
     */
    public void loadSubject(String content, List<AnswerBean.SubQListBean> bean) {
        // Backslashes are stripped before loading, so <p class=\"a\"> becomes <p class="a">.
        String subhead = content.replace("\\", "");
        vContent.loadData(subhead, "text/html; charset=UTF-8", null);
        vContent.getSettings().setJavaScriptEnabled(true);

        // A new adapter replaces the old one on each call, so the pager shows only pages built
        // from this list.
        pagerAdapter = new ViewPagerAdapter(buildPages(bean));
        contentView.setAdapter(pagerAdapter);
    }


    private ArrayList<View> buildPages(List<AnswerBean.SubQListBean> list) {
        if (null != pageViews) {
            pageViews.clear();
        }
        pageViews = new ArrayList<>();
        // Pages are added only for types 1 to 5, so page positions can differ from list positions;
        // types [1, 9, 3] give two pages, with the third sub-question at page 1.
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getQtypeInner()) {    //判断小题类型展示题目内容
                case 1:
                case 2:
                    final View v1 = getActivity().getLayoutInflater().inflate(R.layout.view_objective_doing, null, false);
                    ((MWebView) v1.findViewById(R.id.v_content)).loadData(list.get(i).getStem().replace("\\", ""), "text/html; charset=UTF-8", null);
                    RecyclerView answerRcv = (RecyclerView) v1.findViewById(R.id.rcv_answer);
                    answerRcv.setLayoutManager(new FullyLinearLayoutManager(getContext()));
                    answerRcv.setAdapter(new OptionAdapter(1,list.get(i).getQuestionAnswerList()));
                    pageViews.add(v1);
                    break;
                case 3:
                    // Types 3 and 4 build the same page: the subjective layout with only the stem
                    // loaded.
                    final View v3 = getActivity().getLayoutInflater().inflate(R.layout.view_subjective_doing, null, false);

                    MWebView v3_content = (MWebView) v3.findViewById(R.id.v_content);
                    RelativeLayout takePhone = (RelativeLayout) v3.findViewById(R.id.rlalyout_take_phone);

                    v3_content.loadData(list.get(i).getStem().replace("\\", ""), "text/html; charset=UTF-8", null);
                    pageViews.add(v3);
                    break;
                case 4:
                    final View v4 = getActivity().getLayoutInflater().inflate(R.layout.view_subjective_doing, null, false);
                    MWebView v4_content = (MWebView) v4.findViewById(R.id.v_content);
                    RelativeLayout v4_takePhone = (RelativeLayout) v4.findViewById(R.id.rlalyout_take_phone);
                    v4_content.loadData(list.get(i).getStem().replace("\\", ""), "text/html; charset=UTF-8", null);
                    pageViews.add(v4);
                    break;
                case 5:
                    final View v5 = getActivity().getLayoutInflater().inflate(R.layout.view_objective_doing, null, false);
                    MWebView v5_content = (MWebView) v5.findViewById(R.id.v_content);
                    RecyclerView v5_answerRcv = (RecyclerView) v5.findViewById(R.id.rcv_answer);
                    v5_answerRcv.setLayoutManager(new FullyLinearLayoutManager(getContext()));
                    List<AnswerBean.QuestionAnswerListBean> v5_options = new ArrayList<>();
                    v5_options.add(new AnswerBean.QuestionAnswerListBean("A","√",false));
                    v5_options.add(new AnswerBean.QuestionAnswerListBean("B","×",false));
                    final OptionAdapter optionAdapter = new OptionAdapter(1, v5_options);
                    v5_answerRcv.setAdapter(optionAdapter);
                    v5_content.loadData(list.get(i).getStem().replace("\\", ""), "text/html; charset=UTF-8", null);
                    // single choice: mark only the tapped option as chosen
                    v5_answerRcv.addOnItemTouchListener(new OnItemClickListener() {
                        @Override
                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Every option is reset on each tap, so at most one stays chosen;
                            // tapping B after A leaves A false and B true.
                            for (int i = 0; i < optionAdapter.getData().size(); i++) {
                                if (position == i) {
                                    optionAdapter.getData().get(i).setChooose(true);
                                } else {
                                    optionAdapter.getData().get(i).setChooose(false);
                                }
                            }
                            // A full refresh redraws both rows, so the option just cleared loses
                            // its mark too.
                            optionAdapter.notifyDataSetChanged();
                        }
                    });
                    pageViews.add(v5);
                    break;
            }
        }
        return pageViews;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Serves the prebuilt views as they are. instantiateItem attaches the stored view and returns
     * it as the key, isViewFromObject compares by identity, and destroyItem only detaches, so a
     * page keeps its state when scrolled back to.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private ArrayList<View> pages;


        public ViewPagerAdapter(ArrayList<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        public View getPage(int position) {
            return pages.get(position);
        }

    }

    @OnClick(R.id.btn_kook)
    public void onViewClicked() {

        // Reports the tap with code 5 and no payload.
        listener.Clicked(5, null);
    }


    public void setListener(IntelligenceView listener) {
        this.listener = listener;
    }

    /**
     * Uses the bound view, so it is only valid between onCreateView and onDestroyView; for
     * example, 6 shows "/6" beside the position text.
     */
    public void setSum(int i) {
        tvSum.setText("/" + i);
    }

    public void setPosition(int i) {
        tvPosion.setText(String.valueOf(i));
    }

    public void setTitle(String detail) {
        tvTitle.setText(detail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keeps the CameraBean stored under "camera_bean" in the result intent.
        cameraBean = (CameraBean) data.getSerializableExtra("camera_bean");
    }
}
