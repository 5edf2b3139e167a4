/*
 * Shows a student's wrong questions for one subject, with a slide-in filter drawer and a side
 * panel for picking a homework or exam. Two FilterReq objects carry the state: chip taps edit the
 * draft tempFilterReq, and only the finish button copies it into the applied filterReq and
 * reloads. refresh() and loaMore() send filterReq to ExamListPresenter, whose callbacks
 * getListData and getStudentExamOrWork fill the two lists. loaMore first pages locally through the
 * static ExamListPresenter.filterQuestionList, ten rows at a time, before asking the presenter for
 * older items. EventBus events keep both that shared list and the adapter in step when a
 * question's state changes or it is removed.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.renvatec.network.vo.req.FilterReq;
import com.renvatec.network.vo.resp.QuestionItem;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.AnimationUtil;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.TopicStateEvent;
import net.alvinor.student.clean.data.javabean.ExamOrWordMultiple;
import net.alvinor.student.clean.data.javabean.SourceItemBean;
import net.alvinor.student.clean.presentation.contract.QuestionListView;
import net.alvinor.student.clean.presentation.presenter.ExamListPresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.ExamWordAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.SourceChooseAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.SubjectErrorAdapter;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshActivity;
import net.alvinor.student.clean.presentation.ui.widgets.FlowLayout;
import net.alvinor.base.clean.presentation.view.FullyGridLayoutManager;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按科目查看错题列表
 *
 */
public class SubjectErroeListActivity extends S_BaseRefreshActivity implements QuestionListView {

    /**
     * Main wrong-question list, backed by questionAdapter; item taps open the detail screen and
     * child taps start revise or consolidate.
     */
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Backdrop behind the filter drawer; tapping it closes the drawer and throws away draft edits.
     */
    @BindView(R.id.rlayout_sceeen)
    RelativeLayout rlayoutSceeen;
    @BindView(R.id.llayout_screen)
    LinearLayout llayoutScreen;
    @BindView(R.id.rcv_source)
    RecyclerView rcvSource;
    @BindView(R.id.rcv_state)
    RecyclerView rcvState;
    @BindView(R.id.rcv_lable)
    RecyclerView rcvLable;
    @BindView(R.id.rcv_time)
    RecyclerView rcvTime;
    @BindView(R.id.rcvdifficulty)
    RecyclerView rcvdifficulty;
    @BindView(R.id.tv_exam_or_work_name)
    TextView tvExamOrWorkName;
    /**
     * Summary bar for the applied homework or exam; updateFilterView shows it only while filterReq
     * has a non-empty fromId.
     */
    @BindView(R.id.lllayout_exam_or_work)
    LinearLayout lllayoutExamOrWork;
    /**
     * Wraps the homework or exam picker list; setupRefresh enables only load-more on it, not
     * pull-down.
     */
    @BindView(R.id.exam_or_work_refresh)
    SmartRefreshLayout examOrWorkRefresh;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Differs from lllayoutExamOrWork by one letter: this is the sliding picker panel, opened from
     * rlayoutChooseExamOrWork and closed on selection, back or "全部".
     */
    @BindView(R.id.llayout_exam_or_work)
    LinearLayout llayoutExamOrWork;
    @BindView(R.id.rcv_exam_or_work)
    RecyclerView rcvExamOrWork;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Row that opens the picker; it is visible only while the chosen source is homework (0) or
     * exam (2).
     */
    @BindView(R.id.rlayout_choose_exam_or_work)
    RelativeLayout rlayoutChooseExamOrWork;
    /**
     * Its text, "选择作业" or "选择考试", is what decides whether the picker loads homework or exams, both
     * on open and on load-more.
     */
    @BindView(R.id.tv_choose_tag)
    TextView tvChooseTag;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.llayout_lable)
    LinearLayout llayoutLable;
    /**
     * Chips summarising the applied filter, rebuilt by updateFilterView.
     */
    @BindView(R.id.flayout_labe)
    FlowLayout flayoutLabe;
    /**
     * The check flags on these five lists are the drawer's chip state: bindFilter rebuilds them
     * from a FilterReq, toggleItem flips them, updateFilterView reads them into chips.
     */
    private List<SourceItemBean> sourceItems = new ArrayList();
    private List<SourceItemBean> revisedItems = new ArrayList<>();
    private List<SourceItemBean> remarkItems = new ArrayList<>();
    private List<SourceItemBean> dateItems = new ArrayList<>();
    private List<SourceItemBean> difficultyItems = new ArrayList<>();
    private SourceChooseAdapter sourceAdapter;
    private SourceChooseAdapter stateAdapter;
    private SourceChooseAdapter labelAdapter;
    private SourceChooseAdapter timeAdapter;
    private SourceChooseAdapter difficultyAdapter;
    private ExamListPresenter presenter;
    private SubjectErrorAdapter questionAdapter;
    /**
     * Exam list page; reset to 1 when the picker opens and incremented on each load-more.
     */
    public int examPage=1;
    private ExamWordAdapter examOrWorkAdapter;
    /**
     * Display name of the chosen homework or exam; "全部" means none is chosen.
     */
    private String examOrWorkName="全部";
    /**
     * Applied filter, used by refresh(), loaMore() and the detail screen; -1 in a field means that
     * criterion is off, as the chip handlers set it on deselect.
     */
    private FilterReq filterReq=new FilterReq(-1,-1,"",0,-1);
    /**
     * Draft filter that chip taps change; it reaches filterReq only through btn_finish and is
     * overwritten by copyAppliedFilterToDraft.
     */
    private FilterReq tempFilterReq=new FilterReq(-1,-1,"",0,-1);
    private String subject;
    /**
     * Intent extra; 1 presets the filter to homework source (0) and 2 to exam source (2), each
     * with the passed id, while any other value leaves the defaults.
     */
    private int comeSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The layout must be set before binding so the @BindView fields resolve; the EventBus
        // registration is undone in onDestroy.
        setContentView(R.layout.activity_subject_erroe_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        super.initViews();
        subject =getIntent().getStringExtra("subject");
        comeSource=getIntent().getIntExtra("comeSource",0);
        examOrWorkName=getIntent().getStringExtra("examOrWorkName");
        presenter=new ExamListPresenter(this);
        filterReq.setSubject(subject);
        switch (comeSource){
            case 1:
                filterReq.setFromSource(0);
                filterReq.setDateType(-1);
                filterReq.setFromId(getIntent().getStringExtra("id"));
                // Names over 18 characters are shortened with StringUtil.getMiddle(name, 0, 18)
                // plus "..." for the picker row; the full name goes to the summary bar.
                tvName.setText(examOrWorkName.length()>18?StringUtil.getMiddle(examOrWorkName,0,18)+"...":examOrWorkName);
                break;
            case 2:
                filterReq.setFromSource(2);
                filterReq.setDateType(-1);
                filterReq.setFromId(getIntent().getStringExtra("id"));
                tvName.setText(examOrWorkName.length()>18?StringUtil.getMiddle(examOrWorkName,0,18)+"...":examOrWorkName);
                break;
        }
        tvExamOrWorkName.setText(examOrWorkName);
        // Adapters are still null here, so bindFilter only fills the lists and skips its notify
        // calls.
        bindFilter(filterReq);
        setupRefresh();
        presenter=new ExamListPresenter(this);
        filterReq.setSubject(subject);
        // Builds the summary chips and decides whether the summary bar shows, based on filterReq's
        // source and fromId.
        updateFilterView();
        listview.setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new SubjectErrorAdapter(new ArrayList<>());
        questionAdapter.setEmptyView(UiHelper.createEmptyView(this, "暂时没有错题！"));
        listview.setAdapter(questionAdapter);
        listview.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The detail screen gets the applied filter and the tapped position, so it can
                // work on the same filtered set.
                Intent intent=new Intent(SubjectErroeListActivity.this, SubjectDetailActivity.class);
                intent.putExtra("FilterReq",filterReq);
                intent.putExtra("position",i);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Dispatches on the item's revised state: 0 and 1 open the redo screen with
                // different mode numbers, 2 shows a coming-soon toast, and any other value does
                // nothing.
                switch (questionAdapter.getItem(i).getRevised()) {
                    case 0:
                         //自由订正
                        MobclickAgent.onEvent(SubjectErroeListActivity.this, "c14");
                        startActivity(StudentIntents.errorAgainIntent(SubjectErroeListActivity.this,"","",0L,0L, "","",
                                questionAdapter.getItem(i).getQuestionId(),0,questionAdapter.getItem(i).getRevised(),
                                6,"","",0,"",0,questionAdapter.getItem(i).getSource()));
                        break;

                    case 1:
                        //自由巩固
                        if(questionAdapter.getItem(i).getSource()==1){
                            ToastControl.showToast(SubjectErroeListActivity.this,"该题不支持巩固");
                            return;
                        }
                        MobclickAgent.onEvent(SubjectErroeListActivity.this, "c14");
                        startActivity(StudentIntents.errorAgainIntent(SubjectErroeListActivity.this,"","",0L,0L,"","",
                                questionAdapter.getItem(i).getQuestionId(),0,questionAdapter.getItem(i).getRevised(),
                                4,"","",0,"",0,questionAdapter.getItem(i).getSource()));
                        break;
                    case 2:
                        ToastUtil.showStatusToast(SubjectErroeListActivity.this, 2, "更多服务正努力开发中\n敬请期待");
                        break;
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        rcvSource.setLayoutManager(new FullyGridLayoutManager(this, 3));
        sourceAdapter = new SourceChooseAdapter(sourceItems);
        rcvSource.setAdapter(sourceAdapter);
        rcvSource.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The draft is set from the check state before toggleItem flips it, so a tap on a
                // checked chip means deselect. Example: tap unchecked "考试" sets fromSource 2,
                // shows the picker row as "选择考试" and clears fromId; tap it again sets fromSource
                // -1 and hides the row.
                if (sourceAdapter.getItem(i).isCheck()) {
                    tempFilterReq.setFromSource(-1);
                    if (sourceAdapter.getItem(i).getName().equals("作业") || sourceAdapter.getItem(i).getName().equals("考试")) {
                        rlayoutChooseExamOrWork.setVisibility(View.GONE);
                        examOrWorkName="全部";
                        tempFilterReq.setFromId("");
                    }
                } else {
                    tempFilterReq.setFromSource(sourceAdapter.getItem(i).getValue());
                    if (sourceAdapter.getItem(i).getName().equals("作业") || sourceAdapter.getItem(i).getName().equals("考试")) {
                        rlayoutChooseExamOrWork.setVisibility(View.VISIBLE);
                        examOrWorkName="全部";
                        tvName.setText(examOrWorkName);
                        if (sourceAdapter.getItem(i).getName().equals("作业")) {
                            tvChooseTag.setText("选择作业");
                            tempFilterReq.setFromId("");
                        }
                        else {
                            tvChooseTag.setText("选择考试");
                            tempFilterReq.setFromId("");
                        }
                    }
                    else
                        rlayoutChooseExamOrWork.setVisibility(View.GONE);
                }
                // Mode 1 makes source single-select: checking one chip unchecks the others.
                toggleItem(sourceItems, i, 1, sourceAdapter);
            }
        });
        //错题类型
        rcvState.setLayoutManager(new FullyGridLayoutManager(this, 3));
        stateAdapter = new SourceChooseAdapter(revisedItems);
        rcvState.setAdapter(stateAdapter);
        rcvState.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Same rule as source: tapping the checked chip clears the revised filter to -1,
                // else its value is taken.
                if (stateAdapter.getItem(i).isCheck()) {
                    tempFilterReq.setRevised(-1);
                } else {
                    tempFilterReq.setRevised(stateAdapter.getItem(i).getValue());
                }
                toggleItem(revisedItems, i, 1, stateAdapter);
            }
        });
        //重点类型
        rcvLable.setLayoutManager(new FullyGridLayoutManager(this, 3));
        labelAdapter = new SourceChooseAdapter(remarkItems);
        rcvLable.setAdapter(labelAdapter);
        rcvLable.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Remarks are multi-select, so the toggle runs first and the draft string is
                // rebuilt from every checked item in list order. Example: checking "粗心" then
                // "经典好题" gives "粗心,经典好题"; bindFilter restores the chips with contains().
                toggleItem(remarkItems, i, 2, labelAdapter);
                String labels = "";
                for (int j = 0; j < remarkItems.size(); j++) {
                    if (remarkItems.get(j).isCheck())
                        labels = TextUtils.isEmpty(labels) ? remarkItems.get(j).getName() : labels + "," + remarkItems.get(j).getName();
                }
                tempFilterReq.setRemarks(labels);
            }
        });
        //时间
        rcvTime.setLayoutManager(new FullyGridLayoutManager(this, 3));
        timeAdapter = new SourceChooseAdapter(dateItems);
        rcvTime.setAdapter(timeAdapter);
        rcvTime.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Time is single-select; a tap on the checked chip turns the date filter off with
                // -1.
                if (timeAdapter.getItem(i).isCheck())
                    tempFilterReq.setDateType(-1);
                else
                    tempFilterReq.setDateType(timeAdapter.getItem(i).getValue());
                toggleItem(dateItems, i, 1, timeAdapter);
            }
        });
        //难度
        rcvdifficulty.setLayoutManager(new FullyGridLayoutManager(this, 3));
        difficultyAdapter = new SourceChooseAdapter(difficultyItems);
        rcvdifficulty.setAdapter(difficultyAdapter);
        rcvdifficulty.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Difficulty follows the same single-select, tap-again-to-clear rule.
                if (difficultyAdapter.getItem(i).isCheck())
                    tempFilterReq.setDifficulty(-1);
                else
                    tempFilterReq.setDifficulty(difficultyAdapter.getItem(i).getValue());
                toggleItem(difficultyItems, i, 1, difficultyAdapter);
            }
        });

        rcvExamOrWork.setLayoutManager(new LinearLayoutManager(this));
        examOrWorkAdapter = new ExamWordAdapter(new ArrayList<>());
        examOrWorkAdapter.setEmptyView(UiHelper.createEmptyView(this, "暂时没有数据！"));
        rcvExamOrWork.setAdapter(examOrWorkAdapter);
        rcvExamOrWork.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only data rows are selectable; other row types in the picker, such as time
                // headers, are ignored. A pick sets the draft fromId and closes the panel.
                if (examOrWorkAdapter.getItem(i).getItemType() == ExamOrWordMultiple.STYE_DATA) {
                    examOrWorkName=examOrWorkAdapter.getItem(i).getExamOrWorkBean().getExamName();
                    tvName.setText(examOrWorkName.length()>18? StringUtil.getMiddle(examOrWorkName,0,18)+"...":examOrWorkName);
                    tempFilterReq.setFromId(examOrWorkAdapter.getItem(i).getExamOrWorkBean().getExamId());
                    llayoutExamOrWork.setVisibility(View.GONE);
                    llayoutExamOrWork.setAnimation(AnimationUtil.toRightHide(250));
                }
            }
        });
    }


    @OnClick({R.id.tv_all,R.id.ic_exam_or_workback,R.id.btn_finish, R.id.tv_screen, R.id.rlayout_sceeen, R.id.rlayout_choose_exam_or_work,R.id.btn_reset})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                // Discards draft edits and redraws the chips from the applied filter while the
                // drawer stays open.
                copyAppliedFilterToDraft();
                bindFilter(filterReq);
                break;
            case R.id.tv_screen:
                // Opening the drawer restarts the draft from the applied filter, so edits left
                // from a closed drawer do not come back.
                copyAppliedFilterToDraft();
                rlayoutSceeen.setVisibility(View.VISIBLE);
                llayoutScreen.setVisibility(View.VISIBLE);
                rlayoutSceeen.setVisibility(View.VISIBLE);
                bindFilter(filterReq);
                llayoutScreen.setAnimation(AnimationUtil.moveLeftViewRightShow(250));
                rlayoutSceeen.setAnimation(AnimationUtil.alphaShow(250));
                break;
            case R.id.rlayout_sceeen:
                // Closing by the backdrop applies nothing; the draft is reset and the picker panel
                // is closed too if open.
                copyAppliedFilterToDraft();
                rlayoutSceeen.setVisibility(View.GONE);
                llayoutScreen.setVisibility(View.GONE);
                llayoutScreen.setAnimation(AnimationUtil.toRightHide(250));
                rlayoutSceeen.setAnimation(AnimationUtil.alphaHide(250));
                if (llayoutExamOrWork.getVisibility() == View.VISIBLE) {
                    llayoutExamOrWork.setVisibility(View.GONE);
                    llayoutExamOrWork.setAnimation(AnimationUtil.toRightHide(250));
                }
                examOrWorkName="全部";
                rlayoutSceeen.setVisibility(View.GONE);
                llayoutScreen.setAnimation(AnimationUtil.toRightHide(250));
                rlayoutSceeen.setAnimation(AnimationUtil.alphaHide(250));
                break;
            case R.id.rlayout_choose_exam_or_work:
                llayoutExamOrWork.setVisibility(View.VISIBLE);
                llayoutExamOrWork.setAnimation(AnimationUtil.moveLeftViewRightShow(250));
                if (tvChooseTag.getText().toString().equals("选择作业")) {
                    //判断是作业还是考试
                    presenter.loadHomeworkList(subject, 0, 10, true);
                } else if (tvChooseTag.getText().toString().equals("选择考试")) {
                    examPage = 1;
                    presenter.loadExamList(subject, examPage, true);
                }
                break;
            case R.id.btn_finish:
                   // Copies all six draft fields into the applied filter; this is the only place
                   // the draft takes effect.
                   filterReq.setFromSource(tempFilterReq.getFromSource());
                   filterReq.setRevised(tempFilterReq.getRevised());
                   filterReq.setRemarks(tempFilterReq.getRemarks());
                   filterReq.setDateType(tempFilterReq.getDateType());
                   filterReq.setDifficulty((tempFilterReq.getDifficulty()));
                   filterReq.setFromId(tempFilterReq.getFromId());
                rlayoutSceeen.setVisibility(View.GONE);
                updateFilterView();
                // Starts the base layout's refresh so the list reloads with the new filter.
                ccomm_refreshlayout.autoRefresh();
                llayoutScreen.setAnimation(AnimationUtil.toRightHide(250));
                rlayoutSceeen.setAnimation(AnimationUtil.alphaHide(250));
                break;
            case R.id.ic_exam_or_workback:
                llayoutExamOrWork.setVisibility(View.GONE);
                llayoutExamOrWork.setAnimation(AnimationUtil.toRightHide(250));
                break;
            case R.id.tv_all:
                // Picking "全部" clears only the draft fromId; the source stays homework or exam.
                examOrWorkName="全部";
                tvName.setText(examOrWorkName);
                tempFilterReq.setFromId("");
                llayoutExamOrWork.setVisibility(View.GONE);
                llayoutExamOrWork.setAnimation(AnimationUtil.toRightHide(250));
                break;
        }
    }

    /**
     * Sets up the picker panel's refresh layout with load-more only and a colored header.
     */
    private void setupRefresh() {
        examOrWorkRefresh.setEnableLoadmore(true);//是否启用上拉加载功能
        examOrWorkRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        examOrWorkRefresh.setRefreshHeader((RefreshHeader) new BezierCircleHeader(this));
        examOrWorkRefresh.getRefreshHeader().setPrimaryColors(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, android.R.color.white));
        examOrWorkRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (tvChooseTag.getText().toString().equals("选择作业")) {
                    //判断是作业还是考试
                    int page= examOrWorkAdapter.getData().size();
                    for (int i=0;i<examOrWorkAdapter.getData().size();i++){
                        if (examOrWorkAdapter.getData().get(i).getItemType() == ExamOrWordMultiple.STYE_TIME)
                            page=page-1;
                    }
                    presenter.loadHomeworkList(subject, page, 10, false);
                } else if (tvChooseTag.getText().toString().equals("选择考试")) {
                    // Exams page by number instead of by offset.
                    examPage++;
                    presenter.loadExamList(subject, examPage, false);
                }
            }
        });
    }

   /**
    * Summary chips follow the same order as the drawer sections; if nothing is checked a single
    * "全部" chip is shown.
    */
   private void updateFilterView(){
        if (flayoutLabe != null) {
            flayoutLabe.removeAllViews();
            addCheckedLabels(sourceItems);
            addCheckedLabels(revisedItems);
            for (int i = 0; i < remarkItems.size(); i++) {
                if (remarkItems.get(i).isCheck()) {
                    TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.search_label, flayoutLabe, false);
                    tv.setText(remarkItems.get(i).getName());
                    flayoutLabe.addView(tv);
                }
            }
            addCheckedLabels(dateItems);
            addCheckedLabels(difficultyItems);
            if (flayoutLabe.getChildCount() == 0) {
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.search_label, flayoutLabe, false);
                tv.setText("全部");
                flayoutLabe.addView(tv);
            }
            // Jumps the list back to the top because its contents are about to change.
            listview.scrollToPosition(0);
        }
       // A fromId only means something for homework (0) or exam (2); for any other source it is
       // dropped so it is not sent or shown.
       if (filterReq.getFromSource()!=0&&
               filterReq.getFromSource()!=2){
           filterReq.setFromId("");
           examOrWorkName="全部";
       }
       // The bar's label follows the source: "考试:" for 2, "作业:" for 0.
       if (!StringUtil.isEmpty(filterReq.getFromId())){
           lllayoutExamOrWork.setVisibility(View.VISIBLE);
           if (filterReq.getFromSource()== 2)
               tvType.setText("考试:");
           else if (filterReq.getFromSource()==0)
               tvType.setText("作业:");
           tvExamOrWorkName.setText(examOrWorkName);
       }
       else {
           tvExamOrWorkName.setText("");
           lllayoutExamOrWork.setVisibility(View.GONE);
       }
    }

    //订正和删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TopicStateEvent event) {
        // Runs on the main thread. Type 1101 updates a question's revised state and 1102 removes
        // it; both match by questionId in the adapter data and in the shared presenter list, so
        // later local paging stays consistent.
        switch (event.type) {
            case 1101:
                //订正
                for (int i = 0; i < questionAdapter.getData().size(); i++) {
                    // 注意：根据id操作
                    if (questionAdapter.getData().get(i).getQuestionId().equals(event.getId())) {
                        questionAdapter.getData().get(i).setRevised(event.getState());
                        questionAdapter.notifyDataSetChanged();
                    }
                }
                for (int i = 0; i < ExamListPresenter.filterQuestionList.size(); i++) {
                    // 注意：根据id操作
                    if (ExamListPresenter.filterQuestionList.get(i).getQuestionId().equals(event.getId())) {
                        ExamListPresenter.filterQuestionList.get(i).setRevised(event.getState());
                    }
                }
                //按订正状态筛选时，移除状态已不符合的题目
                if (filterReq.getRevised() != -1) {
                    for (int i =0; i < questionAdapter.getData().size(); i++) {
                        if (questionAdapter.getData().get(i).getRevised() != filterReq.getRevised()) {
                            questionAdapter.getData().remove(i);
                            questionAdapter.notifyDataSetChanged();
                        }
                    }
                    for (int i =0; i < ExamListPresenter.filterQuestionList.size(); i++) {
                        if (ExamListPresenter.filterQuestionList.get(i).getRevised() != filterReq.getRevised()) {
                            ExamListPresenter.filterQuestionList.remove(i);
                        }
                    }
                }
                break;
            // Removes the question with the event's id from the visible list and from the shared
            // list.
            case 1102:
                for (int i = 0; i < questionAdapter.getData().size(); i++) {
                    // 注意：根据id操作
                    if (questionAdapter.getData().get(i).getQuestionId().equals(event.getId())) {
                        questionAdapter.getData().remove(i);
                        questionAdapter.notifyDataSetChanged();
                    }
                }
                for (int i = 0; i < ExamListPresenter.filterQuestionList.size(); i++) {
                    // 注意：根据id操作
                    if (ExamListPresenter.filterQuestionList.get(i).getQuestionId().equals(event.getId())) {
                        ExamListPresenter.filterQuestionList.remove(i);
                    }
                }
                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // An empty or null data list is replaced with a fresh empty one when the screen comes
        // back.
        if(!CollectionUtils.isNotEmpty(questionAdapter.getData())){
            questionAdapter.setNewData(new ArrayList<QuestionItem>());
        }
    }

    /**
     * Adds one chip per checked item, in list order, to flayoutLabe.
     */
    private void addCheckedLabels(List<SourceItemBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.search_label, flayoutLabe, false);
                tv.setText(list.get(i).getName());
                flayoutLabe.addView(tv);
            }
        }
    }

    /**
     * Mode 1 acts as a radio group that can be left empty; other modes toggle one item alone.
     * Example: with A checked, tapping B leaves only B checked, and tapping B again leaves none.
     */
    private void toggleItem(List<SourceItemBean> list, int position, int mutual, SourceChooseAdapter adapter) {
        if (mutual == 1) {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    if (list.get(position).isCheck())
                        list.get(position).setCheck(false);
                    else
                        list.get(position).setCheck(true);
                } else
                    list.get(i).setCheck(false);
            }
        } else {
            if (list.get(position).isCheck())
                list.get(position).setCheck(false);
            else
                list.get(position).setCheck(true);
        }
        adapter.notifyDataSetChanged();
    }

    /** Starts the draft filter over from the applied one. */
    private void copyAppliedFilterToDraft() {
        tempFilterReq.setFromSource(filterReq.getFromSource());
        tempFilterReq.setRevised(filterReq.getRevised());
        tempFilterReq.setRemarks(filterReq.getRemarks());
        tempFilterReq.setDateType(filterReq.getDateType());
        tempFilterReq.setDifficulty(filterReq.getDifficulty());
        tempFilterReq.setFromId(filterReq.getFromId());
    }

    /**
     * Rebuilds the five chip lists from req. Each item's number matches the value tested for its
     * check flag, and click handlers copy that number into the draft.
     */
    private void bindFilter(FilterReq req){
        sourceItems.clear();
        sourceItems.add(new SourceItemBean("作业", 0, 1, req.getFromSource() == 0));
        sourceItems.add(new SourceItemBean("考试", 2, 1, req.getFromSource() == 2));
        sourceItems.add(new SourceItemBean("手动添加", 1, 1, req.getFromSource() == 1));
        sourceItems.add(new SourceItemBean("在线练习", 3, 1, req.getFromSource() == 3));
        rlayoutChooseExamOrWork.setVisibility((req.getFromSource() == 0 ||
                req.getFromSource() == 2 )? View.VISIBLE : View.GONE);
        // Takes the name back from the summary bar, or "全部" if it is empty, so reopening the
        // drawer shows the applied pick.
        examOrWorkName=StringUtil.isEmpty(tvExamOrWorkName.getText().toString())?"全部":tvExamOrWorkName.getText().toString();
        if (req.getFromSource() == 0){
            tvChooseTag.setText("选择作业");
            tvName.setText(examOrWorkName);
        }
        if (req.getFromSource() == 2){
            tvChooseTag.setText("选择考试");
            tvName.setText(examOrWorkName);
        }
        revisedItems.clear();
        //错题类型
        revisedItems.add(new SourceItemBean("待订正", 0, 1, req.getRevised() == 0));
        revisedItems.add(new SourceItemBean("已订正", 1, 1, req.getRevised() == 1));
        revisedItems.add(new SourceItemBean("已巩固", 2, 1, req.getRevised() == 2));
        revisedItems.add(new SourceItemBean("已进阶", 3, 1, req.getRevised() == 3));
        remarkItems.clear();
        //重点
        remarkItems.add(new SourceItemBean("粗心", 0, 2, req.getRemarks().contains("粗心")));
        remarkItems.add(new SourceItemBean("未掌握", 0, 2, req.getRemarks().contains("未掌握")));
        remarkItems.add(new SourceItemBean("作答不规范", 0, 2, req.getRemarks().contains("作答不规范")));
        remarkItems.add(new SourceItemBean("经典好题", 0, 2, req.getRemarks().contains("经典好题")));
        dateItems.clear();
        //时间
        dateItems.add(new SourceItemBean("本周", 0, 1, req.getDateType() == 0));
        dateItems.add(new SourceItemBean("本月", 1, 1, req.getDateType() == 1));
        dateItems.add(new SourceItemBean("本学期", 2, 1, req.getDateType() == 2));
        difficultyItems.clear();
        //难度类型
        difficultyItems.add(new SourceItemBean("简单", 1, 1, req.getDifficulty() == 1));
        difficultyItems.add(new SourceItemBean("一般", 2, 1, req.getDifficulty() == 2));
        difficultyItems.add(new SourceItemBean("困难", 3, 1, req.getDifficulty() == 3));
        // difficultyAdapter is the last adapter created, so a non-null value means all five exist
        // and can be notified.
        if (difficultyAdapter != null) {
            sourceAdapter.notifyDataSetChanged();
            stateAdapter.notifyDataSetChanged();
            labelAdapter.notifyDataSetChanged();
            timeAdapter.notifyDataSetChanged();
            difficultyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initTitle() {
        // Title is the subject extra passed through StringUtil.getSubjects, followed by "错题列表".
        setTitltText(StringUtil.getSubjects(getIntent().getStringExtra("subject"))+"错题列表");
    }

    @Override
    public void refresh() {
        // Clearing the end date asks for the newest page; true makes getListData replace the list.
        filterReq.setEndDate(null);
        presenter.loadFilterList(filterReq,true);
    }

    @Override
    public void loaMore() {
        // Local paging first. Example: 25 cached and 10 shown gives 15 left, which is over 10, so
        // items 10 to 19 are added; then 5 left, so items 20 to 24 are added.
        if (questionAdapter.getData().size() < ExamListPresenter.filterQuestionList.size()) {
            if (ExamListPresenter.filterQuestionList.size() - questionAdapter.getData().size() > 10) {
                int start = questionAdapter.getData().size();
                for (int i = 0; i < 10; i++) {
                    questionAdapter.addData(ExamListPresenter.filterQuestionList.get(start + i));
                }
            } else
                for (int i = questionAdapter.getData().size(); i < ExamListPresenter.filterQuestionList.size(); i++) {
                    questionAdapter.addData(ExamListPresenter.filterQuestionList.get(i));
                }
            stopRefresh();
        } else {
            // Once every cached item is shown, the next request uses the last item's date minus 1
            // as its end date, so only older items return; with nothing shown it just stops.
            if(CollectionUtils.isNotEmpty(questionAdapter.getData())){
                filterReq.setEndDate(questionAdapter.getItem(questionAdapter.getData().size()-1).getDate()-1L);
                presenter.loadFilterList(filterReq,false);
            }else
                stopRefresh();
        }
    }

    @Override
    public void getListData(List<QuestionItem> list,boolean isFresh) {
        // A fresh load replaces the rows, and a load-more appends them; either way the refresh
        // indicator stops.
        if (isFresh){
            questionAdapter.setNewData(list);
        }else {
            questionAdapter.addData((Collection<QuestionItem>) list);
        }
        questionAdapter.notifyDataSetChanged();
        stopRefresh();
    }

    @Override
    public void getStudentExamOrWork(List<ExamOrWordMultiple> examOrWorkList,boolean isFresh) {
        // Fills the picker the same way, then ends both the refresh and the load-more indicators.
        if (isFresh){
            examOrWorkAdapter.setNewData(examOrWorkList);
        }else {
            examOrWorkAdapter.addData((Collection<ExamOrWordMultiple>) examOrWorkList);
        }
        examOrWorkRefresh.finishRefresh();
        examOrWorkRefresh.finishLoadmore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the presenter's static list, shared with this screen's paging and event handling,
        // once the screen is destroyed.
        ExamListPresenter.filterQuestionList=null;
    }
}
