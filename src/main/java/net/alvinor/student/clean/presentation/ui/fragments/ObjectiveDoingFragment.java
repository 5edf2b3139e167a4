/*
 * Shows one objective question (single choice, multiple choice or true/false), lets the student
 * pick options, checks the picked codes against the standard answer and reports the outcome.
 * showQuestion loads the stem into an embedded web view and the options into a list. The host must
 * also call setAnswerMode, setAnswerIndex, setSourceId, setQuestionType and setListener before a
 * submit, because checkAnswer reads all of them. On submit the choice is checked locally, a
 * TopicStateEvent is posted on EventBus and, except for a correct type 7 answer, the result goes
 * through StudentRevisePresenter, whose reply arrives in showTab. A correct type 7 answer or a
 * successful reply hands answerRecords to the listener.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.event.TopicStateEvent;
import net.alvinor.student.clean.data.javabean.AgainAnswerBean;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;
import net.alvinor.student.clean.presentation.contract.TabIndexView;
import net.alvinor.student.clean.presentation.presenter.StudentRevisePresenter;
import net.alvinor.student.clean.presentation.ui.adapter.OptionAdapter;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ObjectiveDoingFragment extends BaseFragment implements TabIndexView {

    @BindView(R.id.v_content)
    TbsWebView vContent;
    @BindView(R.id.rcv_answer)
    RecyclerView rcvAnswer;
    @BindView(R.id.tv_posion)
    TextView tvPosion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intelligence_posion)
    TextView tvIntelligencePosion;
    @BindView(R.id.rlayout_intelligence_head)
    RelativeLayout rlayoutIntelligenceHead;
    @BindView(R.id.tv_intelligence_title)
    TextView tvIntelligenceTitle;
    @BindView(R.id.llayout_webview)
    LinearLayout llayoutWebview;
    private OptionAdapter adapter;
    private int answerMode = 0;//0单选1多选2判断
    /**
     * List shared with the adapter: showQuestion refills it and passes it to setNewData,
     * selectOption writes chosen flags into its items, and checkAnswer reads them.
     */
    private List<AnswerBean.QuestionAnswerListBean> options = new ArrayList<>();
    private AnswerBean answerBean;
    /**
     * checkAnswer switches on this value, so it must be set before a submit; only 0 and 1 lead to
     * a presenter call.
     */
    private Integer answerIndex;
    private String sourceId;
    private List<AgainAnswerBean> answerRecords = new ArrayList<>();
    /**
     * Type 7 selects the alternate header and position label and, when the answer is right, skips
     * the presenter call entirely.
     */
    private int questionType;

    /**
     * Set when a submission starts and cleared by showTab or by the correct type 7 path; while
     * set, further submit taps are refused.
     */
    private boolean submitting = false;
    private IntelligenceView listener;
    private StudentRevisePresenter presenter;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_objective_doing, container, false);
        // Registers on EventBus here and unregisters in onDestroyView, so each created view pairs
        // with exactly one unregister.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // no cache
        vContent.getSettings().setCacheMode(2);
        initViews();
        return view;
    }

    private void initViews() {
        // The presenter is built with this fragment as its view, which is how results come back
        // through showTab; taps on list items go to selectOption with the item position.
        presenter = new StudentRevisePresenter(this);
        rcvAnswer.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        adapter = new OptionAdapter(1, options);
        rcvAnswer.setAdapter(adapter);
        rcvAnswer.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectOption(position);
            }
        });
    }

    /**
     * Updates both the chosen flag and the row background on the live holder instead of rebinding.
     * Example in mode 0 with three options and position 1: rows 0 and 2 turn grey and unchosen,
     * row 1 turns blue and chosen. Mode 1 flips only the tapped row, so a chosen row goes grey and
     * an unchosen row goes blue.
     */
    private void selectOption(int position) {
        if (answerMode == 0 || answerMode == 2) {
            BaseViewHolder holder;
            for (int i = 0; i < adapter.getData().size(); i++) {
                holder = ((BaseViewHolder) rcvAnswer.getChildViewHolder(rcvAnswer.getChildAt(i)));
                if (i == position) {
                    holder.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_blue);
                    options.get(i).setChooose(true);
                } else {
                    holder.setBackgroundRes(R.id.rlayout_option, R.drawable.shape_radius_edge_gary);
                    options.get(i).setChooose(false);
                }
            }
        }
        if (answerMode == 1) {
            BaseViewHolder holder = ((BaseViewHolder) rcvAnswer.getChildViewHolder(rcvAnswer.getChildAt(position)));
            if (adapter.getData().get(position).isChooose()) {
                holder.setBackgroundRes(R.id.rlayout_option, R.drawable.shape_radius_edge_gary);
                options.get(position).setChooose(false);
            } else {
                holder.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_blue);
                options.get(position).setChooose(true);
            }
        }
    }

    public void onPlayEvent(PlayeEvent event) {
        if (event.getPosion() != 0 && vContent != null) {

        }
    }

    /**
     * Chosen and right flags on the incoming items are reset before copying, so a reused option
     * never shows an earlier selection. Any exception is only printed, so a failure part-way
     * leaves the view partly updated.
     */
    public void showQuestion(AnswerBean answerBean, List<AnswerBean.QuestionAnswerListBean> options, int currentP) {
        try {
            Log.i("debug","客观单题答题");
            this.answerBean = answerBean;
            this.options.clear();
            for (int i = 0; i < options.size(); i++) {
                //初始化
                options.get(i).setChooose(false);
                options.get(i).setRight(false);
            }
            this.options.addAll(options);
            String url = "http://api.learning-platform.example/apph5/app-student/audiomodel/ErrorBookStem.html?qId=" + answerBean.getQId();
            // The stem page is addressed by question id; the client set just after it intercepts
            // the page's height callback.
            vContent.loadUrl(url);
            vContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean isRequest = true;
                    Map<String, String> maps = URLBuilder.URLRequest(url);
                    // the page reports its content height so the container can be resized
                    if (url.startsWith("appstudent://webviewHight")) {
                        ViewGroup.LayoutParams params = llayoutWebview.getLayoutParams();
                        // Example: bodyHeight 300 on a density 2.0 screen gives a container height
                        // of 600 px; parseInt throws NumberFormatException when the parameter is
                        // absent or not a number.
                        int bodyHeight = Integer.parseInt(maps.get("bodyHeight"));
                        params.height = (int) (bodyHeight * (getResources().getDisplayMetrics().density));
                        llayoutWebview.setLayoutParams(params);
                    } else {
                        isRequest = super.shouldOverrideUrlLoading(view, url);
                    }
                    // Returning true for the height callback keeps the web view from trying to
                    // load that custom scheme; other URLs keep the default handling.
                    return isRequest;
                }
            });
            // currentP is passed on to the adapter as its display mode; the full notify then
            // redraws every row.
            adapter.setMode(currentP);
            adapter.setNewData(this.options);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setListener(IntelligenceView listener) {
        this.listener = listener;
    }

    @OnClick({R.id.btn_nuable, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Submit taps during a pending submission only show loading and a toast. Otherwise at
            // least one option must be chosen; the current options are wrapped in one
            // AgainAnswerBean before checkAnswer runs.
            case R.id.btn_nuable:
                break;
            case R.id.btn_submit:
                if (submitting) {
                    showLoading();
                    ToastUtil.showStatusToast(getContext(), 2, "正在提交中");
                    return;
                }
                // Calling removeAll with the list itself empties it, so answerRecords only ever
                // holds the current attempt.
                answerRecords.removeAll(answerRecords);
                boolean isHaveSelect = false;
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isChooose()) {
                        isHaveSelect = true;
                        break;
                    }
                }
                if (isHaveSelect) {
                    submitting = true;
                    showLoading();
                    AgainAnswerBean bean = new AgainAnswerBean(options);
                    answerRecords.add(bean);
                    checkAnswer(options);
                } else {
                    Toast.makeText(getContext(), "请选择", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The value -1 clears the label. For type 7 the bare number goes to the alternate header;
     * otherwise i is wrapped in the sub-question label, so 3 becomes the third sub-question. The
     * tvPosion check skips calls made after the view is gone.
     */
    public void setPosition(int i) {
        if (tvPosion != null) {
            if (questionType == 7) {
                tvIntelligencePosion.setText(i == -1 ? "" : String.valueOf(i));
            } else {
                tvPosion.setText(i == -1 ? "" :
                        ("第" + String.valueOf(i) + "小题"));
            }
        }
    }

    /**
     * Both titles are always set; questionType only decides which header is visible.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText("  " + title);
            tvIntelligenceTitle.setText("题型：" + title);
        }
    }

    /**
     * Header visibility reads questionType, so setQuestionType must be called before this for the
     * header to match the question.
     */
    public void setAnswerMode(int answerMode) {
        this.answerMode = answerMode;
        if (questionType == 7) {
            rlayoutIntelligenceHead.setVisibility(View.VISIBLE);
        } else {
            rlayoutIntelligenceHead.setVisibility(View.GONE);
        }
    }


    public void setAnswerIndex(Integer answerIndex) {
        this.answerIndex = answerIndex;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    /**
     * EventBus is unregistered first, then the web view is destroyed and nulled so showTab's null
     * check skips late replies, then the views are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (vContent != null) {
            vContent.destroy();
            vContent = null;
        }
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * Concatenates the codes of chosen options in list order; in mode 2 it instead uses the true
     * or false label of option 0 or 1. Commas are stripped from the standard answer, so chosen
     * codes A and C give "AC" and match a standard of "A,C".
     */
    private void checkAnswer(List<AnswerBean.QuestionAnswerListBean> options) {
        String myAnswer = "";
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isChooose()) {
                //0单选1多选2判断
                if (answerMode == 2) {
                    if (i == 0) {
                        myAnswer = "正确";
                    }
                    if (i == 1) {
                        myAnswer = "错误";
                    }
                    continue;
                }
                myAnswer += options.get(i).getCode();
            }
        }
        if (myAnswer.trim().equals(answerBean.getStandAnswer().replace(",", "").trim())) {
            if (questionType == 7) {
                hideLoading();
                submitting = false;
                listener.Clicked(0, answerRecords);
            } else {
                //修改做题状态知晓
                EventBus.getDefault().post(new TopicStateEvent(1101, answerIndex + 1 == 2 ? sourceId : answerBean.getQId(), answerIndex + 1));
                // A correct answer posts state answerIndex + 1 (using sourceId as the id when that
                // is 2) and sends the same value to the presenter; a wrong answer posts and sends
                // 0.
                switch (answerIndex) {
                    case 0:
                        presenter.reviseInfo(answerBean.getQId(), answerIndex + 1, "0", myAnswer, questionType == 7 ? "" : sourceId);
                        break;
                    case 1:
                        presenter.reviseInfo(answerBean.getQId(), answerIndex + 1, "0", myAnswer, questionType == 7 ? "" : sourceId);
                        break;
                }
            }
        } else {
            EventBus.getDefault().post(new TopicStateEvent(1101, answerBean.getQId(), 0));
            switch (answerIndex) {
                case 0:
                    presenter.reviseInfo(answerBean.getQId(), 0, "0", myAnswer, questionType == 7 ? "" : sourceId);
                    break;
                case 1:
                    presenter.reviseInfo(answerBean.getQId(), 0, "0", myAnswer, questionType == 7 ? "" : sourceId);
                    break;
            }
        }

    }

    @Override
    public void showTab(int tag) {
        hideLoading();
        submitting = false;
        if (vContent != null) {
            switch (tag) {
                case -1:
                    ToastUtil.showStatusToast(getContext(), 2, "提交失败");
                    return;
                case 0:
                    vContent.loadData("", "text/html; charset=UTF-8", null);
                    listener.Clicked(0, answerRecords);
                    return;
                case 1:
                    break;
                default:
                    return;
            }
            vContent.loadData("", "text/html; charset=UTF-8", null);
            listener.Clicked(0, answerRecords);
        }
    }


}
