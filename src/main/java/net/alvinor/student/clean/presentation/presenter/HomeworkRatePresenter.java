/*
 * Fetches two things for a JpushView: a student's correct-rate figures for a subject, and the
 * newest homework item for the logged-in account. Each request goes through
 * StudentApplication.subscribe with an anonymous Observer, which keeps the Disposable it receives
 * in onSubscribe. The rate result is written to the static rightRateMap, and then the view is told
 * to refresh, so the view reads the data from that field rather than from a callback argument.
 * loadDayWork chooses the student and class ids from the login role and hands them to
 * requestDayWork.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.JpushView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class HomeworkRatePresenter implements Presenter {

    /**
     * Static, so every instance and the view share one value. It stays null until the first rate
     * response arrives with a non-null view. The cast in handleResult assumes Gson parsed the biz
     * data into its LinkedTreeMap type; any other runtime type throws ClassCastException.
     */
    public static LinkedTreeMap<String, Double> rightRateMap;
    private StudentApplication studentApp;
    private JpushView view;

    public HomeworkRatePresenter(JpushView view) {
        this.view = view;
        studentApp = StudentApplication.getInstance();
    }

    /**
     * The arguments arrive as subject then student, but getRightRate is called with the student id
     * first.
     */
    public void loadRightRate(String subjectId, String studenId) {
        Log.i("info", studenId + "====" + subjectId + "-=--");
        studentApp.subscribe(studentApp.getStudentAPI().getRightRate(studenId, subjectId), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<Object> data) {
                if (view != null) {
                    // Stored before updateAveMaxScoreTxt so the view reads the new map. When the
                    // view is null, the map is left unchanged.
                    rightRateMap = (LinkedTreeMap) data.getBizData();
                    view.updateAveMaxScoreTxt();
                }
                // Disposes after the first result, so later emissions from the same call are
                // dropped.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) UiHelper.showError(view, e);
                disposable = null;
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public void loadDayWork(String homeWorkType) {
        StudentCase studentCase = studentApp.getStudentCase();
        // Role 2 takes the ids from the current child, and role 1 takes them from the login data
        // itself. Any other role value sends no request.
        int role = studentCase.getLoginData().getRole();
        if (role == 2) {
            requestDayWork(studentCase.getCurrentChild().getStudentId(),
                    studentCase.getCurrentChild().getClassesId(),
                    0, 0, homeWorkType);
        } else if (role == 1) {
            requestDayWork(studentCase.getLoginData().getStudentId(),
                    studentCase.getLoginData().getClassesId(),
                    0, 0, homeWorkType);
        }
    }

    /**
     * loadDayWork always passes 0 for both times. The remaining nulls and zeros go to dayWorkList
     * as they are.
     */
    private void requestDayWork(String studentId, String classesId, long startTime, long endTime, String homeWorkType) {
        studentApp.subscribe(studentApp.getStudentAPI().dayWorkList(null, studentId, classesId,
                null, 0, 0, startTime, endTime, homeWorkType, null), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<HWViewPListItemBean>> data) {
                // Only the first list entry is shown; an empty list sends nothing to the view.
                if (data.getBizData().size() >= 1) {
                    HWViewPListItemBean bean = data.getBizData().get(0);
                    // Math.rint rounds half to even before the int cast, so a correct rate of 72.5
                    // gives "72" and 73.5 gives "74". The date text has every "/" removed before
                    // the suffix is added. The last argument is 1 when the rate is above zero,
                    // otherwise 0.
                    view.jpushUpdate((int) (Math.rint(bean.getCorrectRate())) + "",
                            DateTime.getTimesAgoShort(new BaseDate(bean.getCreateDate()))
                                    .replace("/", "") + "作业",
                            bean.getName(),
                            bean.getSubject(), bean.getCorrectRate() > 0 ? 1 : 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                }
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Each load method dereferences studentApp, so none of them may be called after destroy.
        studentApp = null;
    }
}
