/*
 * Holds the topic (page) list of one work and tracks which topic and question the user is working
 * on. loadTopics records the work id on the shared UnPackCase and requests the current child's
 * topics; onRtnCodeSuccess stores the list and refreshes the view. validateTopics marks each topic
 * by whether its required answers are filled and builds a short summary of the failing page
 * numbers. saveTrimmedImage writes the cropped bitmap left by S_TrimActivity to the selected
 * question's image path and commits that question, so setCurrentQuestion must run first.
 * submitModifiedQuestions commits every flagged question and then submits the work.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.functions.Function;
import net.alvinor.base.clean.data.cache.Cache;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.ArithUtil;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.data.javabean.S_TopicBean.QListBeanX;
import net.alvinor.student.clean.data.javabean.S_TopicBean.QListBeanX.QBean;
import net.alvinor.student.clean.domain.UnPackCase;
import net.alvinor.student.clean.presentation.contract.CameraPageView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;

public class ExamTopicPresenter extends BaseRequestPresenter<CameraPageView> {

    Activity activity;
    private List<S_TopicBean> topics;
    private S_TopicBean currentTopic;
    /**
     * Together with xyIndex, selects the xyjson entry whose trimImg path receives the cropped
     * image.
     */
    private QBean currentQuestion;
    private int xyIndex;
    /**
     * Null until validateTopics runs or setSummary is called.
     */
    private String summary;

    /**
     * The application-wide instance; it carries the work id and performs the image assembly,
     * question commits and final submission.
     */
    private final UnPackCase unPackCase;
    private final Cache cache;

    public Cache getCache() {
        return cache;
    }

    public UnPackCase getUnPackCase() {
        return unPackCase;
    }

    public ExamTopicPresenter(Activity activity, CameraPageView view) {
        super(view);
        this.activity = activity;

        unPackCase = StudentApplication.getInstance().getUnPackCase();
        cache = StudentApplication.getInstance().getmDiskCache();
    }

    public void loadTopics(String workId, Integer type) {
        unPackCase.setWorkId(workId);
        // Requires the application's StudentCase to have a current child.
        String studentId = studentApp.getStudentCase().getCurrentChild().getStudentId();
        // Api code 1 is handed back as apiCode to the success and error callbacks.
        subscribeWithCallback(studentApp.getStudentAPI().getStupicQList(studentId,workId,type), 1);
    }

    @Override
    public void onRtnCodeSuccess(Object result, int apiCode,Object transInfo) {
        HttpResult<List<S_TopicBean>> httpResult = (HttpResult<List<S_TopicBean>>)result;
        // Replaces the whole list with the response's business data, which may itself be null.
        topics = httpResult.getBizData();

        if (view != null) {
            view.update();
        }
    }

    @Override
    public void onRtnCodeError(Object result, int apiCode, Object transInfo) {
        super.onRtnCodeError(result,apiCode,transInfo);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    public List<S_TopicBean> getTopics() {
        return topics;
    }

    /**
     * Sets the modify flag to true, then clears it if the topic has status 2 and any question of
     * mdQtype 1 or 2 has an empty answer, and returns the flag. Example: a status-2 topic with one
     * type-1 question whose answer is "" returns false; the same topic with status 1 returns true
     * whatever its answers. Any earlier value of the flag is overwritten.
     */
    public boolean validateTopic(S_TopicBean topic) {
        topic.setModify(true);
        for (QListBeanX qListBeanX : topic.getQList()) {
            for (QBean qBean : qListBeanX.getQList()) {
                if (topic.getStatus() == 2  && (qBean.getMdQtype() == 1 || qBean.getMdQtype() == 2) && TextUtils.isEmpty(qBean.getAnswer())) {
                    topic.setModify(false);
                }
            }
        }
        return topic.isModify();
    }

    /**
     * Visits every topic instead of stopping at the first failure, so each topic's modify flag is
     * refreshed. Failing page numbers are joined as "n." and cut to 8 characters plus "..".
     * Example: failing pages 3, 12 and 105 build "3.12.105." (9 characters), which becomes
     * "3.12.105..".
     */
    public boolean validateTopics(List<S_TopicBean> topics) {
        StringBuilder builder = new StringBuilder();
        boolean b = true;
        for (S_TopicBean topic:topics){
            if (!validateTopic(topic)) {
                builder.append(topic.getPageno() + ".");
                b = false;
            }
        }
        if (builder.length() >= 8) {
            this.summary = builder.substring(0, 8).toString() + "..";
        } else {
            this.summary = builder.toString();
        }
        return b;
    }

    /**
     * Reads the static bitmap left by S_TrimActivity. If it is wider than the screen width minus
     * the dp_30 margin, it is scaled before saving. Example: with a 1080 px screen and a 90 px
     * margin, a 1200 px bitmap takes the scaling branch and a 900 px one is saved unchanged.
     */
    public void saveTrimmedImage(Context context) {
        try {
            QBean currentQuestion = getCurrentQuestion();
            Bitmap newBitmap = S_TrimActivity.resultBitmap;

            //---新图片路径保存
            String trimImg = currentQuestion.getXyjson().get(xyIndex).getTrimImg();
            int screenWidth = DisplayUtil.getScreenWidth(context);

            if (screenWidth - context.getResources().getDimension(R.dimen.dp_30) < newBitmap.getWidth()) {
                // The available width and the bitmap width go to ArithUtil.div, and that result
                // goes to getScaleBitmap.
                ImageUtil.saveFile(ImageUtil.getScaleBitmap(newBitmap, ArithUtil.div(screenWidth - context.getResources().getDimension(R.dimen.dp_30), newBitmap.getWidth())), trimImg);
            } else {
                ImageUtil.saveFile(newBitmap, trimImg);
            }

            //---提交错题
            currentQuestion.setModify(true);
            // The flag is set before committing; commitQuestion clears it only when a result
            // arrives, so a failed commit leaves the question flagged for submitModifiedQuestions.
            commitQuestion(currentQuestion);

            if (view != null) {
                view.update();
            }

            // The bitmap is recycled only after it has been written to disk.
            if (newBitmap != null) {
                newBitmap.recycle();
            }
        } catch (IOException e) {
            // Any failure is printed only: the view is not refreshed and the bitmap is not
            // recycled.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs puzzleImg first and then, through flatMap, commitQbean for the same question; the
     * Boolean from puzzleImg is ignored. Each result clears the question's modify flag, and errors
     * are swallowed, so the flag stays set on failure.
     */
    public void commitQuestion(QListBeanX.QBean question) {
        studentApp.subscribe(unPackCase.puzzleImg(question).flatMap(new Function<Boolean, io.reactivex.ObservableSource<HttpResult<LinkedHashMap>>>() {
            @Override
            public io.reactivex.ObservableSource<HttpResult<LinkedHashMap>> apply(Boolean aBoolean) throws Exception {
                return unPackCase.commitQbean(question);
            }
        }), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object value) {
                handleResult((HttpResult<LinkedHashMap>) value);
            }

            public void handleResult(HttpResult<LinkedHashMap> result) {
                question.setModify(false);
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Commits every question whose modify flag is set, across all topics, then calls submitWork
     * once everything completes. Requires topics to have been loaded. An error is shown, loading
     * ends, and submitWork is not reached after it.
     */
    public void submitModifiedQuestions() {
        view.showLoading();
        studentApp.subscribe(io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<QBean>() {
                    @Override
                    public void subscribe(io.reactivex.ObservableEmitter<QBean> e) throws Exception {
                        try {
                            // Emits flagged questions in order: topic, then question group, then
                            // question.
                            for (S_TopicBean topic:topics) {
                                for (QListBeanX qListBeanX : topic.getQList()) {
                                    for (QBean qBean : qListBeanX.getQList()) {
                                        if (qBean.isModify()) {
                                            e.onNext(qBean);
                                        }
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            // After onError the Rx emitter ignores the onComplete that follows, so
                            // the stream ends with the error.
                            e.onError(exception);
                        }
                        e.onComplete();
                    }
                })
                        .flatMap(new Function<QBean, io.reactivex.ObservableSource<HttpResult<LinkedHashMap>>>() {
                            @Override
                            public io.reactivex.ObservableSource<HttpResult<LinkedHashMap>> apply(QBean qBean) throws Exception {
                                return unPackCase.commitQbean(qBean);
                            }
                        }), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                LoggerUtil.e(e);
                if (view != null) {
                    UiHelper.showError(view, e);
                }
            }
            @Override
            public void onComplete() {
                // The view is passed straight to submitWork.
                unPackCase.submitWork(view);
            }
        });
    }


    public S_TopicBean getCurrentTopic() {
        return currentTopic;
    }

    public void setCurrentTopic(S_TopicBean currentTopic) {
        this.currentTopic = currentTopic;
    }

    /**
     * xyIndex is the position in the question's xyjson list that saveTrimmedImage uses.
     */
    public void setCurrentQuestion(QBean bean,int xyIndex) {
        currentQuestion = bean;
        this.xyIndex = xyIndex;
    }

    public QBean getCurrentQuestion() {
        return currentQuestion;
    }

    public int getXyIndex() {
        return xyIndex;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
