/*
 * Runs a multi-part question inside a pager. The stem of the whole question loads into the
 * vContent web view, and each sub-question becomes two pages: a doing page at index 2i and an
 * answer page at 2i+1. setupQuestions stores the topics and finishMode, then buildPages inflates
 * the pages by sub-question kind and wires their buttons. The kinds are choice, true/false, or
 * self-marked subjective with a photo. Submissions go through RevisePresenter, and its
 * PageSelectListener results and showIndex clear the shared submitting flag, post a
 * TopicStateEvent and report to the IntelligenceView callback. setTopicType must run before
 * setupQuestions, and setLevel and setCallback must run before any answer is submitted.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.view.FullyGridLayoutManager;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.event.TopicStateEvent;
import net.alvinor.student.clean.data.javabean.AgainAnswerBean;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.ErrorBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.IndexView;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;
import net.alvinor.student.clean.presentation.contract.PageSelectListener;
import net.alvinor.student.clean.presentation.presenter.RevisePresenter;
import net.alvinor.student.clean.presentation.ui.activitys.ErrorAgainActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;
import net.alvinor.student.clean.presentation.ui.adapter.LabelAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.OptionAdapter;
import net.alvinor.student.clean.presentation.ui.block.S_AgainAnswerViewBlock;
import net.alvinor.student.clean.presentation.ui.widgets.CollectQuesDialog;
import net.alvinor.student.clean.presentation.ui.widgets.MSlidingLinearLayout;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;
import net.alvinor.student.clean.presentation.ui.widgets.NoScrollViewPager;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大小题做题。
 *
 */
public class BigSubjectDoingFragment extends BaseFragment implements IndexView {

    /**
     * Pager holding the built pages. For sub-question i the doing page is at 2i and the answer
     * page at 2i+1, which is what the setCurrentItem indices below compute.
     */
    @BindView(R.id.contentView)
    NoScrollViewPager contentView;
    /**
     * Holds the ButterKnife bindings made in onCreateView; released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scroll_linear_view)
    MSlidingLinearLayout scrollLinearView;
    /**
     * Shows the stem web page of the whole question. It is blanked when the last sub-question is
     * left, and destroyed and nulled with the view.
     */
    @BindView(R.id.v_content)
    TbsWebView vContent;
    private List<AgainAnswerBean> againAnswers = new ArrayList<>();
    /**
     * Views in pager order, two per sub-question. Replaced on each buildPages call, and read back
     * by onActivityResult to find the answer page of the current sub-question.
     */
    private ArrayList<View> pageViews;
    /**
     * Sub-questions of the current question. The index each listener captures while pages are
     * built is an index into this list.
     */
    private List<AnswerBean.SubQListBean> subQuestions = new ArrayList<>();
    /**
     * Receives Clicked and doIng reports. Listeners call it without a null check, so it must be
     * set through setCallback before any button is pressed.
     */
    private IntelligenceView callback;
    /**
     * Parallel to subQuestions. When non-empty, topics.get(i) supplies the work id for
     * sub-question i, so it needs at least as many entries. When empty or null, an empty work id
     * is sent.
     */
    private List<ColleQueDetailBean.TopicBean> topics;
    /**
     * Created in onCreateView with this fragment as its IndexView, so presenter results come back
     * through showIndex.
     */
    private RevisePresenter presenter;
    private int lastIndex;
    private PageAdapter pagerAdapter;
    /**
     * One tag dialog shared by all pages, created on first tap.
     */
    private CollectQuesDialog collectDialog;
    /**
     * Sent with each submission unless topicType is 7, in which case an empty string is sent
     * instead.
     */
    private String extraId;
    /**
     * Picks the next-button label while pages are built and after marking. Modes 1, 2 and 3 set a
     * text; 0 leaves the layout's own text.
     */
    private int finishMode;
    private boolean flag;
    /**
     * Set by setTopicType. Type 7 shows the intelligence header and hides stage buttons. For
     * objective answers, type 7 also applies a right answer locally without submitting it.
     */
    private int topicType;
    @BindView(R.id.rlayout_intelligence_head)
    RelativeLayout rlayoutIntelligenceHead;
    @BindView(R.id.tv_intelligence_posion)
    TextView tvIntelligencePosion;
    @BindView(R.id.tv_intelligence_title)
    TextView tvIntelligenceTitle;
    /**
     * Boxed, so it must be set through setLevel before any submission, because level + 1 and level
     * > 0 unbox it and throw on null. A right answer submits level + 1 and a wrong one 0.
     */
    private Integer level;
    @BindView(R.id.tv_posion)
    TextView tvPosion;
    /**
     * Shared by all pages. It is true from a submission until its result arrives, so a second tap
     * only shows the busy feedback.
     */
    private boolean submitting = false;
    private boolean nextClicked = false;
    /**
     * Whether the camera returned a photo for the subjective answer. It is sent with subjective
     * submissions and cleared once a marking result is shown.
     */
    private boolean photoTaken = false;

    /**
     * Binds views, registers this fragment with EventBus and creates the presenter before
     * returning the layout. onDestroyView undoes the first two.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_big_subject_doing, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        // Registration is needed for onPlayerEvent; it is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        presenter = new RevisePresenter(this);
        // Stem page loads bypass the WebView cache, so each question fetches fresh content.
        vContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        return view;
    }

    /**
     * Starts a new question. topics and finishMode are stored before pages are built, because
     * buildPages reads finishMode for button labels and the listeners read topics for work ids.
     * The title argument is not read here. Any exception is printed and swallowed, leaving
     * whatever state was set before it.
     */
    public void setupQuestions(String title, List<AnswerBean.SubQListBean> subQListBean, List<ColleQueDetailBean.TopicBean> topics, int finishMode, String questionId) {
        try {

            this.topics = topics;
            this.finishMode = finishMode;
            // Clears a busy flag that may be left over from the previous question, so the first
            // submission on the new pages is not blocked.
            submitting = false;
            String url = "http://api.example/apph5/app-student/audiomodel/ErrorBookStem.html?qId=" + questionId;
            // The stem page address carries questionId as its qId query parameter.
            vContent.loadUrl(url);
            // An empty or null sub-question list leaves the previous adapter and pages in place.
            if (CollectionUtils.isNotEmpty(subQListBean)) {
                pagerAdapter = new PageAdapter(buildPages(subQListBean));
                contentView.setAdapter(pagerAdapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Event type 902 blanks the stem web view and other types are ignored. The method runs on the
     * main thread because it touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(PlayeEvent event) {
        if (event.type == 902) {
            vContent.loadData("", "text/html; charset=UTF-8", null);
        }
    }


    /**
     * Builds two pages per sub-question and wires their listeners, each capturing the index i as a
     * final copy. Kinds 1 and 2 use option lists from the data, kind 5 uses fixed true/false
     * options, and any other kind gets a subjective page with a photo button and self-marking. The
     * host is cast to ErrorAgainActivity to register answer blocks, so any other host activity
     * throws ClassCastException here.
     */
    private ArrayList<View> buildPages(List<AnswerBean.SubQListBean> rawData) {
        subQuestions = rawData;
        // nextClicked is one flag shared by every subjective page. It is cleared here and after
        // each move to the next sub-question, so only the last page's "next" stays locked until
        // the pages are rebuilt.
        nextClicked = false;
        // Clearing the old list before replacing it also empties it for anything still holding
        // that reference, such as a previous PageAdapter.
        if (pageViews != null) {
            pageViews.clear();
        }
        pageViews = new ArrayList<>();
        View doView;


        // Pages are appended in sub-question order, so sub-question i ends up at pages 2i and
        // 2i+1.
        for (int i = 0; i < subQuestions.size(); i++) {
            // photoTaken is shared by all subjective pages and starts out false when pages are
            // built.
            photoTaken = false;
            // Kinds 1 and 2 share one branch. The tap handler below treats 1 as single choice and
            // 2 as multiple choice.
            if (subQuestions.get(i).getQtypeInner() == 1 || subQuestions.get(i).getQtypeInner() == 2) {

                Log.i("debug", "客观大小题答题");
                View cView = getActivity().getLayoutInflater().inflate(R.layout.view_objective_doing,
                        null,
                        false);

                Button btn_nuable = (Button) cView.findViewById(R.id.btn_nuable);
                Button btn_submit = (Button) cView.findViewById(R.id.btn_submit);
                final RecyclerView rcv_answer = (RecyclerView) cView.findViewById(R.id.rcv_answer);
                rcv_answer.setLayoutManager(new FullyLinearLayoutManager(getContext()));
                final MWebView v_content = (MWebView) cView.findViewById(R.id.v_content);
                // Backslashes are stripped from the stem before it is loaded as HTML, and the same
                // html is reused on the answer page.
                String html = subQuestions.get(i).getStem().replace("\\", "");
                v_content.loadData(html,
                        "text/html; charset=UTF-8", null);
                final List<AnswerBean.QuestionAnswerListBean> questionAnswerList = subQuestions.get(i).getQuestionAnswerList();
                // The option beans come from the data and may still carry choice or right flags
                // from an earlier attempt, so they are reset before the pages show them.
                for (int k = 0; k < questionAnswerList.size(); k++) {
                    questionAnswerList.get(k).setChooose(false);//首先全部初始化为false
                    questionAnswerList.get(k).setRight(false);
                }
                // Mode 1 adapter for choosing. The answer page below builds a mode 2 adapter on
                // this same list, so choices made here and right flags set by submitAnswer appear
                // there.
                final OptionAdapter answerAdapter = new OptionAdapter(1, questionAnswerList);
                rcv_answer.setAdapter(answerAdapter);
                final int position = i;
                // Child view j is used as the holder for option j. Its background shows the state:
                // radius_blue for chosen, the grey edge shape for unchosen.
                rcv_answer.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position1) {
                        // Kind 1 behaves as single choice: the tapped option turns blue and is
                        // chosen, and all others turn grey and are unchosen.
                        if (subQuestions.get(position).getQtypeInner() == 1) {
                            for (int j = 0; j < answerAdapter.getData().size(); j++) {
                                BaseViewHolder holder = (BaseViewHolder) rcv_answer.getChildViewHolder(rcv_answer.getChildAt(j));
                                if (position1 == j) {
                                    holder.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_blue);
                                    //改成选择按钮之后，不选的时候要将之前所有的改为false
                                    questionAnswerList.get(j).setChooose(true);
                                } else {
                                    holder.setBackgroundRes(R.id.rlayout_option, R.drawable.shape_radius_edge_gary);
                                    questionAnswerList.get(j).setChooose(false);
                                }
                            }
                        } else {
                            // Multiple choice toggles only the tapped option: a chosen one is
                            // unchosen and greyed, and an unchosen one is chosen and turned blue.
                            BaseViewHolder holder = (BaseViewHolder) rcv_answer.getChildViewHolder(rcv_answer.getChildAt(position1));

                            if (answerAdapter.getData().get(position1).isChooose()) {
                                holder.setBackgroundRes(R.id.rlayout_option, R.drawable.shape_radius_edge_gary);
                                questionAnswerList.get(position1).setChooose(false);
                            } else {
                                holder.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_blue);
                                questionAnswerList.get(position1).setChooose(true);
                            }
                        }
                    }
                });

                Log.i("debug", "客观大小题答案");
                // The answer page shows the stem again, the options with their right flags, the
                // right/wrong state, the student's answer when wrong, and the tag area.
                doView = getActivity().getLayoutInflater().inflate(R.layout.view_objective_answer, null, false);

                //答案
                MWebView view_content = (MWebView) doView.findViewById(R.id.v_content);
                view_content.loadData(html, "text/html; charset=UTF-8", null);

                //思维方法和知识点
                S_AgainAnswerViewBlock block = new S_AgainAnswerViewBlock();
                ((ErrorAgainActivity) getActivity()).getUiBlockManager().addBlock(doView.findViewById(R.id.include_mind_and_point_words), block);
                // The block is registered with the activity's UI block manager, then filled with
                // the sub-question's standard answer, process, tips, word and knowledge points.
                block.loadKnpBeanAnswer(getContext(), subQuestions.get(i).getStandAnswer(),
                        subQuestions.get(i).getProcess(),
                        subQuestions.get(i).getTips(),
                        subQuestions.get(i).getWord(),
                        subQuestions.get(i).getKnpList());

                RecyclerView rcv_answers = (RecyclerView) doView.findViewById(R.id.rcv_answer);
                rcv_answers.setLayoutManager(new FullyLinearLayoutManager(getContext()));
                // Mode 2 view over the list shared with the doing page. submitAnswer returns that
                // list, and the submit handler passes it to setNewData.
                final OptionAdapter answerAdapters = new OptionAdapter(2, questionAnswerList);
                rcv_answers.setAdapter(answerAdapters);
                RecyclerView rcv_label = (RecyclerView) doView.findViewById(R.id.rcv_label);
                // Tags are laid out in a four-column grid, backed by the sub-question's collection
                // list.
                rcv_label.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
                LabelAdapter labelAdapter = new LabelAdapter(subQuestions.get(i).getCollectionList());
                rcv_label.setAdapter(labelAdapter);
                final TextView tv_state = (TextView) doView.findViewById(R.id.tv_state);
                final TextView tv_right_answer = (TextView) doView.findViewById(R.id.tv_right_answer);
                final TextView tv_tag2 = (TextView) doView.findViewById(R.id.tv_tag2);
                final TextView tv_my_answer = (TextView) doView.findViewById(R.id.tv_my_answer);
                final Button btn_next = (Button) doView.findViewById(R.id.btn_next);
                final Button btn_state = (Button) doView.findViewById(R.id.btn_state);
                final RelativeLayout rlayout_label = (RelativeLayout) doView.findViewById(R.id.rlayout_label);
                final ImageView iv_label = (ImageView) doView.findViewById(R.id.iv_label);
                final TextView iv_cli = (TextView) doView.findViewById(R.id.iv_cli);
                // The tag area shows only when getIsJitiben is 1. A wrong result shows it later
                // regardless.
                if (subQuestions.get(i).getIsJitiben() == 1) {
                    rlayout_label.setVisibility(View.VISIBLE);
                } else {
                    rlayout_label.setVisibility(View.GONE);
                }
                // The hint text shows when there are no tags, whether the list is null or empty;
                // otherwise the label is blank.
                if (subQuestions.get(i).getCollectionList() == null) {
                    iv_cli.setText("添加个标签方便查找");
                } else {
                    iv_cli.setText(subQuestions.get(i).getCollectionList().size() == 0 ? "添加个标签方便查找" : "");
                }
                // Label of the next button by finishMode. In mode 2, topic type 7 gets a longer
                // label. Mode 0 and unknown modes keep the layout's text.
                switch (finishMode) {
                    case 0:
                        break;
                    case 1:
                        btn_next.setText("下一题");
                        break;
                    case 2:
                        if (topicType == 7) {
                            btn_next.setText("完成,查看闯关结果");
                        } else {
                            btn_next.setText("完成");
                        }
                        break;
                    case 3:
                        btn_next.setText("返回");
                        break;
                }
                // Topic type 7 also restyles the next button blue with white text.
                if (topicType == 7) {
                    btn_next.setBackgroundResource(R.drawable.shape_radius_blue);
                    btn_next.setTextColor(Color.WHITE);
                }

                /**
                 * 下一个
                 */
                final int position2 = i;
                btn_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the last sub-question the stem page is paused and blanked, and the
                        // callback gets code 4. Otherwise the pager jumps to the next doing page:
                        // from sub-question 1 it goes to page (1 + 1) * 2 = 4.
                        if (position2 == subQuestions.size() - 1) {
                            v_content.onPause();
                            vContent.loadData("", "text/html; charset=UTF-8", null);
                            callback.Clicked(4, null);
                        } else {
                            //答题
                            contentView.setCurrentItem((position2 + 1) * 2);//计算
                        }
                    }
                });
                btn_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action follows the button's current text, which the submit results
                        // set. 巩固练习 reports code 6, 重做本题 reports code -1, and 进阶练习 logs analytics
                        // event c15 and shows a status toast. Any other text does nothing.
                        switch (btn_state.getText().toString()) {
                            case "巩固练习":
                                callback.Clicked(6, null);
                                break;
                            case "重做本题":
                                callback.Clicked(-1, null);
                                break;
                            case "进阶练习":
                                MobclickAgent.onEvent(getContext(), "c15");
                                ToastUtil.showStatusToast(getContext(), 2, "更多服务正努力开发中\n敬请期待");
                                break;
                        }
                    }
                });

                // Tapping the tag icon or the hint text opens the same tag dialog for this
                // sub-question's id. The dialog is given the label adapter and the hint view.
                iv_label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One dialog instance is created lazily and shared by all pages. setupTags
                        // runs after show, with the tapped sub-question's label adapter and id.
                        if (collectDialog == null) {
                            collectDialog = new CollectQuesDialog(getContext());
                        }
                        collectDialog.show();
                        collectDialog.setupTags(labelAdapter, subQuestions.get(position2).getqId(), iv_cli);
                    }
                });
                iv_cli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (collectDialog == null) {
                            collectDialog = new CollectQuesDialog(getContext());
                        }
                        collectDialog.show();
                        collectDialog.setupTags(labelAdapter, subQuestions.get(position2).getqId(), iv_cli);
                    }
                });
                //提交答案
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap while another submission is pending shows the loading view and a
                        // busy toast instead of submitting.
                        if (!submitting) {
                            boolean isAnswered = false;
                            // At least one chosen option is required. Without one, a hint toast is
                            // shown and nothing is sent.
                            for (int j = 0; j < questionAnswerList.size(); j++) {
                                if (questionAnswerList.get(j).isChooose()) {
                                    isAnswered = true;
                                    break;
                                }
                            }
                            if (isAnswered) {
                                // Set before submitAnswer. The flag is cleared by submitAnswer's
                                // local right-answer path, by the presenter callback or by
                                // showIndex.
                                submitting = true;
                                // submitAnswer marks the right options on the shared list and
                                // returns it, so the answer page's adapter is refreshed with the
                                // same list.
                                answerAdapters.setNewData(submitAnswer(position2,
                                        1,
                                        tv_right_answer,
                                        tv_state,
                                        tv_tag2,
                                        tv_my_answer,
                                        subQuestions.get(position2).getStandAnswer(),
                                        questionAnswerList,
                                        btn_state,
                                        contentView,
                                        answerAdapters,
                                        rlayout_label));//答案显示出来
                            } else {
                                ToastUtil.showStatusToast(getContext(), -1, "请选择答案");
                            }
                        } else {
                            showLoading();
                            ToastUtil.showStatusToast(getContext(), 2, "正在提交中");
                        }
                    }
                });
                // The doing page goes in before its answer page, which keeps the 2i and 2i+1
                // layout.
                pageViews.add(cView);
                pageViews.add(doView);

            } else if (subQuestions.get(i).getQtypeInner() == 5) {
                //判断题，选项固定为“正确”“错误”
                final List<AnswerBean.QuestionAnswerListBean> judgeOptions = new ArrayList<>();
                // Fixed options A and B with texts 正确 and 错误. submitAnswer depends on this order,
                // treating index 0 as 正确 and index 1 as 错误.
                judgeOptions.add(new AnswerBean.QuestionAnswerListBean("A", "正确", false));
                judgeOptions.add(new AnswerBean.QuestionAnswerListBean("B", "错误", false));
                Log.i("debug", "客观大小题答题");
                View cView = getActivity().getLayoutInflater().inflate(R.layout.view_objective_doing,
                        null,
                        false);

                Button btn_nuable = (Button) cView.findViewById(R.id.btn_nuable);
                Button btn_submit = (Button) cView.findViewById(R.id.btn_submit);
                final MWebView v_content = (MWebView) cView.findViewById(R.id.v_content);
                // The stem is cleaned and loaded the same way as in the choice branch.
                String html = subQuestions.get(i).getStem().replace("\\", "");
                v_content.loadData(html,
                        "text/html; charset=UTF-8", null);
                final RecyclerView rcv_answer = (RecyclerView) cView.findViewById(R.id.rcv_answer);
                rcv_answer.setLayoutManager(new FullyLinearLayoutManager(getContext()));
                final OptionAdapter answerAdapter = new OptionAdapter(1, judgeOptions);
                for (int k = 0; k < judgeOptions.size(); k++) {
                    judgeOptions.get(k).setChooose(false);
                    judgeOptions.get(k).setRight(false);
                }
                rcv_answer.setAdapter(answerAdapter);
                // Single choice between the two options, with the same background and flag
                // handling as kind 1.
                rcv_answer.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position1) {
                        for (int j = 0; j < answerAdapter.getData().size(); j++) {
                            BaseViewHolder holder = (BaseViewHolder) rcv_answer.getChildViewHolder(rcv_answer.getChildAt(j));
                            if (position1 == j) {
                                holder.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_blue);
                                judgeOptions.get(j).setChooose(true);
                            } else {
                                holder.setBackgroundRes(R.id.rlayout_option, R.drawable.shape_radius_edge_gary);
                                judgeOptions.get(j).setChooose(false);
                            }
                        }
                    }
                });

                Log.i("debug", "客观大小题答案");
                // Answer page built as in the choice branch, except that the options are the two
                // fixed beans.
                doView = getActivity().getLayoutInflater().inflate(R.layout.view_objective_answer, null, false);

                //答案
                MWebView view_content = (MWebView) doView.findViewById(R.id.v_content);
                view_content.loadData(html, "text/html; charset=UTF-8", null);

                //思维方法和知识点
                S_AgainAnswerViewBlock block = new S_AgainAnswerViewBlock();
                ((ErrorAgainActivity) getActivity()).getUiBlockManager().addBlock(doView.findViewById(R.id.include_mind_and_point_words), block);
                block.loadKnpBeanAnswer(getContext(), subQuestions.get(i).getStandAnswer(),
                        subQuestions.get(i).getProcess(),
                        subQuestions.get(i).getTips(),
                        subQuestions.get(i).getWord(),
                        subQuestions.get(i).getKnpList());

                RecyclerView rcv_answers = (RecyclerView) doView.findViewById(R.id.rcv_answer);
                rcv_answers.setLayoutManager(new FullyLinearLayoutManager(getContext()));
                // Shares judgeOptions with the doing page, so marks made by submitAnswer show
                // here.
                final OptionAdapter answerAdapters = new OptionAdapter(2, judgeOptions);
                rcv_answers.setAdapter(answerAdapters);
                RecyclerView rcv_label = (RecyclerView) doView.findViewById(R.id.rcv_label);
                rcv_label.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
                LabelAdapter labelAdapter = new LabelAdapter(subQuestions.get(i).getCollectionList());
                rcv_label.setAdapter(labelAdapter);
                final TextView tv_state = (TextView) doView.findViewById(R.id.tv_state);
                final TextView tv_right_answer = (TextView) doView.findViewById(R.id.tv_right_answer);
                final TextView tv_tag2 = (TextView) doView.findViewById(R.id.tv_tag2);
                final TextView tv_my_answer = (TextView) doView.findViewById(R.id.tv_my_answer);
                final Button btn_next = (Button) doView.findViewById(R.id.btn_next);
                final Button btn_state = (Button) doView.findViewById(R.id.btn_state);
                final RelativeLayout rlayout_label = (RelativeLayout) doView.findViewById(R.id.rlayout_label);
                final ImageView iv_label = (ImageView) doView.findViewById(R.id.iv_label);
                final TextView iv_cli = (TextView) doView.findViewById(R.id.iv_cli);
                if (subQuestions.get(i).getIsJitiben() == 1) {
                    rlayout_label.setVisibility(View.VISIBLE);
                } else {
                    rlayout_label.setVisibility(View.GONE);
                }
                if (subQuestions.get(i).getCollectionList() == null) {
                    iv_cli.setText("添加个标签方便查找");
                } else {
                    iv_cli.setText(subQuestions.get(i).getCollectionList().size() == 0 ? "添加个标签方便查找" : "");
                }
                switch (finishMode) {
                    case 0:
                        break;
                    case 1:
                        btn_next.setText("下一题");
                        break;
                    case 2:
                        if (topicType == 7) {
                            btn_next.setText("完成,查看闯关结果");
                        } else {
                            btn_next.setText("完成");
                        }
                        break;
                    case 3:
                        btn_next.setText("返回");
                        break;
                }
                if (topicType == 7) {
                    btn_next.setBackgroundResource(R.drawable.shape_radius_blue);
                    btn_next.setTextColor(Color.WHITE);
                }

                /**
                 * 下一个
                 */
                final int position2 = i;
                // Same next-button rule as the choice branch: the last sub-question ends through
                // callback code 4, and any other moves to page (i + 1) * 2.
                btn_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position2 == subQuestions.size() - 1) {
                            v_content.onPause();
                            vContent.loadData("", "text/html; charset=UTF-8", null);
                            callback.Clicked(4, null);
                        } else {
                            //答题
                            contentView.setCurrentItem((position2 + 1) * 2);//计算
                        }
                    }
                });
                // Action chosen by the button text, as in the choice branch.
                btn_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (btn_state.getText().toString()) {
                            case "巩固练习":
                                callback.Clicked(6, null);
                                break;
                            case "重做本题":
                                callback.Clicked(-1, null);
                                break;
                            case "进阶练习":
                                MobclickAgent.onEvent(getContext(), "c15");
                                ToastUtil.showStatusToast(getContext(), 2, "更多服务正努力开发中\n敬请期待");
                                break;
                        }
                    }
                });

                // Opens the shared tag dialog for this sub-question, as in the choice branch.
                iv_label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "dd");
                        if (collectDialog == null) {
                            collectDialog = new CollectQuesDialog(getContext());
                        }
                        collectDialog.show();
                        collectDialog.setupTags(labelAdapter, subQuestions.get(position2).getqId(), iv_cli);
                    }
                });
                iv_cli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "dd");
                        if (collectDialog == null) {
                            collectDialog = new CollectQuesDialog(getContext());
                        }
                        collectDialog.show();
                        collectDialog.setupTags(labelAdapter, subQuestions.get(position2).getqId(), iv_cli);
                    }
                });
                //提交答案
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pending and empty-choice checks as the choice branch. Kind 5 is
                        // passed so submitAnswer maps the choice to the fixed texts.
                        if (!submitting) {
                            boolean isAnswered = false;
                            for (int j = 0; j < judgeOptions.size(); j++) {
                                if (judgeOptions.get(j).isChooose()) {
                                    isAnswered = true;
                                    break;
                                }
                            }
                            if (isAnswered) {
                                submitting = true;
                                answerAdapters.setNewData(submitAnswer(position2,
                                        5,
                                        tv_right_answer,
                                        tv_state,
                                        tv_tag2,
                                        tv_my_answer,
                                        subQuestions.get(position2).getStandAnswer(),
                                        judgeOptions,
                                        btn_state,
                                        contentView,
                                        answerAdapters,
                                        rlayout_label));//答案显示出来
                            } else {
                                Toast.makeText(getContext(), "请选择", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            showLoading();
                            ToastUtil.showStatusToast(getContext(), 2, "正在提交中");
                        }
                    }
                });
                // Keeps the doing/answer page pairing in pager order.
                pageViews.add(cView);
                pageViews.add(doView);

            } else {
                //主观大小题
                Log.i("debug", "主观题大小题答题");
                // Subjective doing page. The student photographs their answer, opens the answer
                // page with btn_look, and marks themselves right or wrong there.
                View yView = getActivity().getLayoutInflater().inflate(R.layout.view_subjective_doing,
                        null,
                        false);
                Button btn_look = (Button) yView.findViewById(R.id.btn_look);
                //题目内容
                final MWebView v_content = (MWebView) yView.findViewById(R.id.v_content);
                // The photo area starts the camera flow.
                RelativeLayout rlalyout_take_phone = (RelativeLayout) yView.findViewById(R.id.rlalyout_take_phone);
                String html = subQuestions.get(i).getStem().replace("\\", "");
                v_content.loadData(html, "text/html; charset=UTF-8", null);

                // Permissions are requested first. The camera starts only when the request
                // completes and StudentIntents.hasPermissions confirms them. An error shows its
                // message, and individual permission results are ignored.
                rlalyout_take_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StudentIntents.requestPermissionsObservable(getActivity(), new DisposableObserver<Permission>() {
                            @Override
                            public void onNext(Permission permission) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                showMessage(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                if (StudentIntents.hasPermissions(getActivity())) {
                                    // Before the camera opens, the stem page's closeaudioFn script
                                    // is run.
                                    vContent.loadUrl("javascript:closeaudioFn()");
                                    // buildCameraCase supplies a fresh case id. The result comes
                                    // back to onActivityResult with request code 0x2.
                                    Intent intent = StudentIntents.hwCameraIntent(getActivity(),
                                            buildCameraCase(),
                                            true,
                                            false,
                                            true,
                                            "");
                                    startActivityForResult(intent, 0x2);
                                }
                            }
                        });
                    }
                });


                Log.i("debug", "主观题大小题答案");
                // Subjective answer page. It holds the stem, the standard answer block, tags, the
                // self-marking buttons and a slot for the photo.
                doView = getActivity().getLayoutInflater().inflate(R.layout.view_subjective_answer, null, false);
                //答案
                MWebView view_content = (MWebView) doView.findViewById(R.id.v_content);
                view_content.loadData(html, "text/html; charset=UTF-8", null);


                // Filled the same way as on the objective answer pages.
                S_AgainAnswerViewBlock block = new S_AgainAnswerViewBlock();
                ((ErrorAgainActivity) getActivity()).getUiBlockManager().addBlock(doView.findViewById(R.id.include_mind_and_point_words), block);
                block.loadKnpBeanAnswer(getContext(), subQuestions.get(i).getStandAnswer(),
                        subQuestions.get(i).getProcess(),
                        subQuestions.get(i).getTips(),
                        subQuestions.get(i).getWord(),
                        subQuestions.get(i).getKnpList());

                // Tags in a four-column grid from the sub-question's collection list.
                RecyclerView rcv_label = (RecyclerView) doView.findViewById(R.id.rcv_label);
                rcv_label.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
                LabelAdapter labelAdapter = new LabelAdapter(subQuestions.get(i).getCollectionList());
                rcv_label.setAdapter(labelAdapter);

                final LinearLayout llayout_btn = (LinearLayout) doView.findViewById(R.id.llayout_btn);
                final LinearLayout llayout_btn_state = (LinearLayout) doView.findViewById(R.id.llayout_btn_state);
                // Starts with the right/wrong buttons shown and the follow-up buttons and state
                // label hidden. A marking result swaps them.
                llayout_btn.setVisibility(View.VISIBLE);
                llayout_btn_state.setVisibility(View.GONE);
                final Button btn_wrong = (Button) doView.findViewById(R.id.btn_wrong);
                final Button btn_right = (Button) doView.findViewById(R.id.btn_right);
                final Button btn_next = (Button) doView.findViewById(R.id.btn_next);
                final Button btn_state = (Button) doView.findViewById(R.id.btn_state);
                final RelativeLayout rlayout_label = (RelativeLayout) doView.findViewById(R.id.rlayout_label);
                final ImageView iv_label = (ImageView) doView.findViewById(R.id.iv_label);
                final TextView iv_cli = (TextView) doView.findViewById(R.id.iv_cli);
                final TextView tv_state2 = (TextView) doView.findViewById(R.id.tv_state);
                tv_state2.setVisibility(View.GONE);

                if (subQuestions.get(i).getIsJitiben() == 1) {
                    rlayout_label.setVisibility(View.VISIBLE);
                } else {
                    rlayout_label.setVisibility(View.GONE);
                }

                if (subQuestions.get(i).getCollectionList() == null) {
                    iv_cli.setText("添加个标签方便查找");
                } else {
                    iv_cli.setText(subQuestions.get(i).getCollectionList().size() == 0 ? "添加个标签方便查找" : "");
                }
                // Index of this sub-question, used for the tag, marking and work-id lookups below.
                final int position1 = i;
                iv_label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "dd");
                        if (collectDialog == null) {
                            collectDialog = new CollectQuesDialog(getContext());
                        }
                        collectDialog.show();
                        collectDialog.setupTags(labelAdapter, subQuestions.get(position1).getqId(), iv_cli);
                    }
                });
                iv_cli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "dd");
                        if (collectDialog == null) {
                            collectDialog = new CollectQuesDialog(getContext());
                        }
                        collectDialog.show();
                        collectDialog.setupTags(labelAdapter, subQuestions.get(position1).getqId(), iv_cli);
                    }
                });

                /**
                 * 做错了
                 */
                btn_wrong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "主观大小题答错了");
                        // A pending submission blocks marking, and only the busy feedback is
                        // shown.
                        if (submitting) {
                            showLoading();
                            ToastUtil.showStatusToast(getContext(), 2, "正在提交中");
                        } else {
                            // Busy is set before the request. The stage button is shown at once,
                            // and the result may hide it again.
                            submitting = true;
                            btn_state.setVisibility(View.VISIBLE);
                            //答错
                            presenter.submitRevision(
                                    CollectionUtils.isNotEmpty(topics) ? topics.get(position1).getWorkId() : "",
                                    subQuestions.get(position1).getqId(),
                                    0,
                                    "1",
                                    null,
                                    photoTaken,
                                    topicType == 7 ? "" : extraId,
                                    new PageSelectListener() {
                                        @Override
                                        public void onPageSelected(int position) {
                                            // Whatever the result, busy is cleared and a
                                            // TopicStateEvent with 1101, the sub-question id and
                                            // level 0 is posted. Result 0 shows a failure toast,
                                            // result 1 updates the page, and any other value
                                            // changes nothing more.
                                            submitting = false;
                                            EventBus.getDefault().post(new TopicStateEvent(1101,
                                                    subQuestions.get(position1).getqId(),
                                                    0));
                                            switch (position) {
                                                case 0:
                                                    ToastUtil.showStatusToast(getContext(), 2, "提交失败");
                                                    break;
                                                case 1:
                                                    // A positive level uses status toast style 3 and
                                                    // level 0 uses style 0.
                                                    if (level > 0) {
                                                        ToastUtil.showStatusToast(getContext(), 3, "心塞答错了");
                                                    } else {
                                                        ToastUtil.showStatusToast(getContext(), 0, "心塞答错了");
                                                    }
                                                    Log.i("debug", "主观大小题答错了");
                                                    // Reports the miss to the callback with the
                                                    // sub-question's kind and stem.
                                                    callback.doIng(0, new ErrorBean(subQuestions.get(position1).getQtypeInner(), subQuestions.get(position1).getStem()));
                                                    // Swaps the marking buttons for the follow-up row
                                                    // and shows the tag area even when the build step
                                                    // hid it.
                                                    llayout_btn.setVisibility(View.GONE);
                                                    llayout_btn_state.setVisibility(View.VISIBLE);
                                                    rlayout_label.setVisibility(View.VISIBLE);
                                                    btn_state.setText("重做本题");
                                                    // The redo button is hidden for topic type 7 and for
                                                    // levels above 0, and type 7 also restyles the next
                                                    // button. Only type other than 7 at level 0 keeps it
                                                    // visible.
                                                    if (topicType == 7) {
                                                        btn_state.setVisibility(View.GONE);
                                                        btn_next.setBackgroundResource(R.drawable.shape_radius_blue);
                                                        btn_next.setTextColor(Color.WHITE);
                                                    } else if (level > 0) {
                                                        btn_state.setVisibility(View.GONE);
                                                    } else {
                                                        btn_state.setVisibility(View.VISIBLE);
                                                    }
                                                    // Cleared so the photo flag does not carry over to
                                                    // the next subjective submission.
                                                    photoTaken = false;
                                                    tv_state2.setVisibility(View.VISIBLE);
                                                    tv_state2.setText("答错了");
                                                    tv_state2.setBackgroundResource(R.drawable.wrong_state_bg);
                                                    // Same labels as at build time, except mode 3 reads
                                                    // 返回列表.
                                                    switch (finishMode) {
                                                        case 0:

                                                            break;
                                                        case 1:
                                                            btn_next.setText("下一题");
                                                            break;
                                                        case 2:
                                                            if (topicType == 7) {
                                                                btn_next.setText("完成,查看闯关结果");
                                                            } else {
                                                                btn_next.setText("完成");
                                                            }
                                                            break;
                                                        case 3:
                                                            btn_next.setText("返回列表");
                                                            break;
                                                    }
                                                    break;
                                            }
                                        }

                                    });
                        }
                    }
                });

                /**
                 *对了
                 */
                btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "主观大小000000");
                        // In topic type 7, a self-marked right answer is applied locally with no
                        // submission. submitting is held while the page is updated and cleared
                        // afterwards.
                        if (topicType == 7) {
                            Log.i("debug", "主观大小111111");
                            if (!submitting) {
                                Log.i("debug", "主观大小2222222");
                                // Marking is applied straight to the page: follow-up row shown,
                                // stage button and tag area hidden, and the next button restyled.
                                submitting = true;
                                ToastUtil.showStatusToast(getContext(), 1, "赞赞赞");
                                llayout_btn.setVisibility(View.GONE);
                                llayout_btn_state.setVisibility(View.VISIBLE);
                                btn_state.setVisibility(View.GONE);
                                rlayout_label.setVisibility(View.GONE);
                                btn_next.setBackgroundResource(R.drawable.shape_radius_blue);
                                btn_next.setTextColor(Color.WHITE);
                                switch (finishMode) {
                                    case 0:

                                        break;
                                    case 1:
                                        btn_next.setText("下一题");
                                        break;
                                    case 2:
                                        // Mode 2 uses the type 7 label without checking topicType,
                                        // because this branch runs only for type 7.
                                        btn_next.setText("完成,查看闯关结果");
                                        break;
                                    case 3:
                                        btn_next.setText("返回列表");
                                        break;
                                }
                                photoTaken = false;
                                tv_state2.setVisibility(View.VISIBLE);
                                tv_state2.setText("答对了");
                                tv_state2.setBackgroundResource(R.drawable.right_state_bg);
                                Log.i("debug", "主观大小题答对了");
                                // Reports success with no detail.
                                callback.doIng(1, null);
                                submitting = false;
                            }

                        } else if (submitting) {
                            showLoading();
                            ToastUtil.showStatusToast(getContext(), 2, "正在提交中");
                        } else {
                            // A self-marked right answer is submitted with level + 1 (level 0
                            // sends 1), together with the "1" argument used for subjective
                            // submissions, no answer text and the photo flag.
                            submitting = true;
                            presenter.submitRevision(
                                    CollectionUtils.isNotEmpty(topics) ? topics.get(position1).getWorkId() : "",
                                    subQuestions.get(position1).getqId(),
                                    level + 1,
                                    "1",
                                    null,
                                    photoTaken,
                                    topicType == 7 ? "" : extraId,
                                    new PageSelectListener() {
                                        @Override
                                        public void onPageSelected(int position) {
                                            // Clears busy and posts the same event as a wrong
                                            // answer, but with level + 1. Result 0 shows a failure
                                            // toast, and result 1 updates the page.
                                            submitting = false;
                                            EventBus.getDefault().post(new TopicStateEvent(1101,
                                                    subQuestions.get(position1).getqId(),
                                                    level + 1));
                                            switch (position) {
                                                case 0:
                                                    ToastUtil.showStatusToast(getContext(), 2, "提交失败");
                                                    break;
                                                case 1:
                                                    ToastUtil.showStatusToast(getContext(), 1, "赞赞赞");
                                                    Log.i("debug", "主观大小题答对了");
                                                    callback.doIng(1, null);
                                                    // Swaps the marking buttons for the follow-up row.
                                                    // The tag area is left as set at build time.
                                                    llayout_btn.setVisibility(View.GONE);
                                                    llayout_btn_state.setVisibility(View.VISIBLE);
                                                    if (topicType == 7) {
                                                        btn_state.setVisibility(View.GONE);
                                                    } else {
                                                        btn_state.setVisibility(View.VISIBLE);
                                                        // The follow-up label depends on the new level: 1
                                                        // gives 巩固练习 and 2 gives 进阶练习. Higher levels keep
                                                        // the current text.
                                                        switch (level + 1) {
                                                            case 1:
                                                                btn_state.setText("巩固练习");
                                                                break;
                                                            case 2:
                                                                btn_state.setText("进阶练习");
                                                                break;
                                                        }
                                                    }
                                                    switch (finishMode) {
                                                        case 0:

                                                            break;
                                                        case 1:
                                                            btn_next.setText("下一题");
                                                            break;

                                                        // Mode 2 gets the plain 完成 label here, because the
                                                        // type 7 label is set by the local branch above.
                                                        case 2:
                                                            btn_next.setText("完成");
                                                            break;
                                                        case 3:
                                                            btn_next.setText("返回列表");
                                                            break;
                                                    }
                                                    // Cleared so the next subjective page starts without
                                                    // a photo.
                                                    photoTaken = false;
                                                    tv_state2.setVisibility(View.VISIBLE);
                                                    tv_state2.setText("答对了");
                                                    tv_state2.setBackgroundResource(R.drawable.right_state_bg);
                                                    break;
                                            }
                                        }
                                    });
                        }
                    }
                });


                /**
                 * 下一个
                 */
                final int position3 = i;
                btn_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "主观大小btnNext");
                        if (!nextClicked) {
                            nextClicked = true;
                            if (position3 == subQuestions.size() - 1) {
                                // Leaving the last sub-question also clears the busy flag before
                                // the callback gets code 4.
                                submitting=false;
                                v_content.onPause();
                                vContent.loadData("", "text/html; charset=UTF-8", null);
                                callback.Clicked(4, null);
                            } else {
                                //答题
                                contentView.setCurrentItem((position3 + 1) * 2);//计算
                                nextClicked = false;
                            }
                        }
                    }
                });
                // Action chosen by the button's text, as on the objective pages.
                btn_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "主观大小btnNext111");
                        switch (btn_state.getText().toString()) {
                            case "巩固练习":
                                callback.Clicked(6, null);
                                break;
                            case "重做本题":
                                callback.Clicked(-1, null);
                                break;
                            case "进阶练习":
                                MobclickAgent.onEvent(getContext(), "c15");
                                ToastUtil.showStatusToast(getContext(), 2, "更多服务正努力开发中\n敬请期待");
                                break;
                        }
                    }
                });

                TextView textView4 = (TextView) doView.findViewById(R.id.tv_tag4);

                final ImageView iv_answer = (ImageView) doView.findViewById(R.id.iv_answer);
                final ImageView iv_no_answer = (ImageView) doView.findViewById(R.id.iv_no_answer);

                final int position4 = i;
                // With a photo taken, the placeholder hides and the answer image shows
                // S_TrimActivity's static resultBitmap; without one, the placeholder shows. Either
                // way the pager moves to this sub-question's answer page, so sub-question 2 opens
                // page 2 * 2 + 1 = 5.
                btn_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("debug", "主观大小look3");
                        if (photoTaken) {
                            iv_no_answer.setVisibility(View.GONE);
                            iv_answer.setImageBitmap(S_TrimActivity.resultBitmap);
                        } else {
                            iv_no_answer.setVisibility(View.VISIBLE);
                        }
                        contentView.setCurrentItem(position4 * 2 + 1);//计算
                    }
                });

                // Subjective pages follow the same doing/answer pairing.
                pageViews.add(yView);
                pageViews.add(doView);
            }
        }

        return pageViews;
    }

    /**
     * Builds a camera case holding a single CameraBean. The case and the bean share one id, taken
     * from the current time in milliseconds.
     */
    private CameraCase buildCameraCase() {
        String caseId = String.valueOf(System.currentTimeMillis());
        ArrayList<CameraBean> cameraBeans = new ArrayList<>();

        CameraBean cameraBean = new CameraBean(caseId, -1, "");
        cameraBeans.add(cameraBean);

        CameraCase cameraCase = new CameraCase(caseId, cameraBeans);
        return cameraCase;
    }

    /**
     * 提交答案
     *
     * @param lastIndex    小题序号
     * @param topicType    题型，作为显示答案状态的判断
     * @param tv_rightAns  正确答案
     * @param tv_statu     对错状态
     * @param tv_mine_tag  我的答案标签
     * @param tv_my_answer 我的答案
     * @param standAns     标准答案
     */
    private List<AnswerBean.QuestionAnswerListBean> submitAnswer(final int lastIndex,
                                                                 final int topicType,
                                                                 TextView tv_rightAns,
                                                                 final TextView tv_statu,
                                                                 final TextView tv_mine_tag,
                                                                 final TextView tv_my_answer,
                                                                 final String standAns,
                                                                 final List<AnswerBean.QuestionAnswerListBean> questionAnswerList,
                                                                 final Button btn_state,
                                                                 final NoScrollViewPager contentView,
                                                                 final OptionAdapter answerAdapter,
                                                                 final RelativeLayout rlayout_label) {

        // Works out the student's answer, marks the right options on questionAnswerList and fills
        // the answer page. It then either finishes locally (fragment topic type 7 with a right
        // answer) or submits through the presenter. The topicType parameter is the sub-question
        // kind (1 or 5) and shadows the field, so the fragment's type is read as this.topicType.
        // Returns the same list for the answer adapter.
        String chooose = "";

        // The stage button is shown up front, and each result branch hides it where needed.
        btn_state.setVisibility(View.VISIBLE);
        for (int i = 0; i < questionAnswerList.size(); i++) {
            if (questionAnswerList.get(i).isChooose()) {
                // For kind 5 the chosen index is mapped to its text: index 0 gives 正确 and index 1
                // gives 错误.
                if (topicType == 5) {
                    if (i == 0)
                        chooose = "正确";
                    if (i == 1)
                        chooose = "错误";
                } else {
                    // Other kinds join the chosen codes in list order, so choosing options A and C
                    // gives "AC".
                    chooose = chooose + questionAnswerList.get(i).getCode();//将分组用户的答案都存起来
                }

            }
            // Kind 5 marks the option that matches standAns as right. 正确 marks index 0, and any
            // other value marks index 1.
            if (topicType == 5) {
                if ("正确".equals(standAns)) {
                    questionAnswerList.get(0).setRight(true);
                    questionAnswerList.get(1).setRight(false);
                } else {
                    questionAnswerList.get(0).setRight(false);
                    questionAnswerList.get(1).setRight(true);
                }
            } else {
                // Other kinds mark an option right when its code occurs anywhere in standAns. With
                // standAns "A,C", options A and C are marked and B is not.
                if (standAns.indexOf(questionAnswerList.get(i).getCode()) != -1) {
                    questionAnswerList.get(i).setRight(true);
                } else {
                    questionAnswerList.get(i).setRight(false);
                }
            }
        }
        // For kind 5 the shown right answer is 错误 only when standAns equals it; any other value
        // shows 正确.
        if (topicType == 5) {
            if ("错误".equals(standAns)) {
                tv_rightAns.setText("错误");
            } else {
                tv_rightAns.setText("正确");
            }
        } else {
            tv_rightAns.setText(standAns);
        }

        // Final copy for use inside the presenter callbacks.
        final String myAnswer = chooose;

        // The answer counts as right when the joined choice equals standAns with commas removed,
        // both trimmed. Choosing A and C against "A,C" compares "AC" with "AC".
        if (chooose.trim().equals(standAns.replace(",", "").trim())) {
            // For fragment topic type 7 a right answer is applied at once with no submission. The
            // busy flag is cleared only when a choice string exists.
            if (this.topicType == 7) {
                if (!TextUtils.isEmpty(chooose)) {
                    submitting = false;
                    ToastUtil.showStatusToast(getContext(), 1, "赞赞赞");
                }
                btn_state.setVisibility(View.GONE);
                Log.i("debug", "客观大小题答对了");
                callback.doIng(1, null);
                tv_statu.setBackgroundResource(R.drawable.right_state_bg);
                tv_statu.setText("答对了");
                tv_mine_tag.setVisibility(View.GONE);
                tv_my_answer.setVisibility(View.GONE);
                // The adapter is refreshed so the right flags set above show, then the pager opens
                // this sub-question's answer page.
                answerAdapter.notifyDataSetChanged();
                contentView.setCurrentItem(lastIndex * 2 + 1);//计算
            } else {
                // Right answers for other types are submitted with level + 1, the "0" argument
                // used for objective submissions, standAns as the answer and no photo.
                presenter.submitRevision(
                        CollectionUtils.isNotEmpty(topics) ? topics.get(lastIndex).getWorkId() : "",
                        subQuestions.get(lastIndex).getqId(),
                        level + 1,
                        "0",
                        standAns,
                        false,
                        this.topicType == 7 ? "" : extraId,
                        new PageSelectListener() {
                            @Override
                            public void onPageSelected(int position) {
                                // Whatever the result, busy is cleared and event 1101 is posted
                                // with the sub-question id and level + 1. Result 0 shows a failure
                                // toast, and result 1 updates the page.
                                submitting = false;
                                EventBus.getDefault().post(new TopicStateEvent(1101,
                                        subQuestions.get(lastIndex).getqId(),
                                        level + 1));
                                switch (position) {
                                    case 0:
                                        ToastUtil.showStatusToast(getContext(), 2, "提交失败");
                                        break;
                                    case 1:
                                        if (!TextUtils.isEmpty(myAnswer)) {
                                            ToastUtil.showStatusToast(getContext(), 1, "赞赞赞");
                                        }
                                        // Type 7 hides the stage button and tag area. Other types
                                        // show the button labelled by the new level: 1 gives 巩固练习
                                        // and 2 gives 进阶练习.
                                        if (BigSubjectDoingFragment.this.topicType == 7) {
                                            btn_state.setVisibility(View.GONE);
                                            rlayout_label.setVisibility(View.GONE);
                                        } else {
                                            btn_state.setVisibility(View.VISIBLE);
                                            switch (level + 1) {
                                                case 1:
                                                    btn_state.setText("巩固练习");
                                                    break;
                                                case 2:
                                                    btn_state.setText("进阶练习");
                                                    break;
                                            }
                                        }
                                        Log.i("debug", "客观大小题答对了");
                                        callback.doIng(1, null);
                                        tv_statu.setBackgroundResource(R.drawable.right_state_bg);
                                        tv_statu.setText("答对了");
                                        tv_mine_tag.setVisibility(View.GONE);
                                        tv_my_answer.setVisibility(View.GONE);
                                        answerAdapter.notifyDataSetChanged();
                                        // The pager moves only on success, to this sub-question's
                                        // answer page; index 1 gives page 3.
                                        contentView.setCurrentItem(lastIndex * 2 + 1);//计算
                                        break;
                                }
                            }
                        });
            }

        } else {
            //答错了
            presenter.submitRevision(
                    CollectionUtils.isNotEmpty(topics) ? topics.get(lastIndex).getWorkId() : "",
                    subQuestions.get(lastIndex).getqId(),
                    0,
                    "0",
                    myAnswer,
                    false,
                    this.topicType == 7 ? "" : extraId,
                    new PageSelectListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // The wrong answer was submitted with level 0 and the student's own
                            // answer. Here busy is cleared and event 1101 is posted with level 0
                            // before the result is handled.
                            submitting = false;
                            EventBus.getDefault().post(new TopicStateEvent(1101,
                                    subQuestions.get(lastIndex).getqId(),
                                    0));
                            switch (position) {
                                case 0:
                                    ToastUtil.showStatusToast(getContext(), 2, "提交失败");
                                    break;
                                case 1:
                                    // The toast and redo button depend on fragment type and level.
                                    // Type 7 hides the button, a positive level hides it and uses
                                    // toast style 3, and level 0 shows it and uses style 0. An
                                    // empty answer skips this block.
                                    if (!TextUtils.isEmpty(myAnswer)) {
                                        if (BigSubjectDoingFragment.this.topicType == 7) {
                                            btn_state.setVisibility(View.GONE);
                                        } else if (level > 0) {
                                            btn_state.setVisibility(View.GONE);
                                            ToastUtil.showStatusToast(getContext(), 3, "心塞答错了");
                                        } else {
                                            btn_state.setVisibility(View.VISIBLE);
                                            ToastUtil.showStatusToast(getContext(), 0, "心塞答错了");
                                        }
                                    }
                                    Log.i("debug", "客观大小题答错了");
                                    // Reports the miss with the sub-question's kind and stem, then
                                    // shows the wrong state, the student's answer and the tag
                                    // area.
                                    callback.doIng(0, (new ErrorBean(subQuestions.get(lastIndex).getQtypeInner(), subQuestions.get(lastIndex).getStem())));
                                    tv_statu.setBackgroundResource(R.drawable.wrong_state_bg);
                                    tv_statu.setText("答错了");
                                    tv_mine_tag.setVisibility(View.VISIBLE);
                                    tv_my_answer.setVisibility(View.VISIBLE);
                                    rlayout_label.setVisibility(View.VISIBLE);
                                    btn_state.setText("重做本题");
                                    //用户答案填写进去
                                    tv_my_answer.setText(myAnswer);
                                    if (topicType == 5) {
                                        if ("错误".equals(myAnswer)) {
                                            tv_my_answer.setText("错误");
                                        } else {
                                            tv_my_answer.setText("正确");
                                        }
                                    }

                                    // Refreshes the options so the right flags show, then opens
                                    // the answer page at lastIndex * 2 + 1.
                                    answerAdapter.notifyDataSetChanged();
                                    contentView.setCurrentItem(lastIndex * 2 + 1);//计算
                                    break;
                            }
                        }
                    });
        }
        // The caller hands this same list to setNewData on the answer adapter.
        return questionAnswerList;
    }

    /**
     * Shows the stage button labelled by the current level: 0 gives 巩固练习 and 1 gives 进阶练习, and
     * other levels keep the existing text. It unboxes level, so level must be set.
     */
    private void setStageButton(Button btn_state) {
        btn_state.setVisibility(View.VISIBLE);
        switch (level) {
            case 0:
                btn_state.setText("巩固练习");
                break;
            case 1:
                btn_state.setText("进阶练习");
                break;
        }
    }

    /**
     * Stores the receiver for Clicked and doIng reports. It must be called before any page button
     * is used.
     */
    public void setCallback(IntelligenceView callback) {
        this.callback = callback;
    }

    /**
     * The null check on tvPosion skips the update while views are not bound. Type 7 writes the
     * bare number into the intelligence header, and other types write 第n小题 into tvPosion, so 3
     * gives 第3小题. A value of -1 clears the text.
     */
    public void showPosition(int pageIndex) {
        if (tvPosion != null) {
            if (topicType == 7) {
                tvIntelligencePosion.setText(pageIndex == -1 ? "" : String.valueOf(pageIndex));
            } else {
                tvPosion.setText(pageIndex == -1 ? "" : "第" + String.valueOf(pageIndex) + "小题");
            }
        }
    }

    /**
     * Skips while views are unbound. Otherwise it writes the title with two leading spaces to
     * tvTitle, and with a 题型： prefix to the intelligence header title.
     */
    public void showTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText("  " + title);
            tvIntelligenceTitle.setText("题型：" + title);
        }
    }

    /**
     * Pager adapter over prebuilt views. The stored View object is added and returned for its
     * position, and identity tells the pager which page a view belongs to.
     */
    class PageAdapter extends PagerAdapter {

        private ArrayList<View> pages;

        public PageAdapter(ArrayList<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view without discarding it, so instantiateItem can add the same view
            // again later.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view to the container. Android rejects a child that already has a
            // parent, and destroyItem removing the view keeps this working.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        /**
         * Returns a stored page without adding it to any container.
         */
        public View getPage(int position) {
            return pages.get(position);
        }
    }

    /**
     * Must be called before any submission, because the submit paths unbox this value.
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Stored for submissions; topic type 7 sends an empty string in its place.
     */
    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Touches the bound header view, so it must run after onCreateView. It should also run before
     * setupQuestions, so that the built pages pick up this type's labels and styles.
     */
    public void setTopicType(int topicType) {
        this.topicType = topicType;
        if (topicType == 7) {
            rlayoutIntelligenceHead.setVisibility(View.VISIBLE);
        } else {
            rlayoutIntelligenceHead.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters from EventBus to match onCreateView, destroys the stem web view and nulls it,
     * then releases the bindings.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (vContent != null) {
            vContent.destroy();
            vContent = null;
        }
        // Unbinding comes last because the steps above still use bound views.
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * IndexView callback from the presenter. It hides the loading view and clears the busy flag;
     * step -1 shows a failure toast, and other steps do nothing more.
     */
    @Override
    public void showIndex(int step) {
        hideLoading();
        submitting = false;
        switch (step) {
            case -1:
                ToastUtil.showStatusToast((getContext()), 2, "提交失败");
                break;
            case 0:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class is called first so it can route results for its own requests.
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK marks a photo as taken and shows it on the answer page
        // of the sub-question currently shown. Any other result clears the flag.
        if (resultCode == Activity.RESULT_OK) {
            photoTaken = true;
            // Maps the current page to its sub-question's answer page: page 4 gives 4 / 2 * 2 + 1
            // = 5, and page 5 stays 5.
            int answerPage = contentView.getCurrentItem() / 2 * 2 + 1;
            contentView.setCurrentItem(answerPage);
            // The page is taken from pageViews at the same index, so pages must have been built.
            // The image shown is S_TrimActivity's static resultBitmap.
            View view = pageViews.get(answerPage);
            ImageView iv_answer = (ImageView) view.findViewById(R.id.iv_answer);
            ImageView iv_no_answer = (ImageView) view.findViewById(R.id.iv_no_answer);
            iv_no_answer.setVisibility(View.GONE);
            iv_answer.setImageBitmap(S_TrimActivity.resultBitmap);
        } else {
            // A cancelled or failed camera result leaves the page as it was and only clears the
            // flag.
            photoTaken = false;
        }
    }
}
