/*
 * Shows a student's homework accuracy trend and a list of homework for one subject and time range.
 * The host first sets userId, subjectId, startTime, endTime, period and bookId through the
 * setters, then calls loadData. loadData makes two HomeworkPresenter requests, whose results come
 * back through the AccuracyView methods showAccuracy and showHomeworkItems. A WorkEvent of type
 * 203 patches the state and correct rate of a matching row in place. Tapping a row or the
 * all-words label opens other screens built by StudentIntents.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.AccuracyBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.WordMultiple;
import net.alvinor.student.clean.domain.KnowldegeCase;
import net.alvinor.student.clean.presentation.contract.AccuracyView;
import net.alvinor.student.clean.presentation.presenter.HomeworkPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.AccuracyAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.WordMultipleAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordAnalyseFragment extends BaseFragment implements AccuracyView {
    @BindView(R.id.rcv_accuracy)
    RecyclerView rcvAccuracy;
    @BindView(R.id.rcv_word)
    RecyclerView rcvWord;
    @BindView(R.id.tv_weakness)
    TextView tvWeakness;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.iv_ave)
    View ivAve;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_ave)
    TextView tvAve;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.rlayout_null)
    LinearLayout rlayoutNull;
    /**
     * 实体
     */
    private List<WordMultiple> workItems = new ArrayList<>();
    /**
     * Handed to AccuracyAdapter at setup; showAccuracy later replaces the adapter data with the
     * bean's work list.
     */
    private List<AccuracyBean.WorkListBean> accuracyItems = new ArrayList<>();

    /**
     * 提供器
     */

    HomeworkPresenter presenter;

    /**
     * 适配器
     */
    private WordMultipleAdapter workAdapter;
    private AccuracyAdapter accuracyAdapter;

    /**
     * 视图
     */
    private Unbinder unbinder;
    /**
     * Kept as a field so showAccuracy can scroll the accuracy row to its last item.
     */
    private LinearLayoutManager layoutManager;


    /**
     * params
     */
    private String userId;
    private String subjectId;
    private long startTime, endTime;
    private String period;
    private String bookId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_word_analyse, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Needed for onWorkEvent; it pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // The presenter reports back to this fragment as its AccuracyView and is destroyed in
        // onDestroyView.
        presenter = new HomeworkPresenter(this);
        setupRecyclerViews();
        return view;
    }

    /**
     * init views
     */
    private void setupRecyclerViews() {
        layoutManager = new LinearLayoutManager(getContext());
        // Lays the accuracy items out in a single horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvAccuracy.setLayoutManager(layoutManager);
        accuracyAdapter = new AccuracyAdapter(getContext(), accuracyItems);
        rcvAccuracy.setAdapter(accuracyAdapter);
        rcvAccuracy.setFocusable(false);

        rcvWord.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        workAdapter = new WordMultipleAdapter(workItems);
        rcvWord.setAdapter(workAdapter);
        rcvWord.setFocusable(false);
        // Only STYE_DATA rows react. Type 1 opens the work screen by work id and state; other types
        // open the homework list titled with the short relative creation time plus "作业".
        rcvWord.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row built by showHomeworkItems is STYE_DATA; this check makes other row
                // types ignore taps.
                if (workAdapter.getItem(position).getItemType() == WordMultiple.STYE_DATA) {
                    HWViewPListItemBean itemBean = workAdapter.getItem(position).getHwViewPListItemBean();
                    long createTime = itemBean.getCreateDate();
                    String createTimeStr = DateTime.getTimesAgoShort(new BaseDate(createTime));
                    if (itemBean.getType().intValue() == 1) {
                        startActivity(StudentIntents.missionWorkSubmitIntent(getContext(), itemBean.getWorkId(),
                                itemBean.getWorkState().intValue()));
                    } else {
                        String name = createTimeStr + "作业";
                        startActivity(StudentIntents.homeworkListIntent(getContext(), workAdapter.getItem(position).getHwViewPListItemBean().getWorkId(),
                                workAdapter.getItem(position).getHwViewPListItemBean().getBookId(), workAdapter.getItem(position).getHwViewPListItemBean().getFlag(),
                                workAdapter.getItem(position).getHwViewPListItemBean(), name));
                    }
                }
            }
        });

    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Uses whatever the setters stored, so they must run first, or null ids and zero times are
        // sent. The final argument of 5 is passed through as given. Each request answers through
        // its own callback.
        presenter.loadAccuracy(userId, subjectId, startTime, endTime, period);
        presenter.loadDayWorkList(userId, bookId, subjectId, startTime, endTime, 5);
    }

    @Override
    public void showHomeworkItems(List<HWViewPListItemBean> list) {
        // A null list leaves the current rows untouched, while an empty list clears them.
        if (list != null) {
            workItems.removeAll(workItems);
            for (int i = 0; i < list.size(); i++) {
                // Each bean becomes one STYE_DATA row, in the order received.
                workItems.add(new WordMultiple(WordMultiple.STYE_DATA, list.get(i)));
            }
            // Passing workItems itself keeps the field and the adapter on the same list, which
            // onWorkEvent then edits through getItem.
            workAdapter.setNewData(workItems);
            workAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkEvent(final WorkEvent event) {
        switch (event.type) {
            case 203:
                // 刷新对应作业的状态和正确率
                for (int i = 0; i < workAdapter.getData().size(); i++) {
                    if (workAdapter.getItem(i).getItemType() == WordMultiple.STYE_DATA) {
                        HWViewPListItemBean hWViewPListItemBean = workAdapter.getItem(i).getHwViewPListItemBean();
                        // Rows are matched by workId, and the break stops at the first match, so
                        // only one row is updated per event.
                        if (hWViewPListItemBean.getWorkId().equals(event.getWorkId())) {
                            workAdapter.getItem(i).getHwViewPListItemBean().setWorkState(event.getWorkState());
                            workAdapter.getItem(i).getHwViewPListItemBean().setCorrectRate(event.getCorrectRate());
                            // Only the changed row is redrawn, not the whole list.
                            workAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAccuracy(AccuracyBean bean) {
        try {
            accuracyAdapter.setNewData(bean.getWorkList());
            accuracyAdapter.notifyDataSetChanged();
            // Scrolls the horizontal row to its last item.
            layoutManager.scrollToPosition(accuracyAdapter.getData().size() - 1);
            // The first count is the homework that was submitted, workCount minus noSubmit; the
            // second shows noSubmit.
            tvWeakness.setText((bean.getWorkCount() - bean.getNoSubmit()) + "");
            tvError.setText(String.valueOf(bean.getNoSubmit()));
            tvAll.setText("本学期共" + bean.getWorkCount() + "次作业");
            // Maps the rounded average rate to a top margin for the marker. A rate of 100 gives 40
            // and 0 gives 190. For 72.4, the rate rounds to 72, the long division 150*28/100 gives
            // 42, and adding 40 gives 82.
            double margin = 150 * (100 - Math.round(bean.getCorrectRateAvg())) / 100;
            margin += 40;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAve.getLayoutParams();
            int dpLP = (int) getResources().getDimension(R.dimen.dp_30);
            // Converts the margin into pixels using the dp_30 dimension: whole multiples of 30
            // take whole dp_30 steps, and the remainder takes its share. With dp_30 at 60 px, 82
            // gives 2*60 + 22*60/30 = 120 + 44 = 164 px.
            int commonLP = ((int) margin / 30) * (int) getResources().getDimension(R.dimen.dp_30);
            dpLP = ((int) margin % 30) * dpLP / 30;
            commonLP = commonLP + dpLP;
            params.setMargins(0, commonLP, 0, 0);
            ivAve.setLayoutParams(params);
            // The marker margin is set either way, but the average text and tag appear only when
            // the work list has items; otherwise the empty layout shows.
            if (CollectionUtils.isNotEmpty(bean.getWorkList())) {
                tvAve.setVisibility(View.VISIBLE);
                ivTag.setVisibility(View.VISIBLE);
                rlayoutNull.setVisibility(View.GONE);
                tvAve.setText("平均" + Math.round(bean.getCorrectRateAvg()) + "%");
            } else {
                tvAve.setVisibility(View.GONE);
                ivTag.setVisibility(View.GONE);
                rlayoutNull.setVisibility(View.VISIBLE);
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the KnowldegeCase singleton together with the view, then stops events and the
        // presenter before the bindings are cleared.
        KnowldegeCase.getInstance().release();
        EventBus.getDefault().unregister(this);
        presenter.destroy();
        unbinder.unbind();
    }

    /**
     * The setters only store values, which are read by the next loadData and by onViewClicked.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    @OnClick(R.id.tv_all_word)
    public void onViewClicked() {
        // Opens the word inventory with the same user, subject, time range and book, but without
        // period.
        startActivity(StudentIntents.wordInventoryIntent(getContext(), userId, subjectId, startTime, endTime, bookId));
    }
}
