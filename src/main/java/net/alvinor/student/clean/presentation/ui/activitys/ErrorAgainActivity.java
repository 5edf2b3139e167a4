/*
 * Runs a question re-practice screen, and the integer style extra picks how it behaves. Styles 1–3
 * fetch a list of question ids and load them one at a time, style 6 loads the single id passed in,
 * style 4 goes straight to a reinforcement question, and style 7 loads a timed set of five
 * questions. QuestionPresenter answers through the IntelligenceView callbacks getQId, getQAnswer,
 * getIntelligence and getFiveError, which fill the question lists and then call showNextQuestion
 * or showReinforceQuestion. Five fragments declared in the layout are shown one at a time by
 * switchFragment and report back through Clicked and doIng. The counters currentIndex and
 * subQIndex and the flag revised are shared by all these methods and must move in step.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.javabean.AgainAnswerBean;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.ErrorBean;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;
import net.alvinor.student.clean.presentation.presenter.QuestionPresenter;
import net.alvinor.student.clean.presentation.ui.fragments.BigSubjectDoingFragment;
import net.alvinor.student.clean.presentation.ui.fragments.ObjectiveAnswerFragment;
import net.alvinor.student.clean.presentation.ui.fragments.ObjectiveDoingFragment;
import net.alvinor.student.clean.presentation.ui.fragments.SubjectiveAnswerFragment;
import net.alvinor.student.clean.presentation.ui.fragments.SubjectiveDoingFragment;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the listener of all five fragments in initFragments, so fragment actions arrive
 * here as Clicked and doIng calls.
 */
public class ErrorAgainActivity extends BaseInitActivity implements IntelligenceView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    /**
     * Created in initFragments. setupByStyle, Clicked and the callbacks use it, and onDestroy
     * clears its view field.
     */
    QuestionPresenter presenter;
    /**
     * Topic beans supplied by getFiveError. Entries are read by subQIndex: one per plain question
     * and one per sub-question of a compound question.
     */
    private List<ColleQueDetailBean.TopicBean> fiveErrorTopics = new ArrayList<>();
    /**
     * Questions loaded so far, in the order shown. In styles 1–3 and 6 getQAnswer appends one per
     * request, and in style 7 all five are added at once.
     */
    private List<AnswerBean> answers = new ArrayList<>();
    /**
     * Id of the question on screen. It is handed to the big-question and subjective fragments and
     * used as the source id of reinforcement questions.
     */
    private String currentQId;
    /**
     * Holds the reply of the last reinforcement request; only element 0 is ever displayed.
     */
    private List<AnswerBean> reinforceAnswers = new ArrayList<>();
    /**
     * Number of questions shown so far. showNextQuestion increments it after display, so the
     * question on screen is answers.get(currentIndex - 1); after the first question is shown it is
     * 1.
     */
    private int currentIndex = 0;
    /**
     * The two fixed options used for judge questions (qtypeInner 5), filled in readIntentExtras.
     */
    private List<AnswerBean.QuestionAnswerListBean> judgeOptions = new ArrayList<>();
    /**
     * Running offset into fiveErrorTopics. showNextQuestion advances it by the sub-question count
     * of a compound question, or by 1 otherwise, and the redo branch of Clicked rolls it back by
     * the same amount.
     */
    private int subQIndex = 0;
    /**
     * Wrong-answer records added by doIng, serialized to JSON for the result screen.
     */
    private List<ErrorBean> errorBeans = new ArrayList<>();
    /**
     * Sum of the scores doIng receives with a null ErrorBean. checkAnswer passes 1 for each
     * correct objective answer, so from that path it counts correct answers.
     */
    private int errorScore = 0;
    /**
     * Ids to work through: the list from getQId in styles 1–3, or the single id in style 6. It
     * stays empty in styles 4 and 7.
     */
    private List<String> qIdList = new ArrayList<>();
    /**
     * True once currentIndex reaches qIdList.size(), and passed to the answer fragments. In style
     * 7 qIdList is empty, so it stays false there.
     */
    private boolean isLastQuestion = false;
    /**
     * Set by doIng on every recorded answer while revised is 0, whether right or wrong. In styles
     * 1–3 it decides whether leaving finishes at once or first shows the exit dialog.
     */
    private boolean hasWrongAnswer = false;
    /**
     * Passed to the result screen. setupByStyle maps style 1 to 0, 2 to 2 and 3 to 1, and other
     * styles keep -1.
     */
    private int practiceMode = -1;
    private BigSubjectDoingFragment bigSubjectDoingFragment;
    private ObjectiveDoingFragment objectiveDoingFragment;
    private ObjectiveAnswerFragment objectiveAnswerFragment;
    private SubjectiveAnswerFragment subjectiveAnswerFragment;
    private SubjectiveDoingFragment subjectiveDoingFragment;
    private String subject;
    private String learningStage;
    private long startTime;
    private long endTime;
    private String collectionNames;
    private String questionTypeId;
    private String questionIds;
    /**
     * Boxed so setupByStyle can replace an out-of-range value with null before passing it to the
     * search.
     */
    private Integer difficulty;
    /**
     * 0 while main questions are answered and 1 while a reinforcement question is active. Clicked
     * reads it to choose between answers and reinforceAnswers, and doIng records nothing unless it
     * is 0.
     */
    private Integer revised;
    /**
     * Time of the last onPause in milliseconds; onActivityResult adds the gap since then to
     * elapsedSeconds.
     */
    private long pauseStartMillis = 0;
    private String knowledgePointIds;
    /**
     * Mode read from the "stye" extra. It is -1 when absent, which matches no case in setupByStyle
     * or the exit handlers.
     */
    private int style;
    private String textbookId;
    private int starLevel;
    private String title;
    private int isVip;
    /**
     * When 1, the reinforce branch of Clicked only shows a toast.
     */
    private int source = 0;
    /**
     * Delivered by getQId and forwarded to the result screen.
     */
    private int collectionType;

    /**
     * Set in onPause and cleared in onRestart. While true, the timer keeps rescheduling itself but
     * does not count.
     */
    private boolean paused = false;

    /**
     * Created on the main thread in field initialization, so tickRunnable runs there and may
     * update tvTime directly.
     */
    private Handler handler = new Handler();
    /**
     * Timer for style 7. Once getIntelligence starts it, it reposts itself every second until
     * onDestroy removes it.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!paused) {
                elapsedSeconds++;
                tvTime.setText(TimeUtils.getTime(elapsedSeconds));
            }
            // Reposted even while paused, so counting resumes after onRestart without restarting
            // the timer.
            scheduleTimerTick();
        }
    };

    private void scheduleTimerTick() {
        handler.postDelayed(tickRunnable, 1000);
    }

    /**
     * Seconds counted by the timer plus the pause gaps added in onActivityResult; the report
     * screen receives it times 1000.
     */
    private int elapsedSeconds = 0;

    /**
     * Nothing to set up here; tvTitle is changed as each load arrives.
     */
    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViews() {
        // The layout must be set and bound first, since every later step uses the bound views or
        // the fragments declared in it.
        setContentView(R.layout.activity_error_again);
        ButterKnife.bind(this);
        // Extras are read before initFragments because it passes style to every fragment.
        readIntentExtras();
        initFragments();
        // Runs last because it calls the presenter created in initFragments.
        setupByStyle();
    }

    private void readIntentExtras() {
        try {
            // Added before the extras are read, so the judge options exist even if reading the
            // intent fails.
            judgeOptions.add(new AnswerBean.QuestionAnswerListBean("A", "正确", false));
            judgeOptions.add(new AnswerBean.QuestionAnswerListBean("B", "错误", false));
            Intent intent = getIntent();
            subject = intent.getStringExtra("subject");
            learningStage = intent.getStringExtra("xd");
            startTime = intent.getLongExtra("startTime", -1L);
            endTime = intent.getLongExtra("endTime", -1L);
            collectionNames = intent.getStringExtra("collectionNames");
            questionTypeId = intent.getStringExtra("qtypeId");
            questionIds = intent.getStringExtra("qIds");
            // Missing int extras come back as the given defaults, such as -1 here, which
            // setupByStyle then normalizes.
            difficulty = intent.getIntExtra("difficulty", -1);
            revised = intent.getIntExtra("revised", -1);
            style = intent.getIntExtra("stye", -1);
            knowledgePointIds = intent.getStringExtra("knpIds");
            textbookId = getIntent().getStringExtra("tbbookId");
            starLevel = getIntent().getIntExtra("starLevel", 0);
            title = getIntent().getStringExtra("title");
            isVip = getIntent().getIntExtra("isVip", 0);
            source = getIntent().getIntExtra("source", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFragments() {
        // The presenter is built with this activity as its view before any load is started.
        presenter = new QuestionPresenter(this);
        // These are static fragments from the layout, fetched by id. Each cast assumes the layout
        // declares that class under that id.
        objectiveAnswerFragment = (ObjectiveAnswerFragment) getSupportFragmentManager().findFragmentById(R.id.fra_objective_answer);
        objectiveDoingFragment = (ObjectiveDoingFragment) getSupportFragmentManager().findFragmentById(R.id.fra_objective_doing);
        subjectiveAnswerFragment = (SubjectiveAnswerFragment) getSupportFragmentManager().findFragmentById(R.id.fra_subject_answer);
        subjectiveDoingFragment = (SubjectiveDoingFragment) getSupportFragmentManager().findFragmentById(R.id.fra_subject_doing);
        bigSubjectDoingFragment = (BigSubjectDoingFragment) getSupportFragmentManager().findFragmentById(R.id.fra_big_subject_doing);
        // All five fragments report to this activity, although their setter names differ.
        objectiveAnswerFragment.setClickCallback(ErrorAgainActivity.this);
        objectiveDoingFragment.setListener(ErrorAgainActivity.this);
        subjectiveAnswerFragment.setAnswerListener(ErrorAgainActivity.this);
        subjectiveDoingFragment.setClickCallback(ErrorAgainActivity.this);
        bigSubjectDoingFragment.setCallback(ErrorAgainActivity.this);
        // Each fragment is told the style so it can adapt its own display.
        objectiveAnswerFragment.setQuestionType(style);
        objectiveDoingFragment.setQuestionType(style);
        subjectiveAnswerFragment.setQuestionMode(style);
        subjectiveDoingFragment.setSubjectType(style);
        bigSubjectDoingFragment.setTopicType(style);
        // Hides all five fragments until the first question arrives.
        switchFragment(-1);
    }

    @SuppressWarnings("uncheck")
    private void setupByStyle() {
        // Only 0 and 1 are passed on; any other value, including the -1 default, becomes null.
        // Example: 2 gives null and 1 stays 1.
        difficulty = (difficulty > 1 || difficulty < 0) ? null : difficulty;
        // A missing revised extra counts as 0, the correction mode.
        revised = (revised == -1) ? 0 : revised;
        // Empty strings become null, so the search receives null rather than "".
        collectionNames = TextUtils.isEmpty(collectionNames) ? null : collectionNames;
        questionTypeId = TextUtils.isEmpty(questionTypeId) ? null : questionTypeId;
        questionIds = TextUtils.isEmpty(questionIds) ? null : questionIds;
        // Each case starts a load whose reply comes back through a callback, and sets which header
        // items are visible. Style values not listed start no load.
        switch (style) {
            // Styles 1–3 differ only in practiceMode. Each asks for question ids with the fixed
            // arguments 0, 0, 500 and "", and getQId receives the reply.
            case 1:
                practiceMode = 0;
                presenter.searchQuestionIds(subject, learningStage, startTime, endTime, collectionNames, questionTypeId, questionIds, difficulty
                        , 0, 0, 500, "", style);
                icBack.setVisibility(View.GONE);
                tvEnd.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                ivClock.setVisibility(View.GONE);
                break;
            case 2:
                practiceMode = 2;
                presenter.searchQuestionIds(subject, learningStage, startTime, endTime, collectionNames, questionTypeId, questionIds, difficulty
                        , 0, 0, 500, "", style);
                icBack.setVisibility(View.GONE);
                tvEnd.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                ivClock.setVisibility(View.GONE);
                break;
            case 3:
                practiceMode = 1;
                presenter.searchQuestionIds(subject, learningStage, startTime, endTime, collectionNames, questionTypeId, questionIds, difficulty
                        , 0, 0, 500, "", style);
                icBack.setVisibility(View.GONE);
                tvEnd.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                ivClock.setVisibility(View.GONE);
                break;
            case 4:
                // Style 4 starts in reinforcement: the request below uses type 1, so getQAnswer
                // fills reinforceAnswers and calls showReinforceQuestion.
                revised = 1;
                // The id is wrapped into a one-element JSON string array; for example, q1 becomes
                // ["q1"].
                presenter.loadQuestionAnswers("", "[\"" + questionIds + "\"]", 1);
                currentQId = questionIds;
                icBack.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                ivClock.setVisibility(View.GONE);
                break;
            case 6:
                // Style 6 treats its single id as a one-item list, so the normal next-question
                // flow and end check apply.
                qIdList.add(questionIds);
                presenter.loadQuestionAnswers("", "[\"" + questionIds + "\"]", 0);
                icBack.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                ivClock.setVisibility(View.GONE);
                break;
            case 7:
                // getIntelligence receives the reply and starts the timer; only this style shows
                // the clock.
                presenter.loadIntelligence(knowledgePointIds, textbookId, starLevel);
                icBack.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                ivClock.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The back icon and the end text follow exactly the same exit rules, and onKeyDown repeats
     * them again.
     */
    @OnClick({R.id.ic_back, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                switch (style) {
                    case 1:
                    case 3:
                    case 2:
                        // In styles 1–3 the screen closes at once if no answer has been recorded.
                        // Otherwise the dialog can send the user to the result screen.
                        if (!hasWrongAnswer)
                            finish();
                        else showExitDialog();
                        break;
                    case 4:
                        finish();
                        break;
                    case 6:
                        finish();
                        break;
                    // Style 7 always asks first, because leaving ends the timed run.
                    case 7:
                        showExitDialog();
                        break;
                }
                break;
            case R.id.tv_end:
                switch (style) {
                    case 1:
                    case 3:
                    case 2:
                        if (!hasWrongAnswer)
                            finish();
                        else showExitDialog();
                        break;
                    case 4:
                        finish();
                        break;
                    case 6:
                        finish();
                        break;
                    case 7:
                        showExitDialog();
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back event is handled (repeat count 0), so holding the key does not
            // open the dialog repeatedly.
            switch (style) {
                case 1:
                case 3:
                case 2:
                    if (!hasWrongAnswer)
                        finish();
                    else showExitDialog();
                    break;
                case 4:
                    finish();
                    break;
                case 6:
                    finish();
                    break;
                case 7:
                    showExitDialog();
                    break;
            }
        }
        // Returns false without calling super, whichever branch ran.
        return false;
    }

    /**
     * 显示退出提示
     */
    private void showExitDialog() {
        // The dialog content is inflated from its own layout, and its views are looked up in that
        // view. The local tvTitle hides the field of the same name.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_camera_back_enter, null);
        final Dialog dialog = DialogControl.showCustomViewDialog(this, view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is full width and pinned to the bottom of the window.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvExit = (TextView) view.findViewById(R.id.tv_entet_exit);
        TextView tvCalcel = (TextView) view.findViewById(R.id.tv_cancel);
        if (style == 7) {
            tvTitle.setText("您确定结束智能提分训练吗？");
            tvExit.setText("确定结束");
        } else {
            tvTitle.setText("您还没完成本次题目重做");
            tvExit.setText("确定结束");
        }
        // Confirming in style 7 logs an analytics event and closes. In other styles it opens the
        // result screen with collectionType, errorScore, the JSON of errorBeans and the ids.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (style == 7) {
                    MobclickAgent.onEvent(ErrorAgainActivity.this, "c18");
                    finish();
                } else
                    startActivity(StudentIntents.againResultIntent(ErrorAgainActivity.this, collectionType, errorScore, GsonUtils.toJson(errorBeans), subject, practiceMode, questionIds, textbookId));
                // This finish sits outside the if/else, so it runs for every style.
                finish();
            }
        });
        // Cancel only dismisses the dialog and leaves the session as it was.
        tvCalcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows one fragment and hides the other four in a single transaction; -1 and 5 hide all of
     * them. The codes are 0 objective doing, 1 objective answer, 2 subjective doing, 3 subjective
     * answer and 4 big-question doing.
     */
    private void switchFragment(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Switches are kept off the back stack, so back navigation never restores an earlier
        // fragment.
        transaction.disallowAddToBackStack();
        // Every switch, including the initial -1, first posts a PlayeEvent carrying 901 and the
        // target code on the default EventBus.
        EventBus.getDefault().post(new PlayeEvent(901, type));
        switch (type) {
            case -1:
                transaction.hide(objectiveDoingFragment);
                transaction.hide(objectiveAnswerFragment);
                transaction.hide(subjectiveAnswerFragment);
                transaction.hide(subjectiveDoingFragment);
                transaction.hide(bigSubjectDoingFragment);
                break;
            case 0:
                transaction.show(objectiveDoingFragment);
                transaction.hide(objectiveAnswerFragment);
                transaction.hide(subjectiveAnswerFragment);
                transaction.hide(subjectiveDoingFragment);
                transaction.hide(bigSubjectDoingFragment);
                break;
            case 1:
                transaction.show(objectiveAnswerFragment);
                transaction.hide(objectiveDoingFragment);
                transaction.hide(subjectiveAnswerFragment);
                transaction.hide(subjectiveDoingFragment);
                transaction.hide(bigSubjectDoingFragment);
                break;
            case 2:
                transaction.show(subjectiveDoingFragment);
                transaction.hide(subjectiveAnswerFragment);
                transaction.hide(objectiveDoingFragment);
                transaction.hide(objectiveAnswerFragment);
                transaction.hide(bigSubjectDoingFragment);
                break;
            case 3:
                transaction.show(subjectiveAnswerFragment);
                transaction.hide(subjectiveDoingFragment);
                transaction.hide(objectiveDoingFragment);
                transaction.hide(objectiveAnswerFragment);
                transaction.hide(bigSubjectDoingFragment);
                break;
            case 4:
                transaction.show(bigSubjectDoingFragment);
                transaction.hide(subjectiveAnswerFragment);
                transaction.hide(subjectiveDoingFragment);
                transaction.hide(objectiveDoingFragment);
                transaction.hide(objectiveAnswerFragment);
                break;
            case 5:
                transaction.hide(bigSubjectDoingFragment);
                transaction.hide(subjectiveAnswerFragment);
                transaction.hide(subjectiveDoingFragment);
                transaction.hide(objectiveDoingFragment);
                transaction.hide(objectiveAnswerFragment);
                break;
        }
        // Commits allowing state loss, so a switch caused by a presenter reply after the state is
        // saved does not throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 记录分数，和错题
     *
     * @param score
     * @param errorBean
     */
    @Override
    public void doIng(int score, ErrorBean errorBean) {
        Log.i("debug", "回调了");
        // Records nothing while a reinforcement question is active (revised 1). Otherwise a
        // non-null ErrorBean is added to errorBeans and its score is ignored, while a null one
        // adds score to errorScore. Both paths set hasWrongAnswer.
        if (revised == 0) {
            hasWrongAnswer = true;
            if (errorBean != null) {
                errorBeans.add(errorBean);
            } else {
                errorScore += score;
            }
        }
    }

    /**
     * Dispatches fragment actions by type. -1 redoes the current question, 0 and 2 show the
     * objective or subjective answer view, 1, 3 and 4 move to the next question, and 6 requests a
     * reinforcement question.
     */
    @Override
    @SuppressWarnings("uncheck")
    public void Clicked(int type, List<AgainAnswerBean> answerBeen) {
        Log.i("debug", "type" + type);
        switch (type) {
            case -1://再作
                tvTitle.setText("重做");
                // Steps back over the question just shown so showNextQuestion displays it again.
                // Example: with currentIndex 3 and a question of 2 sub-questions, currentIndex
                // becomes 2 and subQIndex drops by 2.
                currentIndex--;
                subQIndex -= CollectionUtils.isNotEmpty(answers.get(currentIndex).getSubQList()) ? answers.get(currentIndex).getSubQList().size() : 1;
                showNextQuestion();
                break;
            // Objective answer view. The data comes from answers or reinforceAnswers depending on
            // revised, and any other revised value does nothing.
            case 0:
                switch (revised) {
                    case 0:
                        objectiveAnswerFragment.setWrongCount(revised);
                        // Styles 4 and 6 pass -1 as position. The others pass currentIndex, the
                        // 1-based number of the question just answered.
                        objectiveAnswerFragment.showPosition((style == 4 || style == 6) ? -1 : currentIndex);
                        objectiveAnswerFragment.setHasAnswered(isLastQuestion);
                        objectiveAnswerFragment.setQuestionTitle(answers.get(currentIndex - 1).getQtypeName());
                        switchFragment(1);
                        // checkAnswer is evaluated as an argument, so scoring, the toast,
                        // showResult and doIng all happen before showQuestion runs. It also
                        // returns the option list with each entry marked right or wrong.
                        objectiveAnswerFragment.showQuestion(answers.get(currentIndex - 1).getStem(),
                                checkAnswer(answers.get(currentIndex - 1).getQtypeInner(), answers.get(currentIndex - 1).getStandAnswer(),
                                        answerBeen.get(0).getData(), answers.get(currentIndex - 1).getIsJitiben()),
                                answers.get(currentIndex - 1).getStandAnswer(),
                                answers.get(currentIndex - 1).getProcess(), answers.get(currentIndex - 1).getTips(),
                                answers.get(currentIndex - 1).getKnp(), answers.get(currentIndex - 1).getWord(),
                                answers.get(currentIndex - 1).getCollectionList(), answers.get(currentIndex - 1).getQId(),
                                getNavType(currentIndex),
                                answers.get(currentIndex - 1).getKnpList(),
                                answers.get(currentIndex - 1).getQtypeInner());
                        break;
                    case 1:
                        objectiveAnswerFragment.setWrongCount(revised);
                        objectiveAnswerFragment.showPosition((style == 4 || style == 6) ? -1 : currentIndex);
                        objectiveAnswerFragment.setHasAnswered(isLastQuestion);
                        // Reinforcement always shows element 0. currentIndex is unchanged, so the
                        // position and nav type stay those of the original question.
                        objectiveAnswerFragment.setQuestionTitle(reinforceAnswers.get(0).getQtypeName());
                        switchFragment(1);
                        objectiveAnswerFragment.showQuestion(reinforceAnswers.get(0).getStem(),
                                checkAnswer(reinforceAnswers.get(0).getQtypeInner(), reinforceAnswers.get(0).getStandAnswer(),
                                        answerBeen.get(0).getData(), reinforceAnswers.get(0).getIsJitiben()),
                                reinforceAnswers.get(0).getStandAnswer(),
                                reinforceAnswers.get(0).getProcess(), reinforceAnswers.get(0).getTips(),
                                reinforceAnswers.get(0).getKnp(), reinforceAnswers.get(0).getWord(),
                                reinforceAnswers.get(0).getCollectionList(), reinforceAnswers.get(0).getQId(),
                                getNavType(currentIndex),
                                reinforceAnswers.get(0).getKnpList(),
                                reinforceAnswers.get(0).getQtypeInner());
                        break;
                }
                break;
            case 1:
            case 3:
            case 4:
                // In style 7 all five questions are already loaded, so the end is reached when
                // currentIndex equals answers.size().
                if (style == 7) {
                    if (currentIndex == answers.size()) {
                        MobclickAgent.onEvent(ErrorAgainActivity.this, "c35");
                        // The practice report receives the elapsed time in milliseconds, along
                        // with errorScore.
                        startActivity(StudentIntents.practiceReportIntent(ErrorAgainActivity.this, title, elapsedSeconds * 1000, knowledgePointIds, errorScore, textbookId, isVip));
                        finish();
                    } else showNextQuestion();
                } else {
                    // Other styles end once every id in qIdList has been shown. Style 4 never
                    // calls showNextQuestion, so currentIndex and qIdList.size() are both 0 and
                    // this branch closes the screen.
                    if (currentIndex == qIdList.size()) {//最后一道题
                        switch (style) {
                            case 1:
                            case 3:
                            case 2:
                                // Only styles 1–3 open the result screen; styles 4 and 6 just
                                // finish.
                                startActivity(StudentIntents.againResultIntent(ErrorAgainActivity.this, collectionType, errorScore, GsonUtils.toJson(errorBeans), subject, practiceMode, questionIds, textbookId));
                                break;
                        }
                        finish();
                        return;
                    }
                    // The next question is loaded by its id. getQAnswer type 0 receives the reply,
                    // appends it and shows it.
                    presenter.loadQuestionAnswers("", "[\"" + qIdList.get(currentIndex) + "\"]", 0);
                }
                break;
            // Subjective answer view, built like case 0 but without checkAnswer; isTake of the
            // first item is passed through.
            case 2:
                switch (revised) {
                    case 0:
                        subjectiveAnswerFragment.setSubQuestionId(currentQId);
                        subjectiveAnswerFragment.setAttemptCount(revised);
                        subjectiveAnswerFragment.showPosition((style == 4 || style == 6) ? -1 : currentIndex);
                        subjectiveAnswerFragment.setShowAnswer(isLastQuestion);
                        subjectiveAnswerFragment.showQuestionType(answers.get(currentIndex - 1).getQtypeName());
                        switchFragment(3);
                        // subQIndex has already moved past this question, so subQIndex - 1 selects
                        // its topic entry. The id is "" when no topics were supplied.
                        subjectiveAnswerFragment.setTopicId(CollectionUtils.isNotEmpty(fiveErrorTopics) ? fiveErrorTopics.get(subQIndex - 1).getWorkId() : "");
                        subjectiveAnswerFragment.showQuestion(answers.get(currentIndex - 1).getStem(), answers.get(currentIndex - 1).getStandAnswer(),
                                answers.get(currentIndex - 1).getProcess(), answers.get(currentIndex - 1).getTips(),
                                answers.get(currentIndex - 1).getKnp(), answers.get(currentIndex - 1).getWord(), answerBeen.get(0).isTake(),
                                answers.get(currentIndex - 1).getCollectionList(), answers.get(currentIndex - 1).getQId(),
                                answers.get(currentIndex - 1).getKnpList(), getNavType(currentIndex),
                                answers.get(currentIndex - 1).getIsJitiben());
                        break;
                    case 1:
                        subjectiveAnswerFragment.setSubQuestionId(currentQId);
                        subjectiveAnswerFragment.setAttemptCount(revised);
                        subjectiveAnswerFragment.showPosition((style == 4 || style == 6) ? -1 : currentIndex);
                        subjectiveAnswerFragment.setShowAnswer(isLastQuestion);
                        subjectiveAnswerFragment.showQuestionType(reinforceAnswers.get(0).getQtypeName());
                        switchFragment(3);
                        // Reinforcement questions get no topic id.
                        subjectiveAnswerFragment.setTopicId("");
                        subjectiveAnswerFragment.showQuestion(reinforceAnswers.get(0).getStem(), reinforceAnswers.get(0).getStandAnswer(),
                                reinforceAnswers.get(0).getProcess(), reinforceAnswers.get(0).getTips(),
                                reinforceAnswers.get(0).getKnp(), reinforceAnswers.get(0).getWord(), answerBeen.get(0).isTake(),
                                reinforceAnswers.get(0).getCollectionList(), reinforceAnswers.get(0).getQId(),
                                reinforceAnswers.get(0).getKnpList(), getNavType(currentIndex),
                                reinforceAnswers.get(0).getIsJitiben());
                        break;
                }
                break;
            // For a compound question the first sub-question's id is requested. getQAnswer type 1
            // receives the reply.
            case 6://重新巩固
                if (source == 1) {
                    ToastControl.showToast(this,"该题不支持巩固");
                } else {
                    // Set here before the request; getQAnswer sets it to 1 again when the reply
                    // arrives.
                    revised = 1;
                    MobclickAgent.onEvent(this, "c14");
                    if (CollectionUtils.isNotEmpty(answers.get(currentIndex - 1).getSubQList())) {
                        presenter.loadQuestionAnswers("", "[\"" + answers.get(currentIndex - 1).getSubQList().get(0).getqId() + "\"]", revised);
                    } else {
                        presenter.loadQuestionAnswers("", "[\"" + answers.get(currentIndex - 1).getQId() + "\"]", revised);
                    }
                }
                break;
        }
    }

    /**
     * 答题页面跳转类型
     *
     * @param index
     */
    private int getNavType(int index) {
        // Returns 1 while more questions follow, 2 at the last one, and 3 for styles other than
        // 1–3 and 7. Example: in style 1 with five ids, index 5 gives 2 and index 3 gives 1.
        int type = 2;
        switch (style) {
            case 1:
            case 3:
            case 2:
                if (index != qIdList.size())
                    type = 1;
                break;
            case 7:
                // Style 7 compares with answers.size() because qIdList is empty there.
                if (index != answers.size())
                    type = 1;
                break;
            default:
                type = 3;
                break;
        }
        return type;
    }

    /**
     * Shows answers.get(currentIndex) in the fragment matching its type, then advances
     * currentIndex. That answer must already be loaded: styles 1–3 and 6 call this from getQAnswer
     * after appending, style 7 after all five are added, and the redo branch after stepping back.
     */
    private void showNextQuestion() {
        // Every question shown this way is in correction mode, so its answer is recorded again.
        revised = 0;
        switch (style) {
            case 1:
            case 3:
            case 2:
            case 6:
                // For these styles the id comes from qIdList at the same index as answers.
                currentQId = qIdList.get(currentIndex);
                break;
            case 7:
                // Style 7 takes the id from the loaded answer itself.
                if (answers.get(currentIndex).getSubQList() != null)
                    currentQId = answers.get(currentIndex).getQId();
                else currentQId = answers.get(currentIndex).getQId();
                break;
        }
        // A compound question sends all its sub-questions to the big-question fragment together.
        if (CollectionUtils.isNotEmpty(answers.get(currentIndex).getSubQList())) {
            List<ColleQueDetailBean.TopicBean> beanList = new ArrayList<>();
            beanList.removeAll(beanList);
            // Topics are taken only when getFiveError has supplied some, one per sub-question
            // starting at subQIndex. Example: subQIndex 3 with 2 sub-questions takes entries 3 and
            // 4.
            if (CollectionUtils.isNotEmpty(fiveErrorTopics)) {
                for (int i = 0; i < answers.get(currentIndex).getSubQList().size(); i++) {
                    beanList.add(fiveErrorTopics.get(subQIndex + i));
                }
            }
            bigSubjectDoingFragment.setLevel(revised);
            bigSubjectDoingFragment.setExtraId(currentQId);
            // The position is the 1-based number, currentIndex + 1 before the increment below;
            // styles 4 and 6 pass -1.
            bigSubjectDoingFragment.showPosition((style == 4 || style == 6) ? -1 : currentIndex + 1);
            bigSubjectDoingFragment.showTitle(" " + answers.get(currentIndex).getQtypeName());
            // The nav type is computed for currentIndex + 1, the value currentIndex will hold
            // after the increment below.
            bigSubjectDoingFragment.setupQuestions(answers.get(currentIndex).getStem(), answers.get(currentIndex).getSubQList(),
                    beanList, getNavType(currentIndex + 1), answers.get(currentIndex).getQId());
            switchFragment(4);
            // Advanced by the sub-question count, so the next question's topics start after these
            // entries.
            subQIndex += answers.get(currentIndex).getSubQList().size();
            // Flags the big-question fragment when this is the last id of qIdList.
            if (currentIndex == qIdList.size() - 1)
                bigSubjectDoingFragment.setFlag(true);
            else bigSubjectDoingFragment.setFlag(false);
        } else {
            // Plain questions are routed by qtypeInner: 1 and 2 are objective with answer modes 0
            // and 1, 3 and 4 are subjective, and 5 is a judge question. Other values switch no
            // fragment, but the counters still advance.
            switch (answers.get(currentIndex).getQtypeInner()) {
                case 1:
                    switchFragment(0);
                    objectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex + 1);
                    objectiveDoingFragment.setTitle(answers.get(currentIndex).getQtypeName());
                    objectiveDoingFragment.setAnswerMode(0);
                    objectiveDoingFragment.setAnswerIndex(revised);
                    objectiveDoingFragment.setSourceId(answers.get(currentIndex).getQId());
                    objectiveDoingFragment.showQuestion(answers.get(currentIndex), answers.get(currentIndex).getQuestionAnswerList(), 1);
                    break;
                case 2:
                    switchFragment(0);
                    objectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex + 1);
                    objectiveDoingFragment.setTitle(answers.get(currentIndex).getQtypeName());
                    objectiveDoingFragment.setAnswerMode(1);
                    objectiveDoingFragment.setAnswerIndex(revised);
                    objectiveDoingFragment.setSourceId(answers.get(currentIndex).getQId());
                    objectiveDoingFragment.showQuestion(answers.get(currentIndex), answers.get(currentIndex).getQuestionAnswerList(), 2);
                    break;
                case 3:
                    switchFragment(2);
                    subjectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex + 1);
                    subjectiveDoingFragment.setTitleText(answers.get(currentIndex).getQtypeName());
                    subjectiveDoingFragment.loadStem(answers.get(currentIndex).getStem(), answers.get(currentIndex).getQId());
                    break;
                case 4:
                    switchFragment(2);
                    subjectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex + 1);
                    subjectiveDoingFragment.setTitleText(answers.get(currentIndex).getQtypeName());
                    subjectiveDoingFragment.loadStem(answers.get(currentIndex).getStem(), answers.get(currentIndex).getQId());
                    break;
                case 5://判断题
                    switchFragment(0);
                    objectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex + 1);
                    objectiveDoingFragment.setTitle(answers.get(currentIndex).getQtypeName());
                    objectiveDoingFragment.setAnswerMode(2);
                    objectiveDoingFragment.setAnswerIndex(revised);
                    objectiveDoingFragment.setSourceId(answers.get(currentIndex).getQId());
                    // Judge questions use the fixed judgeOptions instead of the question's own
                    // option list.
                    objectiveDoingFragment.showQuestion(answers.get(currentIndex), judgeOptions, 5);
                    break;
            }
            // A plain question uses one topic entry.
            subQIndex++;
        }
        currentIndex++;
        // The comparison uses qIdList, so in style 7 this stays false.
        if (currentIndex == qIdList.size()) {
            isLastQuestion = true;
        } else {
            isLastQuestion = false;
        }
    }

    /**
     * Shows reinforceAnswers.get(0) without changing currentIndex or subQIndex, so the main
     * sequence resumes where it left off afterwards.
     */
    private void showReinforceQuestion() {
        if (CollectionUtils.isNotEmpty(reinforceAnswers.get(0).getSubQList())) {
            List<ColleQueDetailBean.TopicBean> beanList = new ArrayList<>();
            beanList.removeAll(beanList);
            if (CollectionUtils.isNotEmpty(fiveErrorTopics)) {
                for (int i = 0; i < reinforceAnswers.get(0).getSubQList().size(); i++) {
                    beanList.add(fiveErrorTopics.get(subQIndex + i));
                }
            }
            // currentIndex has already advanced past the original question, so this is the same
            // 1-based number that question had.
            bigSubjectDoingFragment.showPosition((style == 4 || style == 6) ? -1 : currentIndex);
            bigSubjectDoingFragment.setExtraId(currentQId);
            bigSubjectDoingFragment.showTitle(" " + reinforceAnswers.get(0).getQtypeName());
            bigSubjectDoingFragment.setupQuestions(reinforceAnswers.get(0).getStem(), reinforceAnswers.get(0).getSubQList(),
                    beanList, getNavType(currentIndex + 1), reinforceAnswers.get(0).getQId());
            bigSubjectDoingFragment.setLevel(revised);
            switchFragment(4);
        } else {
            // Uses the same routing by qtypeInner as showNextQuestion, except that the objective
            // fragment gets currentQId, the original question's id, as its source id.
            switch (reinforceAnswers.get(0).getQtypeInner()) {
                case 1:
                    switchFragment(0);
                    objectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex);
                    objectiveDoingFragment.setTitle(reinforceAnswers.get(0).getQtypeName());
                    objectiveDoingFragment.setAnswerMode(0);
                    objectiveDoingFragment.setAnswerIndex(revised);
                    objectiveDoingFragment.setSourceId(currentQId);
                    objectiveDoingFragment.showQuestion(reinforceAnswers.get(0), reinforceAnswers.get(0).getQuestionAnswerList(), 1);
                    break;
                case 2:
                    switchFragment(0);
                    objectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex);
                    objectiveDoingFragment.setTitle(reinforceAnswers.get(0).getQtypeName());
                    objectiveDoingFragment.setAnswerMode(1);
                    objectiveDoingFragment.setAnswerIndex(revised);
                    objectiveDoingFragment.setSourceId(currentQId);
                    objectiveDoingFragment.showQuestion(reinforceAnswers.get(0), reinforceAnswers.get(0).getQuestionAnswerList(), 2);
                    break;
                case 3:
                    switchFragment(2);
                    subjectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex);
                    subjectiveDoingFragment.setTitleText(reinforceAnswers.get(0).getQtypeName());
                    subjectiveDoingFragment.loadStem(reinforceAnswers.get(0).getStem(), reinforceAnswers.get(0).getQId());
                    break;
                case 4:
                    switchFragment(2);
                    subjectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex);
                    subjectiveDoingFragment.setTitleText(reinforceAnswers.get(0).getQtypeName());
                    subjectiveDoingFragment.loadStem(reinforceAnswers.get(0).getStem(), reinforceAnswers.get(0).getQId());
                    break;
                case 5://判断题
                    switchFragment(0);
                    objectiveDoingFragment.setPosition((style == 4 || style == 6) ? -1 : currentIndex);
                    objectiveDoingFragment.setTitle(reinforceAnswers.get(0).getQtypeName());
                    objectiveDoingFragment.setAnswerMode(2);
                    objectiveDoingFragment.setAnswerIndex(revised);
                    objectiveDoingFragment.setSourceId(currentQId);
                    objectiveDoingFragment.showQuestion(reinforceAnswers.get(0), judgeOptions, 5);
                    break;
            }
        }
    }

    /**
     * 答案对错校验
     *
     * @param qType
     * @param standerAnswer
     * @param beans
     */
    private List<AnswerBean.QuestionAnswerListBean> checkAnswer(int qType, String standerAnswer,
                                                                List<AnswerBean.QuestionAnswerListBean> beans, int isJiti) {
        // Builds the chosen answer, marks every option right or wrong, and scores the result once
        // through doIng. For judge questions option 0 maps to the first label and option 1 to the
        // second, so the list needs at least two entries.
        String myAnswer = "";
        for (int m = 0; m < beans.size(); m++) {
            if (beans.get(m).isChooose()) {
                if (qType == 5) {//判断题
                    if (m == 0) {
                        myAnswer = "正确";
                    }
                    if (m == 1) {
                        myAnswer = "错误";
                    }
                } else {
                    // Codes are concatenated in list order; choosing options A and C gives "AC".
                    myAnswer += beans.get(m).getCode();
                }
            }
            // For judge questions both flags are set on every pass, based on the standard answer
            // alone.
            if (qType == 5) {//判断题
                if ("正确".equals(standerAnswer)) {
                    beans.get(0).setRight(true);
                    beans.get(1).setRight(false);
                } else {
                    beans.get(0).setRight(false);
                    beans.get(1).setRight(true);
                }
            } else {
                // Any option whose code appears inside the standard answer is marked right; a
                // standard answer of "A,C" marks A and C.
                if (standerAnswer.indexOf(beans.get(m).getCode()) != -1) {
                    beans.get(m).setRight(true);
                } else {
                    beans.get(m).setRight(false);
                }
            }
        }
        // Commas are stripped from the standard answer before comparing. Example: standard "A,C"
        // with A and C chosen compares "AC" with "AC", which counts as correct.
        if (myAnswer.trim().equals(standerAnswer.replace(",", "").trim())) {
            Log.i("debug", "客观单题答对了");
            // A correct answer adds 1 to errorScore through doIng, unless revised is nonzero.
            doIng(1, null);
            ToastUtil.showStatusToast(this, 1, "赞赞赞");
            objectiveAnswerFragment.showResult(true, standerAnswer.replace(",", ""), myAnswer, isJiti);
        } else {
            // No toast is shown when nothing was chosen. The wrong-answer toast uses status 3 in
            // reinforcement and 0 otherwise.
            if (!TextUtils.isEmpty(myAnswer)) {
                if (revised > 0) {
                    ToastUtil.showStatusToast(this, 3, "心塞答错了");
                } else {
                    ToastUtil.showStatusToast(this, 0, "心塞答错了");
                }
            }
            // An empty choice is shown as "无".
            objectiveAnswerFragment.showResult(false, standerAnswer.replace(",", ""), TextUtils.isEmpty(myAnswer) ? "无" : myAnswer, isJiti);
            Log.i("debug", "客观单题答错了");
            // A wrong answer records an ErrorBean of this question type with an empty second
            // argument.
            doIng(0, new ErrorBean(qType, ""));
        }
        // Returns the same list it received, now with the right flags set.
        return beans;
    }

    //回调
    @Override
    public void getFiveError(List<ColleQueDetailBean.TopicBean> beans) {
        // Replaces, rather than appends to, the topic list.
        fiveErrorTopics.removeAll(fiveErrorTopics);
        fiveErrorTopics.addAll(beans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds the time since the last onPause, truncated to whole seconds. Example: paused at
        // 10,000 ms and back at 13,500 ms adds 3.
        elapsedSeconds += (int) (TimeUtils.getCurTimeMills() - pauseStartMillis) / 1000;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getQAnswer(List<AnswerBean> answerBeen, int type) {
        // Type 0 delivers main questions and type 1 a reinforcement question.
        switch (type) {
            case 0:
                revised = 0;
                // Appended, not replaced, so positions stay aligned with qIdList and currentIndex.
                answers.addAll(answerBeen);
                tvTitle.setText("错题订正");
                // Tests the accumulated list, so the screen closes only when nothing at all has
                // been loaded.
                if (answers.size() > 0) {
                    showNextQuestion();
                } else {
                    Toast.makeText(this, "没有找到您的错题", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case 1://巩固
                revised = 1;
                // The previous reinforcement reply is dropped, and only the new one is shown.
                reinforceAnswers.removeAll(reinforceAnswers);
                reinforceAnswers.addAll(answerBeen);
                if (CollectionUtils.isNotEmpty(reinforceAnswers)) {
                    // Posts a PlayeEvent carrying 902 before the reinforcement question is shown.
                    EventBus.getDefault().post(new PlayeEvent(902));
                    tvTitle.setText("巩固练习");
                    showReinforceQuestion();
                } else {
                    ToastUtil.showStatusToast(this, 2, "老师正加班加点找寻题目中");
                    // With no reinforcement found, the screen closes only when there is no id list
                    // to return to, as in style 4.
                    if (qIdList.size() == 0 || qIdList == null)
                        finish();
                }
                break;
        }
    }

    @Override
    public void getQId(List<String> qIds, int collectionType) {
        // Keeps the received list object itself; later steps index into it.
        qIdList = qIds;
        if (CollectionUtils.isNotEmpty(qIdList)) {
            // Only the first question is loaded now; Clicked requests each later one.
            presenter.loadQuestionAnswers("", "[\"" + qIdList.get(0) + "\"]", 0);
            this.collectionType = collectionType;
        } else {
            ToastUtil.showStatusToast(this, 2, "没有找到题目");
            finish();
        }
    }

    @Override
    public void getIntelligence(List<AnswerBean> answerBeen) {
        tvTitle.setText("闯关练习");
        // A null reply closes the screen at once.
        if (answerBeen == null) {
            finish();
        } else {
            // Exactly five questions are required. Any other count, including zero, shows a toast
            // after 500 ms and then closes.
            if (answerBeen.size() == 5) {
                answers.addAll(answerBeen);
                // The timer is started only here, so other styles never count time.
                scheduleTimerTick();
                showNextQuestion();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showStatusToast(ErrorAgainActivity.this, 2, "老师正加班加点补充题目\n尝试闯关其他知识点吧~");
                        finish();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting timer so it no longer runs once the activity is destroyed.
        handler.removeCallbacks(tickRunnable);
        // Detaches this activity from the presenter's view field.
        presenter.view = null;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Lets the timer count again when the activity comes back from the stopped state.
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops counting and records when the pause began, for use in onActivityResult.
        paused = true;
        Log.i("debug", "stopTime" + TimeUtils.getCurTimeMills());
        pauseStartMillis = TimeUtils.getCurTimeMills();
    }
}
