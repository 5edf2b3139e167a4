/*
 * Shows a student's results for one piece of work: an answer card block, and a list of
 * wrong-question groups whose rows can open the answer detail screen. onCreateView reads the ids
 * that newInstance stored in the arguments. It then asks WrongQuestionPresenter for the answer
 * cards and the wrong list, and registers an AnswerCardBlock with the host activity's block
 * manager; onResume asks the presenter again. The presenter's data is read back in the LoadingView
 * callbacks: showLoading2 fills the answer card and hideLoading2 rebuilds the wrong list. Every
 * route to the detail screen goes through startDetail.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.HwWrongListBean;
import net.alvinor.student.clean.presentation.contract.LoadingView;
import net.alvinor.student.clean.presentation.contract.WrongListener;
import net.alvinor.student.clean.presentation.presenter.WrongQuestionPresenter;
import net.alvinor.student.clean.presentation.ui.activitys.HWReportActivity;
import net.alvinor.student.clean.presentation.ui.block.AnswerCardBlock;
import net.alvinor.student.StudentIntents;

import org.json.JSONArray;

@Deprecated
public class AnswerStatusFragment extends BaseFragment implements LoadingView, AnswerCardBlock.OnAnswerClickListener {
    @BindView(R.id.wrong_list_container)
    LinearLayout wrongListContainer;
    @BindView(R.id.wrong_count)
    TextView wrongCount;
    @BindView(R.id.tv_no_wrong)
    TextView tvNoWrong;
    /**
     * Set in onCreateView and nulled in onDestroyView, so unbind runs once per created view.
     */
    Unbinder unbinder;
    @BindView(R.id.line_2)
    View line_2;

    @BindView(R.id.answer_card)
    View blockView;

    /**
     * Read from the arguments in onCreateView. workId and studentId key both presenter loads, and
     * workId, answerType and rightRate go into every detail intent.
     */
    private String workId, classId, studentId;
    private String rightRate;
    private AnswerCardBlock answerCardBlock;
    private int answerType;

    private WrongQuestionPresenter presenter;
    private ArrayList<AnswerCardBean> answerCards;
    /**
     * Optional; when set, hideLoading2 reports the wrong-question count to it after each rebuild.
     */
    private WrongListener listener;

    public void setListener(WrongListener listener) {
        this.listener = listener;
    }

    /**
     * Keys must match those read in onCreateView; note that answerType is stored under "type".
     */
    public static Fragment newInstance(String studentId, String workId, String classId, int answerType, String rightRate) {
        AnswerStatusFragment fragment = new AnswerStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        bundle.putString("workId", workId);
        bundle.putString("classId", classId);
        bundle.putString("rightRate", rightRate);
        bundle.putInt("type", answerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_answer_status, container, false);
        unbinder = ButterKnife.bind(this, v);
        presenter = new WrongQuestionPresenter(this);
        studentId = getArguments().getString("studentId");
        workId = getArguments().getString("workId");
        classId = getArguments().getString("classId");
        answerType = getArguments().getInt("type");
        rightRate = getArguments().getString("rightRate");

        // onResume repeats these two loads, so the card and the wrong list are requested again
        // whenever the fragment resumes.
        presenter.loadAnswerCards(workId, studentId);
        presenter.loadWrongList(workId, studentId);
        answerCardBlock = new AnswerCardBlock(this);
        // The cast requires the host to be HWReportActivity; any other host throws
        // ClassCastException here.
        HWReportActivity act = (HWReportActivity) getActivity();
        act.getUiBlockManager().addBlock(blockView, answerCardBlock);

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.loadAnswerCards(workId, studentId);
            presenter.loadWrongList(workId, studentId);
        }
    }

    @Override
    public void showLoading2() {
        // Keeps the presenter's card list and hands it, with the question count, to the block for
        // drawing.
        answerCards = presenter.getAnswerCards();

        answerCardBlock.bindAnswerCards(answerCards, presenter.getQuestionCount(), getContext());
    }

    @Override
    public void hideLoading2() {

        final HwWrongListBean bean = presenter.getWrongList();

        // The container is null once the views are unbound, so a result arriving after
        // onDestroyView changes nothing.
        if (null != wrongListContainer) {
            // Emptied first so repeated loads, one per resume, do not stack duplicate rows.
            wrongListContainer.removeAllViews();
            for (int i = 0; i < bean.getRemarks().size(); i++) {
                final HwWrongListBean.RemarksBean remark = bean.getRemarks().get(i);
                // One row per remark, showing its name and the size of its id list; for example, a
                // remark with 3 ids shows "3题".
                View view = getActivity().getLayoutInflater().inflate(R.layout.item_wrong_list_data, null, false);
                ((TextView) view.findViewById(R.id.tag_txt)).setText(remark.getName() + "");
                ((TextView) view.findViewById(R.id.tags_num_count)).setText(remark.getQIdList().size() + "题");

                // The check reads back the text just set, so it matches only the remark whose name
                // equals this label; that row gets the add icon and its own colour.
                if ("未选错题原因".equals(((TextView) view.findViewById(R.id.tag_txt)).getText().toString())) {
                    ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.ic_round_add);
                    ((TextView) view.findViewById(R.id.tag_txt)).setTextColor(0xffff9547);
                } else {
                    ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.ic_wrong_and_no_info);
                    ((TextView) view.findViewById(R.id.tag_txt)).setTextColor(0xff666666);
                }

                // The last row hides its divider.
                if (i == bean.getRemarks().size() - 1) {
                    view.findViewById(R.id.line_1).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.tag_txt)).setText(remark.getName() + "");
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows with no question ids do nothing; otherwise the ids go out as a JSON
                        // array string, with no focused answer.
                        if (CollectionUtils.isNotEmpty(remark.getQIdList())) {
                            startDetail(null, new JSONArray(remark.getQIdList()).toString());

                        }
                    }
                });


                wrongListContainer.addView(view);
            }

            // line_2 is shown only when at least one remark row exists.
            if (bean == null || bean.getRemarks().size() == 0) {
                line_2.setVisibility(View.GONE);
            } else {
                line_2.setVisibility(View.VISIBLE);
            }

            // The count comes from the presenter, not from the rows; for example, 4 gives "(共4题)",
            // and the no-wrong text appears only for counts below 1.
            wrongCount.setText("(共" + presenter.getErrorCount() + "题)");
            if (presenter.getErrorCount() < 1) {
                tvNoWrong.setVisibility(View.VISIBLE);
            } else {
                tvNoWrong.setVisibility(View.GONE);
            }

            if (null != listener) {
                listener.wrong(presenter.getErrorCount());
            }
        }
    }


    /**
     * Opens the detail screen over the presenter's built id list, with no focused answer.
     */
    public void openAnswerDetail() {
        startDetail(null, presenter.buildQIdsJson());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new presenter is created by the next onCreateView, so destroying this one here is
        // paired with each view teardown.
        presenter.destroy();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onAnswerClick(AnswerDetialBean answerDetialBean) {
        // A card tap opens the detail screen at that answer, over every question id the presenter
        // holds.
        startDetail(answerDetialBean, new JSONArray(presenter.getQuestionIds()).toString());
    }


    /**
     * 启动答案详情页
     */
    private void startDetail(AnswerDetialBean answerDetialBean, String array) {
        // For kind 1, the bean's own qId is the first focus id; any other kind passes its
        // qParentId. The last argument is the bean's qId, and both are null without a bean. For
        // example, kind 2 with qId 7 and qParentId 3 passes 3, then 7.
        Intent quesAnsIntent = StudentIntents.quesAnswerDetailIntent(getContext()
                , workId
                , array
                , answerType
                , rightRate
                , answerDetialBean == null ? null
                        : (answerDetialBean.getKind() == 1 ? answerDetialBean.getQId() : answerDetialBean.getqParentId())
                , answerDetialBean == null ? null : answerDetialBean.getQId());

        startActivity(quesAnsIntent);
    }
}
