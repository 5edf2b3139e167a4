package net.alvinor.student.clean.presentation.presenter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.AccuracyBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.presentation.contract.AccuracyView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

/**
 * Serves the accuracy screen with two independent requests: one for the day's homework items and
 * one for accuracy statistics. Each pushes its result to the view only if the view is still
 * attached. destroy detaches the view, so responses that arrive later are dropped.
 */
public class HomeworkPresenter implements Presenter {
    private AccuracyView view;
    private StudentApplication app;

    public HomeworkPresenter(AccuracyView view) {
        this.view = view;
        app = StudentApplication.getInstance();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Clearing the view makes every response handler skip its UI update from here on.
        view = null;
    }

    /**
     * 作业列表
     */
    public void loadDayWorkList(String studentId, String classeId,String contentId, long startTime, long endTime, int workType){
        // 通过获取作业信息
        app.subscribe(
                app.getStudentAPI().dayWorkList(
                        null,
                        studentId,
                        classeId,
                        contentId,
                        0,
                        0,
                        startTime,
                        endTime,
                        null,
                        workType),
                new Observer() {
                    // Holds this request's subscription so it can be disposed once the single
                    // result has been handled.
                    Disposable disposable;

                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    public void handleResult(HttpResult<List<HWViewPListItemBean>> dayWorkList) {
                        // A null list is ignored, but an empty list is still passed on, so the
                        // view can show an empty state.
                        if (dayWorkList.getBizData() != null && view!=null) {
                            view.showHomeworkItems(dayWorkList.getBizData());
                        }

                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            UiHelper.showError(view, e);
                        }
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * Asks for accuracy data for a student, textbook, time range and content id, and shows it only
     * when both the data and the view are present.
     */
    public void loadAccuracy(String studentId, String textbookId, long startTime, long endTime, String contentId) {
        app.subscribe(app.getStudentAPI().getAccuracyData(studentId, textbookId, startTime, endTime,contentId), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<AccuracyBean> accuracyBeanHttpResult) {
                if (accuracyBeanHttpResult.getBizData() != null&& view!=null) {
                    view.showAccuracy(accuracyBeanHttpResult.getBizData());
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                }
                disposable = null;
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });

    }
}
