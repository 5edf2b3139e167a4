/*
 * Shows one subject's report for the current child and a given class term. The header holds the
 * portrait, name and term, and two tabs switch between a knowledge-analysis fragment and a
 * word-analysis fragment that the layout declares. Both fragments get the term's time range and
 * term list before each loads its own data. A greenDAO record for the student, class and subject
 * drives a dot on the word tab that clears once that tab is opened. A copy of the tab bar overlays
 * the screen after scrolling past a set distance, and switchTab keeps both bars styled alike.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.dao.GreenDaoManager;
import net.alvinor.student.clean.data.dao.WorkDaoBeanDao;
import net.alvinor.student.clean.data.event.WorkMunberEvent;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.WorkDaoBean;
import net.alvinor.student.clean.presentation.contract.ScrollListener;
import net.alvinor.student.clean.presentation.ui.fragments.KnowledgeAnalyseFragment;
import net.alvinor.student.clean.presentation.ui.fragments.WordAnalyseFragment;
import net.alvinor.student.clean.presentation.ui.widgets.MyScrollview;

import org.greenrobot.eventbus.EventBus;

/**
 * Other code that opens this screen must supply the "classTermSegmentBean" Serializable extra and
 * the "subject" string extra.
 */
public class StudyDetailActivity extends BaseInitActivity{

    /**
     * Declared but never assigned here; the selected tab is carried only by the styling that
     * switchTab applies.
     */
    private int tabIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_knowledge)
    TextView tvKnowledge;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.scroll_view)
    MyScrollview scrollView;
    @BindView(R.id.rlayout_supernatant)
    RelativeLayout rlayoutSupernatant;
    @BindView(R.id.tv_supernatant_knowledge)
    TextView tvSupernatantKnowledge;
    @BindView(R.id.tv_supernatant_word)
    TextView tvSupernatantWord;
    @BindView(R.id.iv_supernatant_point)
    ImageView ivSupernatantPoint;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private StudentLoginBean.StudentListBean student;
    private ClassTermSegmentBean classTermSegment;
    private String subject;
    private KnowledgeAnalyseFragment knowledgeFragment;
    private WordAnalyseFragment wordFragment;
    // "1" for grades 6, 9 and 12, otherwise "0"
    private String gradeType;
    /**
     * Kept as fields so switchTab can save the record when the word tab is opened.
     */
    private WorkDaoBeanDao workDao;
    private WorkDaoBean workBean;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_study_detail);
        // Views must be bound before loadData, which writes to them straight away.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        // Both extras are read without a fallback; the term segment supplies grade, term, years
        // and time range for everything below.
        classTermSegment = (ClassTermSegmentBean) getIntent().getSerializableExtra("classTermSegmentBean");
        student = StudentApplication.getInstance().getStudentCase().getCurrentChild();
        subject = getIntent().getStringExtra("subject");
        // Grade is checked against 6, 9 and 12; for example grade 9 gives "1" and grade 8 gives
        // "0".
        gradeType = classTermSegment.getGrade() == 6 || classTermSegment.getGrade() == 9 || classTermSegment.getGrade() == 12 ? "1" : "0";
        ImageLoaderControl.showImage(this, R.mipmap.ic_head_normal, ivHead, student.getStudentPortraitUrl());
        tvTitle.setText(StringUtil.getSubjects(subject) + "报告");
        tvTerm.setText(StringUtil.getLearningLevel(classTermSegment.getGrade()) + StringUtil.getSemester(classTermSegment.getClassTerm()));
        tvName.setText(student.getStudentfirstname());
        workDao = GreenDaoManager.getInstance().getNewSession().getWorkDaoBeanDao();
        // Looks up the record keyed by student id, a class name built from level and term text,
        // and subject. unique() returns null when nothing matches, which leaves both dots hidden.
        workBean = workDao.queryBuilder().where(WorkDaoBeanDao.Properties.StudenId.eq(student.getStudentId()), WorkDaoBeanDao.Properties.ClassName.eq(StringUtil.getLearningLevel(classTermSegment.getGrade()) + StringUtil.getTerm(classTermSegment.getClassTerm())), WorkDaoBeanDao.Properties.Subject.eq(subject)).unique();
        // A dot appears only when the stored current count exceeds the last seen count; for
        // example now 5 and old 3 shows it, while 5 and 5 does not.
        if (workBean != null && workBean.getNowNumber() > workBean.getOldNumber()) {
            ivPoint.setVisibility(View.VISIBLE);
            ivSupernatantPoint.setVisibility(View.VISIBLE);
        }
        // The fragments are looked up by id in the inflated layout, so they exist once
        // setContentView has run.
        knowledgeFragment = (KnowledgeAnalyseFragment) getSupportFragmentManager().findFragmentById(R.id.fra_knowledge);
        wordFragment = (WordAnalyseFragment) getSupportFragmentManager().findFragmentById(R.id.fra_word);
        // The knowledge tab is shown first, before either fragment begins loading.
        switchTab(0);
        knowledgeFragment.setSubject(subject);
        knowledgeFragment.setStartTime(classTermSegment.getStartTime());
        knowledgeFragment.setEndTime(classTermSegment.getEndTime());
        // The term list is passed as JSON text, the same way as the word fragment's period below.
        knowledgeFragment.setSchoolStage(GsonUtils.toJson(classTermSegment.getTermList()));
        knowledgeFragment.setDisplayMode(gradeType);
        knowledgeFragment.setGrade(classTermSegment.getGrade());
        knowledgeFragment.setClassTerm(classTermSegment.getClassTerm());
        knowledgeFragment.setStartYear(classTermSegment.getStartyear());
        // Each fragment loads only after all of its setters have run, so loadData sees the full
        // query parameters.
        knowledgeFragment.loadData();
        wordFragment.setUserId(student.getStudentId());
        // The word fragment takes the class id as its book id.
        wordFragment.setBookId(student.getClassesId());
        wordFragment.setSubjectId(subject);
        wordFragment.setStartTime(classTermSegment.getStartTime());
        wordFragment.setEndTime(classTermSegment.getEndTime());
        wordFragment.setPeriod(GsonUtils.toJson(classTermSegment.getTermList()));
        wordFragment.loadData();

        scrollView.setOnScrollListener(new ScrollListener() {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is the dp_200 dimension in pixels. If it resolves to 400 px,
                // scrollY 399 hides the overlay bar and 400 shows it.
                if (scrollY >= (int) getResources().getDimension(R.dimen.dp_200)) {
                    rlayoutSupernatant.setVisibility(View.VISIBLE);
                } else {
                    rlayoutSupernatant.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(MyScrollview view, int scrollState) {

            }
        });
    }

    private void switchTab(int index) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // With the back stack disallowed, pressing back leaves the screen instead of undoing a tab
        // switch.
        mFragmentTransaction.disallowAddToBackStack();

        switch (index) {
            case 0:
                tvKnowledge.setBackgroundResource(R.drawable.line);
                tvKnowledge.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                tvWord.setBackgroundResource(R.drawable.line_tra_buttom);
                tvWord.setTextColor(this.getResources().getColor(R.color.color_text_primary));

                // The overlay bar is styled the same way so both tab bars always show the same
                // selection.
                tvSupernatantKnowledge.setBackgroundResource(R.drawable.line);
                tvSupernatantKnowledge.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                tvSupernatantWord.setBackgroundResource(R.drawable.line_tra_buttom);
                tvSupernatantWord.setTextColor(this.getResources().getColor(R.color.color_text_primary));

                mFragmentTransaction.show(knowledgeFragment);
                mFragmentTransaction.hide(wordFragment);
                break;
            case 1:
                tvWord.setBackgroundResource(R.drawable.line);
                tvWord.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                tvKnowledge.setBackgroundResource(R.drawable.line_tra_buttom);
                tvKnowledge.setTextColor(this.getResources().getColor(R.color.color_text_primary));

                tvSupernatantWord.setBackgroundResource(R.drawable.line);
                tvSupernatantWord.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                tvSupernatantKnowledge.setBackgroundResource(R.drawable.line_tra_buttom);
                tvSupernatantKnowledge.setTextColor(this.getResources().getColor(R.color.color_text_primary));

                mFragmentTransaction.show(wordFragment);
                mFragmentTransaction.hide(knowledgeFragment);
                // Copying the current count into the old count and saving the record keeps the dot
                // hidden on later visits until the count rises again.
                if (workBean != null) {
                    workBean.setOldNumber(workBean.getNowNumber());
                    workDao.insertOrReplace(workBean);
                }
                ivPoint.setVisibility(View.GONE);
                ivSupernatantPoint.setVisibility(View.GONE);
                // Posted each time the word tab is selected, even if the dot was already hidden.
                EventBus.getDefault().post(new WorkMunberEvent(101));
                break;
        }
        // The show and hide steps take effect only on this commit.
        mFragmentTransaction.commit();
    }

    @OnClick({R.id.ic_back, R.id.tv_knowledge, R.id.tv_word, R.id.tv_supernatant_knowledge, R.id.tv_supernatant_word})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_knowledge:
                switchTab(0);
                break;
            case R.id.tv_word:
                switchTab(1);
                break;
            // The overlay labels map to the same indices as the main labels, so either bar
            // switches tabs.
            case R.id.tv_supernatant_knowledge:
                switchTab(0);
                break;
            case R.id.tv_supernatant_word:
                switchTab(1);
                break;
        }
    }
}
