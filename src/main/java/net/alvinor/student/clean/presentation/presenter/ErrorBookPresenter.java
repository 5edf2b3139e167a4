/*
 * Backs the error-question book screen. It pages error questions from the student API into one
 * growing topics list. It flags whether any of them were recorded today, and records whether the
 * latest page reported errors. Other calls load the filter sources: question types, the catalog
 * tree and the knowledge tree. It can also delete a collected question and open the practice-again
 * screen. The topics list is shared state: its size is the offset for the next page, so repeated
 * loadErrorBook calls walk forward through the results, and setTopics changes where paging
 * resumes.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.date.DateUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.data.javabean.TreeX;
import net.alvinor.student.clean.presentation.contract.ErrorBookView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

/**
 * 错题本
 *
 */
public class ErrorBookPresenter implements Presenter {
    ErrorBookView view;
    private final StudentApplication app;
    /**
     * Taken once at construction; every request uses this child's student id, so switching the
     * current child later is not seen by this presenter.
     */
    private final StudentLoginBean.StudentListBean student;
    private String subjectId;
    private String textbookId;

    private List<TopicTypeBean> topicTypes;
    /**
     * Grows by each non-empty page; its size is the offset for the next loadErrorBook call.
     */
    private List<ColleQueDetailBean.TopicBean> topics = new ArrayList<>();
    private ColleQueDetailBean detailBean;
    //筛选-题型
    private String typeFilter;
    //筛选-章节
    private String chapterFilter;
    //筛选-知识点
    private String knowledgeFilter;
    private String sectionFilter;
    //筛选-难易程度
    private int level;

    //开查时间
    private long startTime;
    //结束时间
    private long endTime;

    private String lastRemarks;
    /**
     * hasTodayError is only ever set to true here and nothing in this class clears it, so it stays
     * true for the presenter's life. hasErrors is rewritten by every successful page.
     */
    private boolean hasTodayError, hasErrors;

    /**
     * Adds up the row counts of every successful response, including empty ones.
     */
    private int loadedCount = 0;

    public ErrorBookPresenter(ErrorBookView view) {
        this.view = view;
        app = StudentApplication.getInstance();
        student = app.getStudentCase().getCurrentChild();
    }


    /**
     * Stores subject, textbook, time range and remarks in fields, then asks for the next 50 rows
     * starting at the current topics size. For example, after two full pages the offset is 100.
     */
    public void loadErrorBook(@android.support.annotation.NonNull String subjectId, @android.support.annotation.NonNull String textbookId, @android.support.annotation.NonNull long startTime, @android.support.annotation.NonNull long endTime, final String ck, final String kp, final String st, final int tp, final int ld, String lastRemarks) {
        this.subjectId = subjectId;
        this.textbookId = textbookId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastRemarks = lastRemarks;
        fetchErrorQuestions(this.startTime, this.endTime, ck, kp, st, tp, ld, topics.size(), 50, lastRemarks);

    }


    public void fetchErrorQuestions(long startTime, long endTime, String ck, String kp, String st, Integer tp, Integer ld, Integer offset, Integer limit, String lastRemarks) {
        view.showLoading();
        // -1 marks "not set": the level and limit become null and the offset becomes 0, while the
        // type value tp is passed through unchanged.
        ld = ld == -1 ? null : ld;
        offset = offset == -1 ? 0 : offset; //接口要求默认从0开始
        limit = limit == -1 ? null : limit;
        // Logs every request parameter under the tag "debug".
        Log.i("debug", student.getStudentId() + "    " + subjectId + "    " + textbookId + "    " + startTime + "    " + endTime
                + ck + "    " + kp + "    " + st + "    " + tp + "    " + ld + "    " + offset + "    " + limit + "    " + lastRemarks);
        // Subject and textbook come from the fields, not from parameters, so loadErrorBook must
        // have stored them before this call.
        app.subscribe(app.getStudentAPI().getSubjectColletionQList
                (student.getStudentId(), subjectId, textbookId, startTime, endTime, ck,
                        kp, st, tp, ld, offset, limit, lastRemarks), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<ColleQueDetailBean> result) {

                if (view != null) {
                    // A non-zero return code is treated as failure: the server message is shown
                    // and topics, detailBean and both flags are left unchanged.
                    if (result.getRtnCode() != 0) {
                        view.showMessage(result.getMsg());
                        view.loadFinsh();
                        view.hideLoading();
                        return;
                    }

                    detailBean = result.getBizData();
                    // The count is added before the emptiness check, so an empty page adds 0 and
                    // appends nothing.
                    loadedCount += result.getBizData().getList().size();
                    if (CollectionUtils.isNotEmpty(result.getBizData().getList()))
                        topics.addAll(result.getBizData().getList());
                    //标记是否有今天的错题
                    for (ColleQueDetailBean.TopicBean topicBean : detailBean.getList()) {
                        // A topic counts for today when its creation time falls on the current
                        // date and its remarks contain "错题".
                        if (DateUtils.isSameDate(new Date(topicBean.getCreateDate()), new Date()) && topicBean.getRemarks().contains("错题"))
                            hasTodayError = true;
                    }
                    // Only the latest page's errorCount decides this; a later page with a count of
                    // 0 turns it back to false.
                    if (result.getBizData().getErrorCount() > 0) {
                        hasErrors = true;
                    } else {
                        hasErrors = false;
                    }

                    // The view refreshes from the updated state before loadFinsh ends its loading
                    // indicator.
                    view.update();
                    view.loadFinsh();
                }
                // One result is all this request needs, so the subscription is dropped once it has
                // been handled.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                    view.loadFinsh();
                    view.hideLoading();
                }
                disposable = null;
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    public boolean hasErrors() {
        return hasErrors;
    }

    public String getChapterFilter() {
        return chapterFilter;
    }

    public String getKnowledgeFilter() {
        return knowledgeFilter;
    }

    public String getSectionFilter() {
        return sectionFilter;
    }

    public int getLevel() {
        return level;
    }

    public ColleQueDetailBean getDetailBean() {
        return detailBean;
    }

    public List<TopicTypeBean> getTopicTypes() {
        return topicTypes;
    }


    @Override
    public void resume() {

    }


    /**
     * 再练一次
     */
    public void openErrorAgain(List<TopicTypeBean> typeBeen, int type) {
        // Acts only when the given type list is null or empty, as CollectionUtils.isEmpty decides.
        // Types 1 and 3 reuse the stored time range. Type 2 uses the start and end of today. Any
        // other type does nothing. Filter slots are sent as empty strings and -1.
        if (CollectionUtils.isEmpty(typeBeen)) {
            switch (type) {
                case 1:
                    view.toErrorAgainActivity(startTime, endTime, "", "", "", -1, -1, 1);
                    break;
                case 2:
                    Date date2 = new Date();
                    view.toErrorAgainActivity(DateUtils.getStartTime(date2).getTime(), DateUtils.getEndTime(date2).getTime(), "", "", "", -1, -1, 2);
                    break;
                case 3:
                    view.toErrorAgainActivity(startTime, endTime, "", "", "", -1, -1, 3);
                    break;
            }

        }
    }

    /**
     * 删除错题
     */
    public void deleteCollectNote(String detailId) {
        // Removes one collected question by its detail id for the current student; only a failure
        // reaches the view.
        app.subscribe(app.getStudentAPI().removeCollectNote(detailId, student.getStudentId()), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<Object> result) {

                if (result.getBizData() != null) {
                    if (result.getRtnCode() == 0) {

                    } else {

                    }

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
     * 请求章节列表
     */
    public void loadTopicTypes(String subjectID, String textBookId) {

        // Asks for the question-type list of a subject and textbook. On success the list goes to
        // upchaptersData; on a non-zero code the server message is shown.
        app.subscribe(app.getStudentAPI().getQtypeList(subjectID, textBookId), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<TopicTypeBean>> result) {

                if (view != null) {
                    if (result.getRtnCode() != 0) {
                        view.showMessage(result.getMsg());
                        return;
                    }
                    view.upchaptersData(result.getBizData());
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // Shows the raw exception message here instead of going through UiHelper.
                    view.showMessage(e.getMessage());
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
     * 获取知识点筛选项
     */
    public void loadCatalogTree(String sbjectId, int type, final int pageNO, final int pageSIze, final long startTime, final long endTime) {

        // Sends the student and school ids with the caller's subject, type, page number, page size
        // and time range. The catalog tree is delivered through upTreeData, the same view method
        // the knowledge tree uses.
        app.subscribe(app.getStudentAPI().getTbCatalogList
                (student.getStudentId(), sbjectId, type, student.getSchoolId(), pageNO,
                        pageSIze, startTime, endTime), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<TreeX>> result) {

                // A non-zero return code is ignored without any message.
                if (result.getRtnCode() == 0 && view != null) {
                    view.upTreeData(result.getBizData());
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
     * Asks for the knowledge-point tree for a subject, textbook and time range. Only a zero return
     * code updates the view, through upTreeData.
     */
    public void loadKnowledgeTree(String subjectId, String textbookId, long startTime, long endTime) {
        app.subscribe(app.getStudentAPI().getTbKnpList
                (student.getStudentId(), student.getSchoolId(), subjectId, textbookId, startTime, endTime), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<TreeX>> result) {


                if (result.getRtnCode() == 0 && view != null) {
                    view.upTreeData(result.getBizData());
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

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public boolean hasTodayError() {
        return hasTodayError;
    }


    /**
     * Returns the list object the presenter keeps appending to, not a snapshot.
     */
    public List<ColleQueDetailBean.TopicBean> getTopics() {
        return topics;
    }

    /**
     * Replaces the accumulated list. The next loadErrorBook offset becomes the new list's size, so
     * an empty list restarts paging at 0.
     */
    public void setTopics(List<ColleQueDetailBean.TopicBean> topics) {
        this.topics = topics;
    }
}
