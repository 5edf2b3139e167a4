/*
 * Shows one objective question inside ErrorAgainActivity: the stem in a web view loaded by
 * question id, answer options and chosen labels in two lists, and a block for thinking and key
 * points. The host first calls setters such as setQuestionType, setWrongCount and
 * setClickCallback, then showQuestion to fill the screen and showResult once an answer is judged.
 * questionType is shared state: 7 switches to the intelligence practice header and changes the
 * button texts and styles. wrongCount picks the practice button text. Button presses are reported
 * back through clickCallback.Clicked with codes 1, -1 or 6.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.view.FullyGridLayoutManager;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;
import net.alvinor.student.clean.presentation.ui.activitys.ErrorAgainActivity;
import net.alvinor.student.clean.presentation.ui.adapter.LabelAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.OptionAdapter;
import net.alvinor.student.clean.presentation.ui.block.S_AgainAnswerViewBlock;
import net.alvinor.student.clean.presentation.ui.widgets.CollectQuesDialog;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客观单题答题
 */

public class ObjectiveAnswerFragment extends BaseFragment {

    @BindView(R.id.include_mind_and_point_words)
    LinearLayout includeMindAndPointWords;
    @BindView(R.id.rcv_answer)
    RecyclerView rcvAnswer;
    @BindView(R.id.btn_state)
    Button btnState;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_label)
    RecyclerView rcvLabel;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    /**
     * Set in onCreateView and released in onDestroyView; unbind is called on it exactly once per
     * view.
     */
    Unbinder unbinder;
    @BindView(R.id.v_content)
    TbsWebView vContent;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_my_answer)
    TextView tvMyAnswer;
    @BindView(R.id.rlayout_label)
    RelativeLayout rlayoutLabel;
    @BindView(R.id.llayout_webview)
    LinearLayout llayoutWebview;
    private OptionAdapter answerAdapter;  // 答案选项适配器
    private LabelAdapter labelAdapter;
    /**
     * Only the initial empty list handed to the options adapter; showQuestion replaces the
     * adapter's data through setNewData rather than filling this list.
     */
    private List<AnswerBean.QuestionAnswerListBean> answerList = new ArrayList<>();
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_intelligence_title)
    TextView tvIntelligenceTitle;
    @BindView(R.id.tv_intelligence_posion)
    TextView tvIntelligencePosion;
    @BindView(R.id.tv_posion)
    TextView tvPosion;
    @BindView(R.id.rlayout_intelligence_head)
    RelativeLayout rlayoutIntelligenceHead;  //智能练习头部
    @BindView(R.id.iv_cli)
    TextView ivCli;
    /**
     * Must be set through setClickCallback before btn_next or btn_state can be clicked, since
     * onViewClicked calls it without a null check.
     */
    private IntelligenceView clickCallback;
    private S_AgainAnswerViewBlock answerViewBlock;
    /**
     * Read as an int by showResult and updatePracticeButton, so setWrongCount must have supplied a
     * value before a result is shown.
     */
    private Integer wrongCount;  //是否错误过
    private int step = 1;  //弱项回顾
    private List<Integer> labelIds = new ArrayList<>();
    private List<String> labelNames = new ArrayList<>();
    private CollectQuesDialog collectDialog;
    private boolean hasAnswered;
    private String questionId;
    private int questionType;  //题目类型
    /**
     * Holds the status passed to showResult; 1 shows the label row for a correct answer.
     */
    private int labelMode; //加入错题本模式

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is bound before EventBus registration and before vContent is touched, because
        // vContent is only assigned by the bind.
        View view = inflater.inflate(R.layout.fragment_objective_answer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration here is matched by the unregister in onDestroyView, so events only arrive
        // while the view exists.
        EventBus.getDefault().register(this);
        // The value 2 matches WebSettings.LOAD_NO_CACHE, so the stem page is fetched from the
        // network each time.
        vContent.getSettings().setCacheMode(2);  // 设置缓存模式
        initViews();
        return view;
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        //初始化答案控件
        rcvAnswer.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        answerAdapter = new OptionAdapter(2, answerList);
        rcvAnswer.setAdapter(answerAdapter);
        //初始化标签控件
        rcvLabel.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        labelAdapter = new LabelAdapter(labelNames);
        rcvLabel.setAdapter(labelAdapter);

        //思路和重点区域控件
        answerViewBlock = new S_AgainAnswerViewBlock();
        ((ErrorAgainActivity) getActivity()).getUiBlockManager().addBlock(includeMindAndPointWords, answerViewBlock);
    }

    /**
     * 显示题目
     *
     * @param extra          解题小技巧
     * @param knowledgeId    知识点id
     * @param knowledgeName  知识点名称
     * @param labelNames     已经选择的标签
     * @param questionId     题目Id
     * @param isAddErrorPack ‘加入错题资料包’是否可点击(0不可点击 1 可点击)
     * @param isExe          是否可提交答案(0不可提交 1可提交)
     */
    public void showQuestion(String CloseOrOpen, List<AnswerBean.QuestionAnswerListBean> questionAnswerList,
                             String extra, String knowledgeId, String knowledgeName, String remark, String thinking,
                             List<String> labelNames, String questionId,
                             int isAddErrorPack, List<AnswerBean.KnpListBean> knpList, int isExe) {
        // Kept so the label dialog can tag this question later.
        this.questionId = questionId;
        //设置提交按钮的文本
        updateSubmitButton(isAddErrorPack);

        //设置思路和重点
        answerViewBlock.loadKnpBeanAnswer(getContext(), extra, knowledgeId, knowledgeName, thinking, knpList);

        //设置题干
        String url = "http://api.school-app.example/apph5/app-student/audiomodel/ErrorBookStem.html?qId=" + questionId;
        vContent.loadUrl(url);

        // The client handles every later navigation of the stem page, including the page's own
        // height reports.
        vContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                Map<String, String> map = URLBuilder.URLRequest(url);
                boolean isOverride = true;
                // The page reports its content height through this custom scheme URL. For example,
                // bodyHeight=300 on a screen with density 2.0 sets the container to 600 pixels. A
                // missing or non-numeric bodyHeight makes parseInt throw NumberFormatException.
                // Returning true stops the web view from navigating to the scheme URL.
                if (url.startsWith("yuekestudent://webviewHight")) {
                    ViewGroup.LayoutParams params = llayoutWebview.getLayoutParams();
                    int webviewHight = Integer.parseInt(map.get("bodyHeight"));
                    params.height = (int) (webviewHight * (getResources()
                            .getDisplayMetrics().density));
                    llayoutWebview.setLayoutParams(params);
                } else {
                    isOverride = super.shouldOverrideUrlLoading(view, url);
                }
                return isOverride;
            }
        });

        //设置标签
        if (labelNames == null) {
            ivCli.setText("添加个标签方便查找");
        } else {
            ivCli.setText(labelNames.size() == 0 ? "添加个标签方便查找" : "");
        }
        //设置客观题
        answerAdapter.setMode(isExe);
        answerAdapter.setNewData(questionAnswerList);
        answerAdapter.notifyDataSetChanged();
        // The field and the label adapter now share the caller's list reference.
        this.labelNames = labelNames;
        labelAdapter.setNewData(labelNames);
        labelAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayeEvent event) {
        // Event type 902 blanks the stem by loading empty HTML; any other type is ignored.
        if (event.type == 902) {
            vContent.loadData("", "text/html; charset=UTF-8", null);

        }
    }

    /**
     * 更新提交按钮文本
     *
     * @param isAddErrorPack
     */
    private void updateSubmitButton(int isAddErrorPack) {
        // Code 1 shows next question and code 3 shows return. Code 2 shows finish, with the
        // view-results variant when questionType is 7. Any other value leaves the previous text in
        // place.
        switch (isAddErrorPack) {
            case 1:
                btnNext.setText("下一题");
                break;
            case 2:
                if (this.questionType == 7) {
                    btnNext.setText("完成,查看闯关结果");
                } else {
                    btnNext.setText("完成");
                }

                break;
            case 3:
                btnNext.setText("返回");
                break;
        }
    }

    /**
     * 显示正确答案
     *
     * @param isRight     答案是否正确
     * @param rightAnswer 正确答案
     * @param myAnswer    我的答案
     * @param status      是否可加入错题本(1可加入错题本)
     */
    public void showResult(boolean isRight, String rightAnswer, String myAnswer, int status) {

        Log.i("debug", "客观单题答案");
        this.labelMode = status;
        btnState.setVisibility(View.VISIBLE);
        // This only sets the label row for a correct answer; the wrong-answer branch below always
        // shows it.
        if (this.labelMode == 1) {
            rlayoutLabel.setVisibility(View.VISIBLE);
        } else {
            rlayoutLabel.setVisibility(View.GONE);
        }

        //设置正确答案
        if ("0".equals(rightAnswer)) {
            tvRightAnswer.setText("错误");
        } else if ("1".equals(rightAnswer)) {
            tvRightAnswer.setText("正确");
        } else {
            tvRightAnswer.setText(rightAnswer);
        }

        //刷新重做练习按钮
        if (isRight) {
            // For questionType 7 the retry button is hidden and next is restyled as the main
            // action.
            if (questionType == 7) {
                btnState.setVisibility(View.GONE);
                btnNext.setBackgroundResource(R.drawable.shape_radius_blue);
                btnNext.setTextColor(Color.WHITE);
            } else {
                btnState.setVisibility(View.VISIBLE);

            }
            // Runs even when the button was just hidden, so its text is ready if it is shown
            // again.
            updatePracticeButton();
            tvState.setBackgroundResource(R.drawable.right_state_bg);
            tvState.setText("答对了");
            tvTag2.setVisibility(View.GONE);
            tvMyAnswer.setVisibility(View.GONE);
        } else {
            if (questionType == 7) {
                btnState.setVisibility(View.GONE);
                btnNext.setBackgroundResource(R.drawable.shape_radius_blue);
                btnNext.setTextColor(Color.WHITE);
            } else if (wrongCount > 0) {
                btnState.setVisibility(View.GONE);
            }
            // The text is set even when the button is hidden, because onViewClicked decides the
            // action from this exact string.
            btnState.setText("重做本题");
            tvState.setBackgroundResource(R.drawable.wrong_state_bg);
            tvState.setText("答错了");
            tvTag2.setVisibility(View.VISIBLE);
            tvMyAnswer.setVisibility(View.VISIBLE);
            rlayoutLabel.setVisibility(View.VISIBLE);
            tvMyAnswer.setText(myAnswer);
            if ("0".equals(myAnswer)) {
                tvMyAnswer.setText("错误");
            } else if ("1".equals(myAnswer)) {
                tvMyAnswer.setText("正确");
            } else {
                tvMyAnswer.setText(myAnswer);
            }
        }
    }

    public void setClickCallback(IntelligenceView clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * 设置题型
     *
     * @param questionTitle
     */
    public void setQuestionTitle(String questionTitle) {
        tvTitle.setText("  " + questionTitle);
        tvIntelligenceTitle.setText("题型：" + questionTitle);
    }

    /**
     * 智能练习设置闯关位置
     *
     * @param positon
     */
    public void showPosition(int positon) {
        // A position of -1 clears the text. Otherwise type 7 shows the bare number, while other
        // types show it as a sub-question label, for example 3 becomes 第3小题.
        if (questionType == 7) {
            tvIntelligencePosion.setText(positon == -1 ? "" : String.valueOf(positon));
        } else {
            tvPosion.setText(positon == -1 ? "" : "第" + String.valueOf(positon) + "小题");
        }
    }

    /**
     * 设置已选标签的Id,以便提交给服务器
     *
     * @param labelIds
     */
    public void setLabelIds(List<Integer> labelIds) {
        this.labelIds = labelIds;
    }

    /**
     * @param wrongCount
     */
    public void setWrongCount(Integer wrongCount) {
        this.wrongCount = wrongCount;
    }


    /**
     * 设置是否已经回答
     */
    public void setHasAnswered(boolean hasAnswered) {
        this.hasAnswered = hasAnswered;
    }

    /**
     * 设置题型
     *
     * @param type
     */
    public void setQuestionType(int type) {
        this.questionType = type;
        if (type == 7) {
            rlayoutIntelligenceHead.setVisibility(View.VISIBLE);
        } else {
            rlayoutIntelligenceHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before destroying vContent means onPlayEvent cannot reach the web view
        // after it is set to null.
        EventBus.getDefault().unregister(this);
        if (vContent != null) {
            vContent.destroy();
            vContent = null;
        }
        // unbind runs after the web view is destroyed and also clears the bound fields, so no view
        // callbacks should touch them afterwards.
        unbinder.unbind();
        unbinder = null;
    }

    @OnClick({R.id.iv_label, R.id.btn_next, R.id.btn_state, R.id.rlayout_label, R.id.iv_cli})
    public void onViewClicked(View view) {
        // The three label triggers share one dialog, created on first use; setupTags runs after
        // show and receives the adapter and ivCli so it can update them.
        switch (view.getId()) {
            case R.id.iv_label:
            case R.id.rlayout_label:
            case R.id.iv_cli:
                if (collectDialog == null) {
                    collectDialog = new CollectQuesDialog(getContext());
                }
                collectDialog.show();
                collectDialog.setupTags(labelAdapter, questionId, ivCli);
                break;
            case R.id.btn_next: //下一题
                // The stem is blanked before asking the host for the next question, so the old
                // page is not shown while the new one loads.
                vContent.loadData("", "text/html; charset=UTF-8", null);
                clickCallback.Clicked(1, null);
                break;

            case R.id.btn_state: //重做本题,巩固练习,进阶练习

                // The action depends on the text set in showResult and updatePracticeButton, so
                // any wording change must be made in both places. Retry sends -1 and consolidation
                // sends 6. Advanced practice only logs an analytics event and shows a toast.
                switch (btnState.getText().toString()) {
                    case "重做本题":
                        clickCallback.Clicked(-1, null);
                        break;
                    case "巩固练习":
                        clickCallback.Clicked(6, null);
                        break;
                    case "进阶练习":
                        MobclickAgent.onEvent(getContext(), "c15");
                        ToastUtil.showStatusToast(getContext(), 2,
                                "更多服务正努力开发中\n敬请期待");
                        break;
                }
                break;
        }
    }

    /**
     * 更新重做,巩固按钮文本
     */
    private void updatePracticeButton() {

        // Switching on the Integer unboxes it. A value of 0 gives consolidation practice and 1
        // gives advanced practice; any other count leaves the button's existing text.
        switch (wrongCount) {
            case 0: //未重做过,显示巩固练习
                btnState.setText("巩固练习");
                break;
            case 1: //重做过,显示进阶练习
                btnState.setText("进阶练习");
                break;
        }
    }
}
