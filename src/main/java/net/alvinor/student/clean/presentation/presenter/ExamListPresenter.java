/*
 * Loads three kinds of student lists (filtered questions, formal exams and homework) and hands
 * each result to the QuestionListView. Each load method builds a request from the logged-in
 * student's data and subscribes it under a request id (0, 1 or 2). onRtnCodeSuccess uses that id
 * to decide how to unpack the reply. Exams and homework both pass through showExamOrWorkList,
 * which turns the items into one flat list of data rows with month header rows between them. The
 * flag on every call means refresh (true) or load more (false). lastExamTime and paginationId
 * carry state from one page to the next.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.renvatec.network.vo.req.FilterReq;
import com.renvatec.network.vo.req.StudentExamsReq;
import com.renvatec.network.vo.resp.ExamItem;
import com.renvatec.network.vo.resp.FilterResp;
import com.renvatec.network.vo.resp.QuestionItem;
import com.renvatec.network.vo.resp.StudentExamResp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DataUtil;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.clean.data.javabean.ExamOrWordMultiple;
import net.alvinor.student.clean.data.javabean.ExamOrWorkBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.WordMultiple;
import net.alvinor.student.clean.presentation.contract.QuestionListView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExamListPresenter extends BaseRequestPresenter<QuestionListView> {

    /**
     * Static, so every presenter instance and any other class reading it share one copy; it
     * mirrors the filtered questions shown so far and is only updated while a view is attached.
     */
    public static List<QuestionItem> filterQuestionList = new ArrayList<>();

    // 作业分页ID
    private String paginationId = "";

    /**
     * Date in milliseconds of the last data row built by showExamOrWorkList; on load more, the
     * first new item's month is compared with this value to decide whether a header row is needed.
     */
    private long lastExamTime = 0;

    private final StudentLoginBean.StudentListBean currentChild;

    public ExamListPresenter(QuestionListView view) {
        super(view);
        this.currentChild = studentApp.getStudentCase().getCurrentChild();
    }

    /**
     * Writes auth token, device type, student id and a fixed page limit of 10 into the caller's
     * own request object, so any values the caller set for those fields are overwritten.
     */
    public void loadFilterList(FilterReq filterReq, boolean flag) {
        filterReq.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        filterReq.setDevType("android");
        filterReq.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        filterReq.setLimit(10);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(filterReq));

        // Request id 0 routes the reply to the filtered-question branch of onRtnCodeSuccess, and
        // flag rides along unchanged so that branch knows whether to replace or append.
        subscribeWithCallback(studentAPI.getFilterList(body), 0, flag);
    }

    public void loadExamList(String subjectExam, int pageNum, boolean flag) {
        StudentExamsReq studentExamsReq = new StudentExamsReq();

        studentExamsReq.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        studentExamsReq.setDevType("android");
        studentExamsReq.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        studentExamsReq.setSubject(subjectExam);
        // Unlike the filter and homework loads, exam paging is driven by the caller's page number
        // rather than by state held in this presenter.
        studentExamsReq.setPageNum(pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(studentExamsReq));

        // Request id 1 routes the reply to the exam branch of onRtnCodeSuccess.
        subscribeWithCallback(studentAPI.getStudentExamList(body), 1, flag);
    }

    public void loadHomeworkList(String subjectHomeWrok, int status, int pageSize, boolean flag) {

        // 刷新重置pgid
        if (flag) {
            // On refresh the pagination id is cleared so the request is sent without one;
            // showExamOrWorkList then stores the first returned item's id for later load-more
            // calls, which reuse it unchanged.
            paginationId = null;
        }

        // Request id 2 routes the reply to the homework branch; the four trailing nulls leave the
        // remaining query parameters unset.
        subscribeWithCallback(studentApp.getStudentAPI().dayWorkList(
                paginationId,
                studentApp.getStudentCase().getCurrentChild().getStudentId(),
                studentApp.getStudentCase().getCurrentChild().getClassesId(),
                subjectHomeWrok, status, pageSize, null, null, null, null
        ), 2, flag);
    }

    @Override
    public void onRtnCodeSuccess(Object successObj, int requestId, final Object flag) {
        super.onRtnCodeSuccess(successObj, requestId, flag);
        // requestId is the id passed to subscribeWithCallback by the load method that started the
        // call, and flag is that call's boolean boxed as Object, so the casts below rely on each
        // id having been paired with its matching request.
        switch (requestId) {
            // 过滤题目
            case 0:
                HttpResult<FilterResp> filterResponse = (HttpResult<FilterResp>) successObj;
                if (filterResponse.getRtnCode() == 0) {
                    if (view != null) {
                        // The view receives the page before the shared static list is updated, and
                        // neither happens when the view is gone.
                        view.getListData(filterResponse.getBizData().getQuestionItemList(), (boolean) flag);

                        // 设置全局变量数据
                        if (filterQuestionList == null) {
                            filterQuestionList = new ArrayList<QuestionItem>();
                        }

                        // On refresh the shared list is emptied and refilled with this page; on
                        // load more the page is appended, e.g. 10 kept items plus a page of 10
                        // gives 20.
                        if ((boolean) flag) {
                            filterQuestionList.removeAll(filterQuestionList);
                            filterQuestionList.addAll(filterResponse.getBizData().getQuestionItemList());
                        } else {
                            filterQuestionList.addAll(filterResponse.getBizData().getQuestionItemList());
                        }
                    }
                }
                break;
            //正式考试
            case 1:
                HttpResult<StudentExamResp> studentExamRespHttpResult = (HttpResult<StudentExamResp>) successObj;

                if (studentExamRespHttpResult.getRtnCode() == 0) {
                    // A successful reply with an empty exam list still reaches the view, as an
                    // empty row list.
                    showExamOrWorkList(null, studentExamRespHttpResult.getBizData().getExamItemList(), (boolean) flag);
                }
                break;
            //作业
            case 2:
                HttpResult<List<HWViewPListItemBean>> hwViewPListResp = (HttpResult<List<HWViewPListItemBean>>) successObj;

                if (hwViewPListResp.getRtnCode() == 0) {
                    // Homework replies carry the item list directly as bizData, so no unwrapping
                    // is needed, unlike the exam reply.
                    showExamOrWorkList(hwViewPListResp.getBizData(), null, (boolean) flag);
                }
                break;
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

    /**
     * 展示考试和作业的信息
     *
     * @param hwViewPListItemBeans
     * @param examItemList
     * @param flag
     */
    private void showExamOrWorkList(final List<HWViewPListItemBean> hwViewPListItemBeans, final List<ExamItem> examItemList, boolean flag) {

        // sdf_month produces the header text for dates in the current year; sdf_year_month is only
        // a comparison key, so two dates land in the same group when their year and month match.
        SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());
        SimpleDateFormat sdf_year_month = new SimpleDateFormat("yyyyMM", Locale.getDefault());

        // Exams take priority: homework items are only processed when the exam list is null or
        // empty, and callers pass null for the list they do not have.
        final List<ExamOrWordMultiple> examOrWords = new ArrayList<>();

        // 若为考试
        if (CollectionUtils.isNotEmpty(examItemList)) {
            // 刷新
            if (flag) {
                // 第一条信息直接显示月份
                examOrWords.add(new ExamOrWordMultiple(WordMultiple.STYE_TIME, TimeUtils.milliseconds2String(examItemList.get(0).getExamDate(), examItemList.get(0).getExamDate() >= TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear()) ? sdf_month : TimeUtils.five_simpleDataFormat)));
            } else {
                // 加载
                if (!TimeUtils.milliseconds2String(examItemList.get(0).getExamDate(), sdf_year_month).equals(TimeUtils.milliseconds2String(lastExamTime, sdf_year_month))) {
                    // 跨月添加时间
                    examOrWords.add(new ExamOrWordMultiple(WordMultiple.STYE_TIME, TimeUtils.milliseconds2String(examItemList.get(0).getExamDate(), examItemList.get(0).getExamDate() >= TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear()) ? sdf_month : TimeUtils.five_simpleDataFormat)));
                }
            }

            // 遍历考试列表
            for (int i = 0; i < examItemList.size(); i++) {
                // The final item is always added as a data row with no header after it, since the
                // next page's month is unknown until that page arrives. For example, on refresh
                // with dates in March, March and February of the current year, the rows are a
                // March header, data, data, a February header, data.
                if (i + 1 == examItemList.size()) {
                    examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_DATA, toExamOrWorkBean(examItemList.get(i))));
                } else {
                    // Months are compared by their year and month. On a change, the current item
                    // is added first, then the header for the next item's month.
                    if (!TimeUtils.milliseconds2String(examItemList.get(i).getExamDate(), sdf_year_month).equals(TimeUtils.milliseconds2String(examItemList.get(i + 1).getExamDate(), sdf_year_month))) {
                        // 跨月来添加时间
                        examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_DATA, toExamOrWorkBean(examItemList.get(i))));
                        // 再添加之前的时间
                        examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_TIME, TimeUtils.milliseconds2String(examItemList.get(i + 1).getExamDate(), examItemList.get(i + 1).getExamDate() >= TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear()) ? sdf_month : TimeUtils.five_simpleDataFormat)));
                    } else {
                        // Same month as the next item, so only the data row is added.
                        examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_DATA, toExamOrWorkBean(examItemList.get(i))));
                    }
                }
            }
        } else if (CollectionUtils.isNotEmpty(hwViewPListItemBeans)) {

            // The pagination id is taken only on refresh, from the first homework item, and is
            // kept for every following load-more call.
            if (flag) {
                // 赋值分页seq
                paginationId = hwViewPListItemBeans.get(0).getId();
            }

            // 刷新
            if (flag) {
                // 第一条信息直接显示月份
                examOrWords.add(new ExamOrWordMultiple(WordMultiple.STYE_TIME, TimeUtils.milliseconds2String(hwViewPListItemBeans.get(0).getCreateDate(), hwViewPListItemBeans.get(0).getCreateDate() >= TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear()) ? sdf_month : TimeUtils.five_simpleDataFormat)));
            } else {
                // 加载
                if (!TimeUtils.milliseconds2String(hwViewPListItemBeans.get(0).getCreateDate(), sdf_year_month).equals(TimeUtils.milliseconds2String(lastExamTime, sdf_year_month))) {
                    // 跨月添加时间
                    examOrWords.add(new ExamOrWordMultiple(WordMultiple.STYE_TIME, TimeUtils.milliseconds2String(hwViewPListItemBeans.get(0).getCreateDate(), hwViewPListItemBeans.get(0).getCreateDate() >= TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear()) ? sdf_month : TimeUtils.five_simpleDataFormat)));
                }
            }

            // 遍历作业列表
            for (int i = 0; i < hwViewPListItemBeans.size(); i++) {
                // Same grouping as the exam loop, keyed by creation date instead of exam date.
                if (i + 1 == hwViewPListItemBeans.size()) {
                    examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_DATA, toExamOrWorkBean(hwViewPListItemBeans.get(i))));
                } else {
                    if (!TimeUtils.milliseconds2String(hwViewPListItemBeans.get(i).getCreateDate(), sdf_year_month).equals(TimeUtils.milliseconds2String(hwViewPListItemBeans.get(i + 1).getCreateDate(), sdf_year_month))) {
                        // 跨月来添加时间
                        examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_DATA, toExamOrWorkBean(hwViewPListItemBeans.get(i))));
                        //再添加之前的月份
                        examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_TIME, TimeUtils.milliseconds2String(hwViewPListItemBeans.get(i + 1).getCreateDate(), hwViewPListItemBeans.get(i + 1).getCreateDate() >= TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear()) ? sdf_month : TimeUtils.five_simpleDataFormat)));
                    } else {
                        // Same month as the next item, so no header row.
                        examOrWords.add(new ExamOrWordMultiple(ExamOrWordMultiple.STYE_DATA, toExamOrWorkBean(hwViewPListItemBeans.get(i))));
                    }
                }
            }
        }

        if (CollectionUtils.isNotEmpty(examOrWords)) {
            // The last row is always a data row, because each loop ends by adding one, so its bean
            // holds a real date; an empty page leaves lastExamTime unchanged.
            lastExamTime = examOrWords.get(examOrWords.size() - 1).getExamOrWorkBean().getExamDate();
        }

        if (view != null) {
            // The view is called even when examOrWords is empty, so it can react to an empty
            // refresh or an empty further page.
            view.getStudentExamOrWork(examOrWords, flag);
        }
    }

    /**
     * 把数据转化为本地对象
     *
     * @param obj
     * @return
     */
    private ExamOrWorkBean toExamOrWorkBean(Object obj) {
        // Maps both reply types onto one bean so the rows can share a single layout; any other
        // object type yields a bean with only default values.
        ExamOrWorkBean examOrWorkBean = new ExamOrWorkBean();

        if (obj instanceof ExamItem) {
            ExamItem examItem = (ExamItem) obj;
            // Type 1 marks an exam row; the homework branch uses 2.
            examOrWorkBean.setStye(1);
            examOrWorkBean.setExamDate(examItem.getExamDate());
            examOrWorkBean.setExamId(examItem.getExamId());
            examOrWorkBean.setExamName(examItem.getExamName());
            examOrWorkBean.setScore(examItem.getScore());

        } else if (obj instanceof HWViewPListItemBean) {
            HWViewPListItemBean wordItem = (HWViewPListItemBean) obj;
            examOrWorkBean.setStye(2);
            examOrWorkBean.setExamName(wordItem.getName());
            examOrWorkBean.setExamId(wordItem.getWorkId());
            examOrWorkBean.setExamDate(wordItem.getCreateDate());
            // A null correct rate becomes -1.0, so a reader of the bean must treat negative values
            // as "no rate" rather than 0%.
            examOrWorkBean.setCorrectRate(wordItem.getCorrectRate() == null ? -1.0 : wordItem.getCorrectRate().doubleValue());
        }

        return examOrWorkBean;
    }

}
