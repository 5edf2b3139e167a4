/*
 * Shows one homework report. The header holds the title, time, subject icon, own right rate, and
 * class average and top score. Below it, an answer-status fragment and an analysis fragment take
 * turns. Report data comes from the intent bundle; if that is incomplete, the presenter loads it
 * by workId, and jpushUpdate later writes new values and redraws. Two radio groups share one
 * listener and pick the fragment: an inline group, and a pinned copy that appears once the inline
 * group scrolls out of view. The class figures are read from the presenter's static rightRateMap
 * whenever updateAveMaxScoreTxt is called.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.internal.LinkedTreeMap;

import kale.ui.uiblock.UiBlockManager;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.JpushView;
import net.alvinor.student.clean.presentation.contract.ScrollListener;
import net.alvinor.student.clean.presentation.contract.WrongListener;
import net.alvinor.student.clean.presentation.presenter.HomeworkRatePresenter;
import net.alvinor.student.clean.presentation.ui.fragments.AnswerStatusFragment;
import net.alvinor.student.clean.presentation.ui.fragments.HworkAnsysisFragment;
import net.alvinor.student.clean.presentation.ui.widgets.MyScrollview;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 作业报告单
 *
 */
@Deprecated
public class HWReportActivity extends BaseInitActivity implements RadioGroup.OnCheckedChangeListener, JpushView, WrongListener {

    @BindView(R.id.hw_name)
    TextView hwName;
    @BindView(R.id.my_right_rate)
    TextView myRightRate;
    @BindView(R.id.high_score)
    TextView highScoreTxt;
    @BindView(R.id.average)
    TextView averageTxt;
    @BindView(R.id.rad_group_posion)
    RadioGroup radGroupPosion;
    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.see_all_wrong_quse)
    Button seeAllWrongQuse;
    @BindView(R.id.rad_group_hw)
    RadioGroup rad_group_hw;
    @BindView(R.id.scroll_view)
    MyScrollview scrollView;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.llayout_pison)
    LinearLayout llayoutPison;

    /**
     * 当前页面tab的index
     */
    private int currentTab=0;

    private Unbinder unbinder;
    private String workId,studentId,classesId,rightRate,hwTitle,subject,hwTime;
    private int finishStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private AnswerStatusFragment answerStatusFragment;

    private UiBlockManager uiBlockManager;

    HomeworkRatePresenter presenter;


    /**
     * Index 0 holds the answer-status fragment and index 1 the analysis fragment; the index is
     * also the tag suffix f0 or f1.
     */
    Fragment[] fragments;

    @Override
    protected void initTitle() {
    }

    /**
     * The intent must carry a Bundle extra named bundle, since every field below is read from it.
     * isFinsh defaults to 0 when absent.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_hwreport);
        unbinder = ButterKnife.bind(this);
        presenter = new HomeworkRatePresenter(this);
        EventBus.getDefault().register(this);
        workId = getIntent().getBundleExtra("bundle").getString("workId");
        rightRate = getIntent().getBundleExtra("bundle").getString("rightRate");
        hwTitle = getIntent().getBundleExtra("bundle").getString("hwTitle");
        hwTime = getIntent().getBundleExtra("bundle").getString("hwTime");
        finishStatus = getIntent().getBundleExtra("bundle").getInt("isFinsh");
        subject = getIntent().getBundleExtra("bundle").getString("subject");

        StudentLoginBean.StudentListBean listBean = StudentApplication.getInstance().getStudentCase().getCurrentChild();
        studentId = listBean.getStudentId();
        classesId = listBean.getClassesId();
        // The view is built at once only when rate, title and time are all present. Otherwise,
        // with a workId, the presenter loads the work first; with neither, nothing is shown.
        if(rightRate != null && hwTitle != null && hwTime != null ){
            refresh();
        }else if(workId != null){
            presenter.loadDayWork(workId);
        }
    }

    private void refresh() {
        populateViews();
    }

    /**
     * setupFragments must run first: checking answer_status below fires onCheckedChanged, which
     * loops over fragments in showFragment.
     */
    private void populateViews() {
        setupFragments();
        // Removes from the app's push list the first entry for this workId and the current
        // student; breaking right after the removal keeps the loop index valid.
        if (StudentApplication.getInstance().getjPushCase().getjPushBeanList().size() != 0) {
            for (int num = 0; num < StudentApplication.getInstance().getjPushCase().getjPushBeanList().size(); num++) {
                if (StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(num).getExt().getWorkId() != null) {
                    if (StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(num).getExt().getWorkId().equals(workId) && StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId().equals(StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(num).getExt().getStudentId())) {
                        StudentApplication.getInstance().getjPushCase().getjPushBeanList().remove(num);
                        break;
                    }
                }
            }
        }
        tvTitle.setText(hwTitle);
        hwName.setText(hwTime);
        ivSub.setImageResource(subjectIcon(subject));
        // null, empty, the text "null" and "-1" all show "-"; any other value gets a percent sign,
        // e.g. "85" becomes "85%".
        if (StringUtil.isNullOrEmpty(rightRate) || "null".equals(rightRate)) {
            myRightRate.setText("-");
        } else if ("-1".equals(rightRate)) {
            myRightRate.setText("-");
        } else {
            myRightRate.setText(rightRate + "%");
        }
        // An unfinished report (status 0) replaces any rate with the pending text.
        if (finishStatus == 0) {
            myRightRate.setText("待批改");
        }
        rad_group_hw.setOnCheckedChangeListener(this);
        radGroupPosion.setOnCheckedChangeListener(this);
        // The listeners are set before this check, so it shows fragment 0 straight away.
        rad_group_hw.check(R.id.answer_status);
        scrollView.setOnScrollListener(new ScrollListener() {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollStateChanged(MyScrollview scrollview, int state) {
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldx, int oldy) {
                // Once scrollY reaches the inline group's top, the pinned bar is shown and its
                // matching radio is checked. That check fires onCheckedChanged, which sets the
                // inline group to the same tab.
                if (scrollY >= rad_group_hw.getTop()) {
                    switch (currentTab) {
                        case 0:
                            radGroupPosion.check(R.id.answer_status_posion);
                            break;
                        case 1:
                            radGroupPosion.check(R.id.homework_ansyse_posion);
                            break;
                        case 2:
                            break;
                    }
                    llayoutPison.setVisibility(View.VISIBLE);
                } else {
                    llayoutPison.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupFragments() {
        fragments = new Fragment[2];
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A recreated screen gets its two fragments back from the manager instead of adding two more.
        if (fragmentManager.findFragmentByTag("f0") != null && fragmentManager.findFragmentByTag("f1") != null) {
            answerStatusFragment = (AnswerStatusFragment) fragmentManager.findFragmentByTag("f0");
            fragments[0] = answerStatusFragment;
            fragments[1] = fragmentManager.findFragmentByTag("f1");
            answerStatusFragment.setListener(this);
            return;
        }
        // New fragments get the ids, status and rate at creation. When they are found again by tag
        // instead, later changes to these fields do not reach them.
        answerStatusFragment= (AnswerStatusFragment) AnswerStatusFragment.newInstance(studentId,workId,classesId,finishStatus,rightRate);
        fragments[0]=answerStatusFragment;
        fragments[1] = HworkAnsysisFragment.newInstance(studentId,workId,classesId,finishStatus,rightRate);
        answerStatusFragment.setListener(this);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Tags are "f" plus the index, i.e. f0 and f1, which match the lookup above. Both are
            // added hidden, and only the first is shown.
            fragmentTransaction.add(R.id.fragment_container, fragments[i], "f" + i);
            fragmentTransaction.hide(fragments[i]);
        }
        fragmentTransaction.show(fragments[0]);


        fragmentTransaction.commit();
    }
    /**
     * Values in the presenter's static map are Doubles, cut to ints, e.g. 87.6 shows as 87%; -1
     * shows "-". Only a finished report (status 1) shows numbers, and any other status shows
     * dashes. The null check on averageTxt covers calls that come after unbind has cleared the
     * views.
     */
    @Override
    public void updateAveMaxScoreTxt() {
        LinkedTreeMap<String , Double> map = HomeworkRatePresenter.rightRateMap ;
        if(map != null){
            int avg = map.get("avg").intValue();
            int max = map.get("max").intValue();
            int min = map.get("min").intValue();
            if(averageTxt != null){
                if(finishStatus == 1){
                    averageTxt.setText("平均\n"+ ((avg == -1) ? "-" : String.valueOf(avg) + '%'));
                    highScoreTxt.setText("最高\n"+((max == -1 )? "-" : String.valueOf(max) + '%'));
                }else{
                    averageTxt.setText("平均\n"+"-");
                    highScoreTxt.setText("最高\n"+"-");
                }
            }
        }

    }

    /**
     * Takes new report values, reloads the class rates for this class and work, then redraws
     * header and fragments through refresh.
     */
    @Override
    public void jpushUpdate(String rightRate,String hwTitle,String hwTime, String subject, int status) {

        this.rightRate = rightRate;
        this.hwTitle = hwTitle;
        this.hwTime = hwTime;
        this.subject = subject;
        this.finishStatus = status;
        presenter.loadRightRate(classesId, workId);
        refresh();
    }
    /**
     * The class average and top score are fetched again each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadRightRate(classesId, workId);
    }

    //答案详情
    private void openAnswerDetail(AnswerDetialBean answerBean,String answerId) {
        // With no bean, both question ids are null. With one, the first id is the bean's own qId
        // when kind is 1, otherwise its qParentId; the second is always its qId.
        Intent startIntent = StudentIntents.quesAnswerDetailIntent(HWReportActivity.this, workId,answerId, finishStatus, rightRate,answerBean == null ? null : (answerBean.getKind()==1?answerBean.getQId():answerBean.getqParentId()),answerBean == null ? null : answerBean.getQId());
        startActivity(startIntent);
    }

    /**
     * After unbind the bound views are null and unbinder is cleared, so nothing may touch them
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        fragments = null;
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * Created on first request; getInternalManager returns null until this has run once.
     */
    @Override
    public UiBlockManager getUiBlockManager() {
        if ( null == uiBlockManager ) {
            uiBlockManager = new UiBlockManager ( this );
        }
        return uiBlockManager;
    }

    @Override
    public UiBlockManager getInternalManager() {
        return uiBlockManager;
    }


    /**
     * options选项卡改变时触发的监听器
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Both radio groups use this listener. A pinned-bar id also checks the matching inline
        // radio, which calls back in here with the same tab, so showFragment runs twice with the
        // same index.
        switch (checkedId) {
            case R.id.answer_status_posion:
                rad_group_hw.check(R.id.answer_status);
                currentTab = 0;
                break;
            case R.id.homework_ansyse_posion:
                rad_group_hw.check(R.id.homework_ansyse);
                currentTab = 1;
                break;
            case R.id.homework_ansyse:
                currentTab = 1;
                break;
            case R.id.answer_status:
                currentTab = 0;
                break;
        }
        showFragment(currentTab);
    }

    /**
     * Shows the fragment at index and hides the other; fragments must already be filled by
     * setupFragments.
     */
    private void showFragment(int index) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                fragmentTransaction.show(fragments[i]);
            } else {
                fragmentTransaction.hide(fragments[i]);
            }
        }
        fragmentTransaction.commit();
    }

    @OnClick({R.id.ic_back,R.id.see_all_wrong_quse, R.id.see_all_ansysis,R.id.iv_title_arrow_synthesis_func_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.see_all_wrong_quse:
                ((AnswerStatusFragment) fragments[0]).openAnswerDetail();
                break;
            // Opens the answer detail with no question selected and an empty answer id.
            case R.id.see_all_ansysis:
                openAnswerDetail(null,"");
                break;
        }
    }

    /**
     * The answer-status fragment reports its wrong-answer count here; with zero, the button to see
     * all wrong questions is hidden.
     */
    @Override
    public void wrong(int size) {
        if (size == 0) {
            seeAllWrongQuse.setVisibility(View.GONE);
        } else {
            seeAllWrongQuse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 科目icon
     *
     * @param subject
     * @return
     */
    private int subjectIcon(String subject) {
        // Maps a subject code to its icon; many codes share the same generic image, and an unknown
        // code returns 0. A null subject throws NullPointerException, because it is a switch on a
        // String.
        switch (subject) {
            case "JK":
                return R.mipmap.ic_arrow_left_blue;
            case "KX":
                return R.mipmap.ic_arrow_left_blue;
            case "XX":
                return R.mipmap.ic_arrow_left_blue;
            case "YW":
                return R.mipmap.ic_yuwen;
            case "MS":
                return R.mipmap.ic_arrow_left_blue;
            case "MU":
                return R.mipmap.ic_arrow_left_blue;
            case "SX":
                return R.mipmap.ic_shuxue;
            case "SF":
                return R.mipmap.ic_arrow_left_blue;
            case "TY":
                return R.mipmap.ic_arrow_left_blue;
            case "YY":
                return R.mipmap.ic_yingyu;
            case "WL":
                return R.mipmap.ic_wuli;
            case "HX":
                return R.mipmap.ic_huaxue;
            case "SW":
                return R.mipmap.ic_shengwu;
            case "DL":
                return R.mipmap.ic_dili;
            case "ZZ":
                return R.mipmap.ic_zhengzhi;
            case "LS":
                return R.mipmap.ic_lishi;
            case "WZ":
                return R.mipmap.ic_arrow_left_blue;
            case "SP":
                return R.mipmap.ic_arrow_left_blue;
            case "LZ":
                return R.mipmap.ic_arrow_left_blue;
            default:
                return 0;
        }
    }
}
