/*
 * Lists a student's knowledge catalogs for one subject, with counts of errors and weak points. Two
 * tabs choose between the getTkTbcatalog and the getTkSyllabusCatalog data. The host sets the
 * filters through the setters, then calls loadData, which sends them to KnowledgeAnalysePresenter
 * along with the current child's ids. showChapter receives a ChapterBean, fills the tab currently
 * selected, and caches the bean in the KnowldegeCase singleton. switchTab redraws from that cache,
 * so changing tabs needs no new request. Tapping a catalog opens the knowledge tree screen with
 * the current filters.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.base.decoration.SpacesItemDecoration;
import net.alvinor.base.util.SizeUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.CatalogListBean;
import net.alvinor.student.clean.data.javabean.ChapterBean;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.domain.KnowldegeCase;
import net.alvinor.student.clean.presentation.contract.ChapterView;
import net.alvinor.student.clean.presentation.presenter.KnowledgeAnalysePresenter;
import net.alvinor.student.clean.presentation.ui.adapter.CatalogAdapter;

public class KnowledgeAnalyseFragment extends BaseFragment implements ChapterView {
    @BindView(R.id.tv_synchronous)
    TextView tvSynchronous;
    @BindView(R.id.tv_exam)
    TextView tvExam;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_weakness)
    TextView tvWeakness;
    @BindView(R.id.rcv_chapter)
    RecyclerView rcvChapter;
    @BindView(R.id.llalyout_wrong)
    LinearLayout llalyoutWrong;
    @BindView(R.id.rlayout_stye)
    RelativeLayout rlayoutStye;
    /**
     * This list is handed to the adapter at creation; later data replaces it through setNewData.
     */
    private List<CatalogListBean> catalogs = new ArrayList<>();
    private CatalogAdapter adapter;
    /**
     * Reused for every item click. setGrade writes its school-stage code, and the click handler
     * fills in the remaining filters.
     */
    private ClassTermSegmentBean segmentBean;
    private Unbinder unbinder;
    /**
     * 0 selects the getTkTbcatalog data and 1 the getTkSyllabusCatalog data; the value is also
     * passed to the knowledge tree screen.
     */
    private int selectedTab = 0;
    KnowledgeAnalysePresenter presenter;
    private String subject;
    private int classTerm;
    private int startYear;
    private long startTime;
    private long endTime;
    private int grade;
    private String schoolStage;
    private String displayMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.fragment_knowledge_analyse, container, false);
        unbinder = ButterKnife.bind(this, v);
        initRecyclerView();
        return v;
    }

    /**
     * 初始化组件
     */
    private void initRecyclerView() {
        // Created here, so setGrade must run only after onCreateView, or segmentBean and tvExam
        // are still null.
        segmentBean = new ClassTermSegmentBean();
        presenter = new KnowledgeAnalysePresenter(this);
        rcvChapter.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        adapter = new CatalogAdapter(catalogs);
        rcvChapter.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(getContext(), 10), false, false, false, true));
        rcvChapter.setFocusable(false);
        rcvChapter.setAdapter(adapter);
        rcvChapter.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Catalogs with mastery -1 ignore taps. Otherwise the current filters are copied
                // into segmentBean and passed with the tab and the tapped position.
                if (adapter.getItem(position).getMastery().doubleValue() != -1) {        //点到[掌握度不等于-1]的目录才跳转
                    segmentBean.setSubject(subject);
                    segmentBean.setStartTime(startTime);
                    segmentBean.setEndTime(endTime);
                    segmentBean.setGrade(grade);
                    segmentBean.setClassTerm(classTerm);
                    segmentBean.setStartyear(startYear);
                    startActivity(StudentIntents.knowledgeTreeIntent(getContext(), selectedTab, position, segmentBean));
                }
            }
        });
    }

    /**
     * 根据传过来的参数去请求相应的数据
     */
    public void loadData() {
        // displayMode "1" reveals rlayoutStye; nothing here hides it again.
        if ("1".equals(displayMode)) {
            rlayoutStye.setVisibility(View.VISIBLE);
        }
        // Student and class ids come from the application-wide current child. Every other argument
        // must already be set through the setters, or null and zero are sent.
        presenter.loadKnowledgeAnalyse(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(), subject, startTime, endTime, schoolStage, displayMode, StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        unbinder.unbind();
    }

    /**
     * Only the two tab ids change anything; any other clicked view falls through the switch
     * unchanged.
     */
    @OnClick({2131821289, 2131821290, 2131821293})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_synchronous:
                selectedTab = 0;
                switchTab(selectedTab);
                break;
            case R.id.tv_exam:
                selectedTab = 1;
                switchTab(selectedTab);
                break;
        }
    }

    /**
     * 切换tab
     */
    private void switchTab(int tab) {
        switch (tab) {
            case 0:
                tvSynchronous.setBackgroundResource(R.drawable.left_blue);
                tvExam.setBackgroundResource(R.drawable.right_white);
                tvSynchronous.setTextColor(getResources().getColor(R.color.white));
                tvExam.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The bean cached by showChapter is reused instead of reloading. Before the first
                // result arrives, only the tab styling changes.
                if (KnowldegeCase.getInstance().getChapterBean() != null) {
                    tvError.setText(String.valueOf(KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog().getCatalogErrorCount()));
                    tvWeakness.setText(String.valueOf(KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog().getWeak().size()));
                    adapter.setNewData(KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog().getCatalogList());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                tvExam.setBackgroundResource(R.drawable.right_blue);
                tvSynchronous.setBackgroundResource(R.drawable.left_white);
                tvExam.setTextColor(getResources().getColor(R.color.white));
                tvSynchronous.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (KnowldegeCase.getInstance().getChapterBean() != null) {
                    tvError.setText(String.valueOf(KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog().getCatalogErrorCount()));
                    tvWeakness.setText(String.valueOf(KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog().getWeak().size()));
                    adapter.setNewData(KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog().getCatalogList());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void showChapter(ChapterBean each) {
        // A null tvError means the views were already unbound, so a late result is dropped; a null
        // bean is ignored as well.
        if(each!=null&&tvError!=null){
            switch (selectedTab) {
                case 0:     //同步
                    adapter.setNewData(each.getTkTbcatalog().getCatalogList());
                    tvError.setText(String.valueOf(each.getTkTbcatalog().getCatalogErrorCount()));
                    tvWeakness.setText(String.valueOf(each.getTkTbcatalog().getWeak().size()));
                    break;
                case 1:     //考试
                    adapter.setNewData(each.getTkSyllabusCatalog().getCatalogList());
                    tvError.setText(String.valueOf(each.getTkSyllabusCatalog().getCatalogErrorCount()));
                    tvWeakness.setText(String.valueOf(each.getTkSyllabusCatalog().getWeak().size()));
                    break;
            }
            // The same adapter serves both tabs; selectedTab decides which catalog it holds after
            // this call.
            adapter.notifyDataSetChanged();
            // Cached so switchTab can show the other catalog without a new request.
            KnowldegeCase.getInstance().setChapterBean(each);
        }
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSchoolStage(String schoolStage) {
        this.schoolStage = schoolStage;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public void setClassTerm(int classTerm) {
        this.classTerm = classTerm;
    }

    public void setStartYear(int startyear) {
        this.startYear = startyear;
    }

    /**
     * 设置年级
     */
    public void setGrade(int grade) {
        this.grade = grade;
        // Grades up to 6 map to "XX", grades 7 to 9 to "CZ", and 10 or above to "GZ"; for example,
        // grade 8 gives "CZ".
        if (grade <= 6) {
            segmentBean.setXd("XX");
        } else if (grade > 6 && grade < 10) {
            segmentBean.setXd("CZ");
        } else {
            segmentBean.setXd("GZ");
        }
        // Only grades 6, 9 and 12 rename the exam tab; any other grade keeps the label from the
        // layout.
        switch (grade) {
            case 6:
                tvExam.setText("小升初");
                break;
            case 9:
                tvExam.setText("中考");
                break;
            case 12:
                tvExam.setText("高考");
                break;
        }
    }

}
