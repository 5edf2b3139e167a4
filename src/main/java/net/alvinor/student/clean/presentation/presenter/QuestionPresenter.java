/*
 * Loads question data for the current child and hands it to an IntelligenceView. It can fetch the
 * ids of questions that match filters, a question list by knowledge points, or question details.
 * It can also submit a revision for a question, with or without a scanned image. Every request is
 * subscribed through StudentApplication.subscribe with an anonymous Observer that keeps its
 * Disposable. Most methods show loading before the request and hide it in the result or error
 * handler. The child is read once in the constructor and reused by every request.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.S_ErroeQidBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QuestionPresenter implements Presenter {
    /**
     * Captured at construction, so if the app's current child changes later, this presenter keeps
     * sending the old child's ids. The constructor itself does not check it for null, but each
     * request dereferences it.
     */
    private final StudentLoginBean.StudentListBean currentChild;
    private StudentApplication studentApp;
    public IntelligenceView view;

    public QuestionPresenter(IntelligenceView view) {

        this.view = view;
        studentApp = StudentApplication.getInstance();
        currentChild = studentApp.getStudentCase().getCurrentChild();
    }

    /**
     * selectQId is sent to the server only when mode is 2, and an empty string is sent otherwise.
     * The reordering in handleResult, though, uses selectQId whatever the mode. The two fixed
     * values 0 and 500 are always sent after difficulty.
     */
    public void searchQuestionIds(String subjectId, String gradeId,
                                  long startTime, long endTime, String mappingId, String chapterId, String selectQId
            , Integer queryType, Integer difficulty, Integer tagType, Integer practiceres, String keyword, int mode) {
        view.showLoading();
        studentApp.subscribe(studentApp.getStudentAPI().getSubjectidList
                (currentChild.getStudentId(), subjectId, gradeId, startTime, endTime, mappingId,
                        chapterId, mode == 2 ? selectQId : ""
                        , queryType, difficulty, 0, 500, keyword), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<S_ErroeQidBean> data) {
                // Hidden before getQId, which may start loadQuestionAnswers and show loading again.
                if (view != null) view.hideLoading();
                if (data.getBizData() !=
                        null && view != null) {
                    //取得的id列表
                    List<String> subjectIdList = data.getBizData().getList();
                    // Moves the first id equal to selectQId to the front and keeps the rest in
                    // their order. For example, [a, b, c] with selectQId c becomes [c, a, b]. If
                    // there is no match, or the list or selectQId is empty, the order is
                    // unchanged. The list from the bean is changed in place.
                    if (subjectIdList.size() != 0 && !TextUtils.isEmpty(selectQId)) {
                        //把当前选中的id放在第一位
                        for (int i = 0; i < subjectIdList.size(); i++) {
                            if (subjectIdList.get(i).equals(selectQId)) {
                                // Removes at the index and then inserts at 0, which shifts the
                                // later entries. The break stops the loop from scanning the
                                // shifted indexes again.
                                subjectIdList.remove(i);
                                subjectIdList.add(0, selectQId);
                                break;
                            }
                        }
                    }
                    // The error count from the same response goes along with the reordered ids.
                    // Nothing reaches the view when the biz data is null.
                    view.getQId(subjectIdList, data.getBizData().getErrorCount());
                }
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

    public void loadIntelligence(String textbookId, String ids, Integer type) {
        if (view != null) view.showLoading();
        studentApp.subscribe(studentApp.getStudentAPI().getQListByKnp(currentChild.getStudentId(),
                textbookId, ids, type), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<AnswerBean>> data) {
                // A return code of 0 counts as success. Any other code sends the view a null list
                // and the server's message instead.
                if (data.getRtnCode() == 0) {
                    if (view != null) {
                        view.getIntelligence(data.getBizData());
                        view.hideLoading();
                    }
                } else {
                    view.getIntelligence(null);
                    view.showMessage(data.getMsg());
                    view.hideLoading();
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideLoading();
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

    /*
    * 获取错题本，收藏题详情
    * */
    public void loadQuestionAnswers(String mappingId, String qId, Integer type) {
        // Fetches details for the question id and type; the result is flattened in handleResult
        // before it reaches the view.
        if (view != null) view.showLoading();
        studentApp.subscribe(studentApp.getStudentAPI().getQList
                        (currentChild.getStudentId(), qId, type),
                new Observer() {
                    Disposable disposable;

                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    public void handleResult(HttpResult<List<AnswerBean>> data) {
                        // When the biz data is null, the view receives nothing from this response.
                        if (data.getBizData() != null && view != null) {
                            view.hideLoading();
                            //有小题的题目用第一个小题的内容代替
                            List<AnswerBean> subBeanList = new ArrayList<AnswerBean>();
                            if (CollectionUtils.isNotEmpty(data.getBizData())) {
                                for (int posi = 0; posi < data.getBizData().size(); posi++) {
                                    if (CollectionUtils.isNotEmpty(data.getBizData().get(posi).getSubQList())) {
                                        // Only the fields set below are copied from the
                                        // sub-question; every other field keeps the value a new
                                        // AnswerBean starts with.
                                        AnswerBean answerScience = new AnswerBean();
                                        answerScience.setOriginalScore(data.getBizData().get(posi).getSubQList().get(0).getOriginalScore());//总分
                                        answerScience.setHasSub(data.getBizData().get(posi).getSubQList().get(0).isHasSub());//是否有小题
                                        answerScience.setProcess(data.getBizData().get(posi).getSubQList().get(0).getProcess());//解析
                                        answerScience.setStandAnswer(data.getBizData().get(posi).getSubQList().get(0).getStandAnswer());//答案
                                        answerScience.setQtypeInner(data.getBizData().get(posi).getSubQList().get(0).getQtypeInner());//题型
                                        answerScience.setKnp(data.getBizData().get(posi).getSubQList().get(0).getKnp());//知识点
                                        // The id and parentId come from the sub-question, so for a
                                        // question with subs the view receives the first
                                        // sub-question's id, not the outer question's.
                                        answerScience.setQId(data.getBizData().get(posi).getSubQList().get(0).getqId());//问题id
                                        answerScience.setParentId(data.getBizData().get(posi).getSubQList().get(0).getParentId());//父questionId
                                        answerScience.setTips(data.getBizData().get(posi).getSubQList().get(0).getTips());
                                        answerScience.setDifficulty(data.getBizData().get(posi).getSubQList().get(0).getDifficulty());//难度
                                        answerScience.setQtypeName(data.getBizData().get(posi).getSubQList().get(0).getQtypeName());//问题类型
                                        answerScience.setWord(data.getBizData().get(posi).getSubQList().get(0).getWord());
                                        answerScience.setStem(data.getBizData().get(posi).getSubQList().get(0).getStem());//问题
                                        answerScience.setIsJitiben(data.getBizData().get(posi).getSubQList().get(0).getIsJitiben());
                                        answerScience.setKnpList(data.getBizData().get(posi).getSubQList().get(0).getKnpList());
                                        answerScience.setQuestionAnswerList(data.getBizData().get(posi).getSubQList().get(0).getQuestionAnswerList());
                                        answerScience.setCollectionList(data.getBizData().get(posi).getSubQList().get(0).getCollectionList());
                                        subBeanList.add(answerScience);
                                    } else {
                                        subBeanList.add(data.getBizData().get(posi));
                                    }
                                }
                            }
                            // The requested type is passed back with the list, so one view
                            // callback can handle results from several request types.
                            view.getQAnswer(subBeanList, type);
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoading();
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

    public void submitRevision(String qId, String pQuestionId, Integer re, String tag, String
            sug, CameraBean filepien, String type) {
        // With a CameraBean, the request carries a multipart file part; without one, the revised
        // overload that takes no file is called.
        if (filepien != null) {
            File filePath = new File(filepien.getScannerTailor().getEnhancePath());
            RequestBody requestBody = RequestBody.create(MediaType.parse
                    ("multipart/form-data"), "description speaking");
            MultipartBody.Part filePart;
            // When the enhanced image exists, it is sent as the "payfile" part with ".jpg"
            // appended to its name: "scan_01" becomes "scan_01.jpg", and "a.jpg" becomes
            // "a.jpg.jpg".
            if (filePath.exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse
                        ("multipart/form-data"), filePath);
                filePart = MultipartBody.Part.createFormData("payfile", filePath.getName() + ".jpg", requestFile);
            } else {
                // When there is no file, a headerless part holding the fixed text body is sent in
                // its place, so the same revised signature is still used.
                filePart = MultipartBody.Part.create(requestBody);
            }
            studentApp.subscribe(studentApp.getStudentAPI().revised
                    (currentChild.getSchoolId(), currentChild.getStudentId(), currentChild.getStuno(), pQuestionId, type, re, tag, sug, filePart), new Observer() {
                Disposable disposable;

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                // On return code 0, nothing is passed to the view, and no other code is handled
                // either. The result only ends in disposing the subscription.
                public void handleResult(HttpResult<Object> data) {
                    if (data.getRtnCode() == 0) {
                        if (view != null) {
                        }
                    }
                    disposable.dispose();
                }

                // Errors only clear the disposable; no message is shown and loading is not
                // touched.
                @Override
                public void onError(Throwable e) {
                    disposable = null;
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
        } else {
            studentApp.subscribe(studentApp.getStudentAPI().revised
                    (currentChild.getSchoolId(), currentChild.getStudentId(), currentChild.getStuno(), pQuestionId, type, re, tag, sug), new Observer() {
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
                    if (data.getRtnCode() == 0) {
                        if (view != null) {
                        }
                    }
                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    disposable = null;
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
        }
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
}
