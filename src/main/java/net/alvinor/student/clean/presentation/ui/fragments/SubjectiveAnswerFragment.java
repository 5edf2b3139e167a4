/*
 * Shows the answer page for a subjective question the student is revising, and records whether the
 * student judged their own answer right or wrong. The host sets the mode, ids and attempt count
 * through the setters. showQuestion then loads the stem into the web view, the label list, the
 * explanation block and the student's answer image. Outside mode 7, tapping right or wrong submits
 * through ReviseSubmitPresenter on a pool thread. showPageIndex, the PagerView callback, applies a
 * result code: it swaps the judge buttons for the state and next buttons and reports through
 * IntelligenceView and EventBus. isSubmitting and isNextClicked block repeat taps until
 * showQuestion resets them.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.view.FullyGridLayoutManager;
import net.alvinor.base.util.Tasks;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.event.TopicStateEvent;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.ErrorBean;
import net.alvinor.student.clean.presentation.contract.PagerView;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;
import net.alvinor.student.clean.presentation.presenter.ReviseSubmitPresenter;
import net.alvinor.student.clean.presentation.ui.activitys.ErrorAgainActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;
import net.alvinor.student.clean.presentation.ui.adapter.LabelAdapter;
import net.alvinor.student.clean.presentation.ui.block.S_AgainAnswerViewBlock;
import net.alvinor.student.clean.presentation.ui.widgets.CollectQuesDialog;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 描述：主观题错题答案界面
 */

public class SubjectiveAnswerFragment extends BaseFragment implements PagerView {
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 小题序号
     */
    @BindView(R.id.tv_posion)
    TextView tvPosion;
    /**
     * 题目内容
     */
    @BindView(R.id.v_content)
    TbsWebView vContent;
    /**
     * 答案图片
     */
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    /**
     * 标签列表
     */
    @BindView(R.id.rcv_label)
    RecyclerView rcvLabel;
    /**
     * Tag icon; a tap on it opens the same label dialog as rlayoutLabel and ivCli.
     */
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    /**
     * 标签布局
     */
    @BindView(R.id.rlayout_label)
    RelativeLayout rlayoutLabel;
    @BindView(R.id.tv_tag4)
    TextView tvTag4;
    /**
     * Container handed to S_AgainAnswerViewBlock in onCreateView; the block fills it with the
     * explanation content.
     */
    @BindView(R.id.include_mind_and_point_words)
    LinearLayout includeMindAndPointWords;
    /**
     * 答对了，答错了
     */
    @BindView(R.id.llayout_btn)
    LinearLayout llayoutBtn;
    /**
     * 进阶训练，重做本题等
     */
    @BindView(R.id.btn_state)
    Button btnState;
    /**
     * 进阶训练，重做本题等
     */
    @BindView(R.id.llayout_btn_state)
    LinearLayout llayoutBtnState;
    /**
     * 下一题
     */
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * 标签提示
     */
    @BindView(R.id.iv_cli)
    TextView ivCli;
    /**
     * 题目状态
     */
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * 未做的图片
     */
    @BindView(R.id.iv_no_answer)
    ImageView ivNoAnswer;
    /**
     * 闯关题的序号
     */
    @BindView(R.id.tv_intelligence_posion)
    TextView tvIntelligencePosion;
    /**
     * 闯关题的标头
     */
    @BindView(R.id.rlayout_intelligence_head)
    RelativeLayout rlayoutIntelligenceHead;
    /**
     * Shows "题型：" plus the type text passed to showQuestionType.
     */
    @BindView(R.id.tv_intelligence_title)
    TextView tvIntelligenceTitle;
    /**
     * Holds the web view; its height is set from the page's reported body height in showQuestion.
     */
    @BindView(R.id.llayout_webview)
    LinearLayout llayoutWebview;
    /**
     * 选择的标签
     */
    private List<String> labels = new ArrayList<>();

    /**
     * Explanation block registered with the host activity's block manager; showQuestion feeds it
     * the audio, picture, layer, answer and knowledge-point list.
     */
    private S_AgainAnswerViewBlock againAnswerBlock;
    /**
     * Created on the first label tap and reused for later taps.
     */
    private CollectQuesDialog collectDialog;

    private boolean showAnswer;
    /**
     * Sent with every submission; set only through setTopicId.
     */
    private String topicId;
    /**
     * Id of the current question; it is used for the stem page, the tag dialog, submissions and
     * TopicStateEvent.
     */
    private String questionId;
    //尝试次数
    private Integer attemptCount;
    /**
     * 1, 2 or 3 as documented on showQuestion; any other value leaves btnNext's text unchanged.
     */
    private int nextMode;
    //标签mode
    private int labelMode;
    /**
     * Holds showQuestion's isAnswerRight flag; it decides the no-answer image and is passed to
     * every submission.
     */
    private boolean answered;
    //题型 填空题2 简答题3
    private int questionType;
    /**
     * Stem text kept so a wrong result can pass it in an ErrorBean.
     */
    private String questionContent;
    /**
     * Sent with submissions outside mode 7, and posted in place of questionId when a correct
     * result lands on attempt 2.
     */
    private String subQuestionId;
    /**
     * 7 marks the 闯关 mode; it changes the header, the next-button text, the position format and
     * the right-answer flow.
     */
    private int questionMode;
    /**
     * Set on the first next tap so that later taps are ignored until showQuestion loads another
     * question.
     */
    private boolean isNextClicked = false;

    /**
     * Receives Clicked for navigation and state-button actions and doIng for right or wrong
     * outcomes; it must be set before any button is tapped.
     */
    private IntelligenceView answerListener;
    private LabelAdapter labelAdapter;
    //提交网络
    private ReviseSubmitPresenter presenter;
    /**
     * True from a judge tap until showPageIndex or showQuestion clears it; in mode 7 a right tap
     * also sets it with no submission.
     */
    private boolean isSubmitting = false;
    private CountDownTimer countDownTimer;

    Unbinder unbinder;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and registration happen here; onDestroyView undoes both.
        final View view = inflater.inflate(R.layout.fragment_subjective_answer, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // 不使用缓存
        vContent.getSettings().setCacheMode(2);
        //网络请求
        presenter = new ReviseSubmitPresenter(this);
        //标签List
        rcvLabel.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        // The adapter starts on the empty list; showQuestion replaces its data with setNewData.
        labelAdapter = new LabelAdapter(labels);
        rcvLabel.setAdapter(labelAdapter);

        // The cast requires the host to be ErrorAgainActivity; any other host throws
        // ClassCastException.
        againAnswerBlock = new S_AgainAnswerViewBlock();
        ((ErrorAgainActivity) getActivity()).getUiBlockManager().addBlock(includeMindAndPointWords, againAnswerBlock);
        return view;
    }



    /**
     * Delivered on the main thread, so it can touch the web view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(PlayeEvent event) {
        // Only type 902 is handled: it blanks the stem page. All other types are ignored.
        switch (event.type) {
            case 902:
                vContent.loadData("", "text/html; charset=UTF-8", null);
                break;
        }
    }

    /**
     * 设置题目信息
     * @param stemText 题干文字
     * @param stemAudio 题干语音
     * @param stemPic 题干图片
     * @param stemLayer 题干弹层
     * @param stemImgTrue 题干图片正解
     * @param answer 答案
     * @param isAnswerRight 是否答对
     * @param labelList  标签列表
     * @param qId 小题id
     * @param nextMode 下一小题表现形式 1下一题 2完成 3返回
     */
    public void showQuestion(String stemText, String stemAudio, String stemPic, String stemLayer, String stemImgTrue
            , String answer, boolean isAnswerRight, List<String> labelList, String qId, List<AnswerBean.KnpListBean> knpBeanList, int nextMode,int labelMode) {
        // Each call resets the per-question flags and button rows, so the fragment can be reused
        // for the next question without being recreated.
        Log.i("debug", "主观单题答案");
        questionContent=stemText;
        labels = labelList;
        questionId = qId;
        answered = isAnswerRight;
        this.nextMode = nextMode;
        this.labelMode=labelMode;
        isSubmitting = false;
        isNextClicked = false;
        llayoutBtn.setVisibility(View.VISIBLE);
        llayoutBtnState.setVisibility(View.GONE);
        tvState.setVisibility(View.GONE);
        // The label area shows only when labelMode is 1; a wrong result later forces it visible in
        // any mode.
        if (labelMode==1){
            rlayoutLabel.setVisibility(View.VISIBLE);
        }else {
            rlayoutLabel.setVisibility(View.GONE);
        }
        //下一题的按钮
        updateNextButton();
        //解析
        againAnswerBlock.loadKnpBeanAnswer(getContext(), stemAudio, stemPic, stemLayer, answer, knpBeanList);
        String url = "http://api.edu-app.example/apph5/app-student/audiomodel/ErrorBookStem.html?qId=" + qId;
        Log.i("debug", "SubjectiveDoingFragment" + url);
        vContent.loadUrl(url);
        // The client is set after loadUrl, and the same call installs a new one on every
        // showQuestion.
        vContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Map<String, String> params = URLBuilder.URLRequest(s);
                boolean b;
                // The page reports its content height through this custom URL instead of
                // navigating. Returning true consumes it.
                if (s.startsWith("yuekestudent://webviewHight")) {
                    // 按网页内容高度调整布局
                    ViewGroup.LayoutParams layoutParams = llayoutWebview.getLayoutParams();
                    // bodyHeight is in CSS pixels, so it is scaled by screen density: 300 at
                    // density 2.0 gives a 600 px container.
                    layoutParams.height = (int) (Integer.parseInt(params.get("bodyHeight")) * getResources().getDisplayMetrics().density);
                    llayoutWebview.setLayoutParams(layoutParams);
                    b = true;
                } else {
                    b = super.shouldOverrideUrlLoading(webView, s);
                }
                return b;
            }
        });

        vContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
            }

            @Override
            public boolean onJsTimeout() {
                return super.onJsTimeout();
            }
        });

        // The hint shows when the list is null or empty; otherwise the chips themselves are the
        // cue.
        if (labels == null) {
            ivCli.setText("添加个标签方便查找");
        } else {
            ivCli.setText(labels.size() == 0 ? "添加个标签方便查找" : "");
        }
        labelAdapter.setNewData(labels);
        labelAdapter.notifyDataSetChanged();
        // Not right shows the no-answer image. Right shows the static bitmap from S_TrimActivity,
        // falling back to the no-answer image when that bitmap is null.
        if (!isAnswerRight) {
            ivNoAnswer.setVisibility(View.VISIBLE);
        } else {
            ivNoAnswer.setVisibility(View.GONE);
            if (S_TrimActivity.resultBitmap != null) {
                ivAnswer.setImageBitmap(S_TrimActivity.resultBitmap);
            } else {
                ivNoAnswer.setVisibility(View.VISIBLE);
            }
        }
        btnState.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the display name to questionType, 2 for 填空题 and 3 for 简答题; any other name keeps the
     * previous value. Only the second comparison trims.
     */
    public void showQuestionType(String type) {
        if ("填空题".equals(type.toString())) {
            questionType = 2;
        }
        if ("简答题".equals(type.trim())) {
            questionType = 3;
        }
        tvIntelligenceTitle.setText("题型：" + type);
        tvTitle.setText("  " + type);
    }

    //下一题按钮的文字
    private void updateNextButton() {
        // In mode 7 the finishing label also points to the 闯关 result.
        switch (nextMode) {
            case 1:
                btnNext.setText("下一题");
                break;
            case 2:
                if (questionMode==7) {
                    btnNext.setText("完成,查看闯关结果");
                }else {
                    btnNext.setText("完成");
                }
                break;
            case 3:
                btnNext.setText("返回");
                break;
        }
    }

    /**
     * 设置第几小题
     */
    public void showPosition(int position) {
        // -1 clears the text. Position 3 shows "3" in mode 7 and "第3小题" otherwise.
        if (questionMode==7){
            tvIntelligencePosion.setText(position == -1 ? "" : String.valueOf(position));
        }else {
            tvPosion.setText(position == -1 ? "" : "第" + String.valueOf(position) + "小题");

        }
    }

    /**
     * 尝试的次数，做的次数
     */
    public void setAttemptCount(Integer attemptCount) {
        this.attemptCount = attemptCount;
    }

    public void setSubQuestionId(String subQuestionId) {
        this.subQuestionId = subQuestionId;

    }

    public void setShowAnswer(boolean b) {
        this.showAnswer = b;

    }

    public void setQuestionMode(int mode) {
        this.questionMode=mode;
        if (questionMode==7){
            rlayoutIntelligenceHead.setVisibility(View.VISIBLE);
        }else {
            rlayoutIntelligenceHead.setVisibility(View.GONE);
        }

    }

    /**
     * The three label views share one branch. btn_right and btn_wrong are bound only as click
     * sources.
     */
    @OnClick({R.id.iv_cli, R.id.iv_label, R.id.btn_next, R.id.btn_state, R.id.rlayout_label, R.id.btn_right, R.id.btn_wrong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_label:
            case R.id.rlayout_label:
            case R.id.iv_cli:
                // The dialog is created once and reused. setupTags runs after show on every open, so
                // the dialog always gets the current questionId.
                if (collectDialog == null) {
                    collectDialog = new CollectQuesDialog(getContext());
                }
                collectDialog.show();
                collectDialog.setupTags(labelAdapter, questionId, ivCli);
                break;

            case R.id.btn_next:
                // Guards against a second Clicked(3) for the same question; showQuestion clears
                // the flag.
                if (isNextClicked) {
                    return;
                }else {
                    isNextClicked=true;
                }
                //清空网页内容
                vContent.loadData("", "text/html; charset=UTF-8", null);
                llayoutBtnState.setVisibility(View.GONE);
                answerListener.Clicked(3, null);
                break;
            case R.id.btn_state:
                // Dispatches on the button's current text, set by updateStateButton or
                // showPageIndex, so those strings and these cases must change together.
                switch (btnState.getText().toString()) {
                    case "重做本题":
                        answerListener.Clicked(-1,null);
                        break;
                    case "巩固练习":
                        answerListener.Clicked(6,null);
                        break;
                    case "进阶练习":
                        //统计调用
                        MobclickAgent.onEvent(getContext(), "c15");
                        ToastUtil.showStatusToast(getContext(), 2, "更多服务正努力开发中\n敬请期待");
                        break;
                }
                break;
            case R.id.btn_wrong:
                // While a submission is pending, a tap re-shows the loader and a toast instead of
                // sending again.
                if (isSubmitting) {
                    showLoading();
                    ToastUtil.showStatusToast(getContext(), 2, "正在提交中");
                    return;
                }
                showLoading();
                isSubmitting = true;
                // The request runs off the main thread. The wrong path always sends attempt 0, and
                // the right path sends attemptCount + 1.
                Tasks.runOnThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitRevision(topicId, questionId, 0, "1", null, answered, questionMode == 7 ? "" : subQuestionId);
                    }
                });
                break;
            case R.id.btn_right:
                // In mode 7 a right answer is applied locally, with no submission and no
                // showPageIndex. isSubmitting then stays true, so later right taps do nothing
                // until showQuestion.
                if (questionMode == 7) {
                    //闯关模式的操作逻辑
                    if (isSubmitting) {
                        return;
                    } else {
                        isSubmitting = true;
                        ToastUtil.showStatusToast(getContext(), 1, "赞赞赞");
                        Log.i("debug", "主观单题答对了");
                        //回调
                        answerListener.doIng(1, null);
                        llayoutBtn.setVisibility(View.GONE);
                        llayoutBtnState.setVisibility(View.VISIBLE);
                        tvState.setVisibility(View.VISIBLE);
                        tvState.setText("答对了");
                        tvState.setBackgroundResource(R.drawable.right_state_bg);
                        //更改巩固练习按钮
                        updateStateButton();
                        //改变下一题的文字
                        updateNextButton();
                        //隐藏巩固练习按钮
                        btnState.setVisibility(View.GONE);
                        btnNext.setBackgroundResource(R.drawable.shape_radius_blue);
                        btnNext.setTextColor(Color.WHITE);
                    }
                } else {
                    if (isSubmitting) {
                        showLoading();
                        ToastUtil.showStatusToast(getContext(), 2, "正在提交中");
                        return;
                    }
                    showLoading();
                    isSubmitting = true;
                    Tasks.runOnThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            // With attemptCount 0 this submits attempt 1. The sub-question id is
                            // blank only in mode 7, which never reaches this branch.
                            presenter.submitRevision(topicId, questionId, attemptCount + 1, "1", null, answered, questionMode == 7 ? "" : subQuestionId);
                        }
                    });
                }
                break;
        }
    }

    //更改巩固练习按钮
    private void updateStateButton() {
        // Maps the attempt after this one to the follow-up action. For example, attemptCount -1
        // gives 0, "重做本题"; 0 gives 1, "巩固练习"; 1 gives 2, "进阶练习". Any other value keeps the current
        // text.
        switch (attemptCount + 1) {
            case 0:
                btnState.setText("重做本题");
                break;
            case 1:
                btnState.setText("巩固练习");
                break;
            case 2:
                btnState.setText("进阶练习");
                break;
        }
    }

    public void setAnswerListener(IntelligenceView answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView so events stop reaching a fragment without
        // views.
        EventBus.getDefault().unregister(this);
        // Must run before unbind, which nulls vContent; the web view would otherwise never be
        // destroyed.
        if (vContent != null) {
            vContent.destroy();
            vContent = null;
        }

        // The binding throws on a second unbind, so the field is cleared afterward.
        unbinder.unbind();
        unbinder = null;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void showPageIndex(int pageIndex) {
        //界面已不可用时忽略
        if (!isAdded()||isRemoving()||isDetached()) {
            return;
        }
        // Every handled result, including failure, clears the loader and the submit flag so the
        // student can tap again.
        hideLoading();
        isSubmitting = false;
        btnState.setVisibility(View.VISIBLE);
        // Handles -1 as failure, 0 as wrong and 1 as right; any other code only does the common
        // reset above.
        switch (pageIndex) {
            //网络提交错误
            case -1:
                ToastUtil.showStatusToast(getContext(), 2, "提交失败");
                break;
            //答错了
            case 0:
                // Reports the question as wrong, with 0 as its state value.
                EventBus.getDefault().post(new TopicStateEvent(1101, questionId, 0));

                // A retry (attemptCount > 0) uses toast style 3, and a first try uses style 0.
                if (attemptCount > 0) {
                    ToastUtil.showStatusToast(getContext(), 3, "心塞答错了");
                } else {
                    ToastUtil.showStatusToast(getContext(), 0, "心塞答错了");
                }
                Log.i("debug", "主观单题答错了");
                // questionType comes from showQuestionType and questionContent from showQuestion,
                // so both should have been set.
                answerListener.doIng(0, new ErrorBean(questionType, questionContent));
                //答错了
                llayoutBtn.setVisibility(View.GONE);
                llayoutBtnState.setVisibility(View.VISIBLE);
                rlayoutLabel.setVisibility(View.VISIBLE);


                // Mode 7 hides the state button and highlights next. Otherwise a retry hides the
                // state button, and a first try offers "重做本题" through the btnState made visible
                // above.
                if (questionMode == 7) {
                    //点亮完成
                    btnState.setVisibility(View.GONE);
                    btnNext.setBackgroundResource(R.drawable.shape_radius_blue);
                    btnNext.setTextColor(Color.WHITE);
                } else {
                    if (attemptCount > 0) {
                        btnState.setVisibility(View.GONE);
                    }

                    btnState.setText("重做本题");

                }
                //改变下一题的文字
                updateNextButton();
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("答错了");
                tvState.setBackgroundResource(R.drawable.wrong_state_bg);
                break;
            //答对了
            case 1:
                ToastUtil.showStatusToast(getContext(), 1, "赞赞赞");
                Log.i("debug", "主观单题答对了");
                answerListener.doIng(1, null);
                llayoutBtn.setVisibility(View.GONE);
                llayoutBtnState.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.VISIBLE);
                // After a retry the label area is hidden once the answer is right.
                if (attemptCount > 0) {
                    rlayoutLabel.setVisibility(View.GONE);
                }
                //答对了
                EventBus.getDefault().post(new TopicStateEvent(1101, (attemptCount+1==2)?subQuestionId:questionId, attemptCount + 1));
                tvState.setText("答对了");
                tvState.setBackgroundResource(R.drawable.right_state_bg);
                //更改巩固练习按钮
                updateStateButton();
                //改变下一题的文字
                updateNextButton();
                // Overrides any visibility set earlier in this case: mode 7 never shows the state
                // button.
                if (questionMode == 7) {
                    btnState.setVisibility(View.GONE);
                } else {
                    btnState.setVisibility(View.VISIBLE);

                }
                break;
        }

    }


}
