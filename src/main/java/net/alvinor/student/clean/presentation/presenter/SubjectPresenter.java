/*
 * Loads a child's subjects and collected questions for a CollectionView, and picks the class term
 * segment that seeds them. loadClassTermSegments fetches segments only when the class changes,
 * stores them in the ClassTermCase singleton, and then uses the first segment to start both
 * loadSubject and a refreshing first page of loadSubjectCollection. The current child is captured
 * once in the constructor and is null when no student case exists, in which case collection
 * loading does nothing. Each request uses an anonymous Observer that keeps its Disposable and
 * disposes it after its result.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.S_SubjectBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.presentation.contract.CollectionView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class SubjectPresenter implements Presenter {

    CollectionView view;

    private final StudentApplication studentApp;
    private final StudentLoginBean.StudentListBean currentChild;

    public SubjectPresenter(CollectionView view) {
        this.view = view;
        studentApp = StudentApplication.getInstance();
        if (studentApp.getStudentCase() != null) {
            currentChild = studentApp.getStudentCase().getCurrentChild();
        }else {
            currentChild = null;
        }
    }

    /**
     * Fetches one page of collected questions filtered by subject, grade stage and time range,
     * passing null or 0 for the other query parameters; refresh is handed to the view unchanged
     * with the data.
     */
    public void loadSubjectCollection(final boolean refresh, String subjectId, String grade,
                                      Integer start, Integer limit, long startTime,
                                      long endTime) {
        if (currentChild == null) {
            return;
        }
        studentApp.subscribe(studentApp.getStudentAPI()
                .getSubjectColletionQList(currentChild.getStudentId(), subjectId, grade, startTime,
                        endTime, null, null, null, null, 0, start, limit, null), new Observer() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult<ColleQueDetailBean>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            UiHelper.showError(view, e);
                            // On failure the view still receives getData, with a null list and
                            // refresh false.
                            view.getData(null, false);
                        }
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }

                    public void handleResult(HttpResult<ColleQueDetailBean> result) {
                        if (view != null) {
                            // A non-zero rtnCode or a null list means no getData call; when
                            // rtnCode is 0, bizData must be non-null.
                            if (result.getRtnCode() == 0) {
                                if (result.getBizData().getList() != null) {
                                    view.getData(result.getBizData().getList(), refresh);
                                }
                            }
                        }
                        disposable.dispose();
                    }
                });
    }

    /**
     * Unlike loadSubjectCollection, this reads the current child live from the application; the
     * whole result, possibly null, goes to the view.
     */
    public void loadSubject(int grade) {
        if (StudentApplication.getInstance().getStudentCase().getCurrentChild() == null) {
            return;
        }
        studentApp.subscribe(studentApp.getStudentAPI()
                .getSubject(studentApp.getStudentCase().getCurrentChild().getStudentId(), grade), new Observer() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult<List<S_SubjectBean>>) o);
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

                    public void handleResult(HttpResult<List<S_SubjectBean>> result) {
                        if (view != null) {
                            view.getSubject(result.getBizData());
                        }
                        disposable.dispose();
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

    }

    /**
     * The segments are fetched when no class id is stored yet or the stored one differs from
     * classId. With the same id, nothing is requested.
     */
    public void loadClassTermSegments(final String classId) {
        if (TextUtils.isEmpty(ClassTermCase.getInstance().getClassId())
                || !ClassTermCase.getInstance().getClassId().equals(classId)) {
            studentApp.subscribe(studentApp.getStudentAPI().getClassTermSegment(classId), new Observer() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult<List<LinkedTreeMap>>) o);
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.showMessage(e.getMessage());
                    }
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }

                // The bizData arrives as Gson maps, so it is written back to JSON and parsed again
                // as ClassTermSegmentBean. The class id is stored only after a non-empty list, so
                // a failed or empty fetch keeps the old id and a later call for the same class
                // tries again.
                public void handleResult(HttpResult<List<LinkedTreeMap>> result) {
                    if (CollectionUtils.isNotEmpty(result.getBizData())) {
                        Gson gson = new Gson();
                        String data = GsonUtils.toJson(result.getBizData());
                        List<ClassTermSegmentBean> bean = gson.fromJson(
                                data,
                                new TypeToken<List<ClassTermSegmentBean>>() {
                                }.getType());
                        if (CollectionUtils.isNotEmpty(bean)) {
                            ClassTermCase.getInstance().setClassTermSegmentBeans(bean);
                            SubjectPresenter.this.loadSubject(bean.get(0).getGrade());
                            ClassTermCase.getInstance().setClassIdl(classId);
                            // The first page starts at 0 with 20 items and uses the first
                            // segment's grade stage, start time and end time.
                            SubjectPresenter.this.loadSubjectCollection(true, null,
                                    SubjectPresenter.this.getGradeStage(bean.get(0)), 0, 20,
                                    bean.get(0).getStartTime(),
                                    bean.get(0).getEndTime());
                        }
                    }
                    disposable.dispose();
                }
            });
        }
    }

    /**
     * Grade 6 or below gives XX, 7 to 9 gives CZ and anything above 9 gives GZ; grade 8 returns
     * CZ, and grade 0 or a negative grade returns XX.
     */
    private String getGradeStage(ClassTermSegmentBean bean) {
        int grade = bean.getGrade();
        //小学
        if (grade <= 6) {
            return "XX";
            //初中
        } else if (grade > 6 && grade <= 9) {
            return "CZ";
            //高中
        } else {
            return "GZ";
        }
    }
}
