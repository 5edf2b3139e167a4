/*
 * Fetches a student's homework list page by page and the days of a month that have homework, and
 * passes the results to a HomeworkView. loadHomeWork calls dayWorkList for the current child. With
 * a start time the raw items go straight to the view; otherwise showHomeWork inserts date headers
 * between days and appends the page to homeWorkItems, which the next page is compared against. The
 * constructor starts loadWorkDays for the current month, which fills calendarInfos and then
 * signals the view. openHomeWork stores a CameraCase built from an item's pages on the application
 * and then calls loadImgStatus, whose result picks the view's tab.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CalendarInfo;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.S_NewHomeWorkMultiple;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.WordMultiple;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.contract.HomeworkView;

/**
 * <p>
 * *描述：学生作业控制器
 *
 */
public class HomeWorkPresenter implements Presenter {

    /**
     * Receives every result; most callbacks check it for null first, and destroy leaves it set.
     */
    HomeworkView view;

    /**
     * Re-read from the application before each request; destroy sets it to null, after which
     * loadHomeWork does nothing.
     */
    private StudentCase studentCase;
    private StudentApplication app;
    // 刷新时第一条作业的ID
    private String lastId = "";
    // 当前分页时间戳
    private long pageTime = -1;
    // 当前时间日期的毫秒值
    private long currentDate;

    // 作业日历信息
    private List<CalendarInfo> calendarInfos = new ArrayList<>();
    // 作业数据
    private List<HWViewPListItemBean> homeWorkItems = new ArrayList<>();

    /**
     * Returns the live list, but handleWorkDays replaces the field with a new list, so a reference
     * taken earlier does not see later results.
     */
    public List<CalendarInfo> getCalendarInfos() {
        return calendarInfos;
    }

    /**
     * Empties the current list in place, so a caller holding it sees the change.
     */
    public void clearCalendarInfos() {
        if (calendarInfos != null)
            calendarInfos.clear();
    }

    /**
     * Null from the moment a refresh request starts until its response sets the first item's id.
     */
    public String getLastId() {
        return lastId;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * Needs a StudentApplication instance; the month's work days are requested only after the view
     * and case are in place, because the callbacks use both.
     */
    public HomeWorkPresenter(HomeworkView view) {
        this.view = view;
        app = StudentApplication.getInstance();
        studentCase = app.getStudentCase();
        // 默认加载本月工作日日历信息
        loadWorkDays(new BaseDate().getTime());
    }

    /**
     * 加载排好序的作业数据
     */
    public void loadHomeWork(final boolean isRefresh, final int pageSize, final int pageCount, final Long startTime, final Long endTime) {
        // With no student case (for example after destroy) no request is made and the view gets no
        // callback.
        if (studentCase != null) {

            //当为刷新时
            if (isRefresh) {
                // A refresh sends a null lastId; the first item of the refresh response then
                // becomes lastId and is sent with every later page.
                lastId = null;
            }
            studentCase = app.getStudentCase();
            // Nulls fill the filters this screen does not use; the current child's student id and
            // class id select whose homework is listed.
            app.subscribe(app.getStudentAPI().dayWorkList(
                    lastId,
                    studentCase.getCurrentChild().getStudentId(),
                    studentCase.getCurrentChild().getClassesId(),
                    null,
                    pageSize,
                    pageCount,
                    startTime,
                    endTime,
                    null,
                    null), new Observer<HttpResult<List<HWViewPListItemBean>>>() {

                private Disposable subscription;

                @Override
                public void onSubscribe(Disposable d) {
                    subscription = d;
                }

                @Override
                public void onNext(HttpResult<List<HWViewPListItemBean>> s) {
                    // Runs on the observer's thread for each response.
                    handlePageResult(s);
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        UiHelper.showError(view, e);
                        // A failed request is shown as an error and then reported with the same
                        // null, -1 pair as an empty next page.
                        view.showHomeworkGroups(null, -1);
                    }
                }

                @Override
                public void onComplete() {
                    subscription = null;
                }

                /**
                 * 处理分页获取的数据
                 */
                public void handlePageResult(final HttpResult<List<HWViewPListItemBean>> rs) {
                    if (view != null) {
                        view.hideLoading();
                        if (startTime != null) {
                            view.showHomeworkItems(rs.getBizData());
                        } else {
                            // The body's list is read without a null check, so the server is
                            // expected to send a list even when empty.
                            if (rs.getBizData().size() != 0) {
                                if (isRefresh) {
                                    lastId = rs.getBizData().get(0).getId();
                                }
                                showHomeWork(rs.getBizData(), isRefresh);
                            } else {
                                if (isRefresh) {
                                    view.showHomeworkGroups(new ArrayList<S_NewHomeWorkMultiple>(), -2);
                                } else {
                                    view.showHomeworkGroups(null, -1);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取有工作日的日期
     */
    public void loadWorkDays(long timeInMillis) {
        // Turns any moment into the whole calendar month around it and asks the server which days
        // in that range have homework.
        studentCase = app.getStudentCase();
        Calendar c = Calendar.getInstance();
        Date d = new Date(timeInMillis);
        c.setTime(d);
        //设置为1号,当前日期既为本月第一天
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The range runs from the start of the first day to the end of the last day, e.g.
        // 1 March 00:00 to 31 March 23:59:59.999.
        long startDate = c.getTime().getTime();
        // getActualMaximum gives the month's real length; for example 15 Feb 2024 yields 29, so
        // the range ends 29 Feb 23:59:59.999.
        int lastDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置为当月最后一天
        c.set(Calendar.DAY_OF_MONTH, lastDays);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        long endDate = c.getTime().getTime();
        // Without a selected child nothing is requested and calendarInfos keeps its previous
        // content.
        if (app.getStudentCase() != null && app.getStudentCase().getCurrentChild() != null) {
            StudentLoginBean.StudentListBean curr = app.getStudentCase().getCurrentChild();
            app.subscribe(app.getStudentAPI().getHasWorkDay(curr.getStudentId(), curr.getClassesId(), startDate, endDate), new Observer<HttpResult<List<Long>>>() {

                private Disposable subscription;

                @Override
                public void onSubscribe(Disposable d) {
                    subscription = d;
                }

                @Override
                public void onNext(HttpResult<List<Long>> s) {
                    handleWorkDays(s);
                }

                @Override
                public void onError(Throwable e) {
                    view.showMessage(e.getMessage());
                }

                @Override
                public void onComplete() {
                    subscription = null;
                }

                public void handleWorkDays(HttpResult<List<Long>> result) {
                    if (view != null) {
                        // A non-zero return code shows the server message and leaves calendarInfos
                        // unchanged.
                        if (result.getRtnCode() != 0) {
                            view.showMessage(result.getMsg());
                        } else {
                            List<Long> list = result.getBizData();
                            if (CollectionUtils.isNotEmpty(list)) {
                                // A fresh list replaces the old one only when days came back; an
                                // empty answer keeps the previous month's days.
                                calendarInfos = new ArrayList<>();
                                for (long time : list) {
                                    Date date = new Date(time);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    // Calendar.MONTH counts from 0, so +1 turns March (2) into 3;
                                    // each day is built with 1 as its last argument.
                                    CalendarInfo calendarInfo = new CalendarInfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH), 1);
                                    calendarInfos.add(calendarInfo);
                                }
                                // The view is signalled only after calendarInfos holds the new
                                // days, so it can read them through getCalendarInfos.
                                view.showLoadingState();
                            }
                        }
                    }
                    // The request is disposed once handled; it relies on onSubscribe having stored
                    // the disposable.
                    subscription.dispose();
                }
            });
        }
    }

    /**
     * Sends a one-element JSON array with the current child's student id, together with the given
     * id and the child's class id. When the call succeeds with return code 0, tab 2 is chosen if
     * any image state record came back and tab 1 if none; other codes change nothing.
     */
    public void loadImgStatus(String chooseClazzId) {
        JsonArray jsonArray = new JsonArray();
        StudentApplication.getInstance().getStudentCase().getLoginData();
        jsonArray.add(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());
        StudentApplication.getInstance().subscribe(StudentApplication.getInstance().getStudentAPI().getImgStatus(chooseClazzId, StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId(), null, jsonArray.toString()),
                new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleImgStatus((HttpResult<List<LinkedTreeMap>>) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("debug", e.toString());
                        if (view != null) {
                            UiHelper.showError(view, e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleImgStatus(HttpResult<List<LinkedTreeMap>> result) {
                        if (result != null && result.getRtnCode() == 0) {
                            // The untyped observer leaves the body as LinkedTreeMap entries, so it
                            // is written back to JSON and re-parsed with a TypeToken to get
                            // StudentImageStateBean objects.
                            String s = GsonUtils.toJson(result.getBizData());
                            Gson gson = new Gson();
                            List<StudentImageStateBean> stuimageList = gson.fromJson(s, new TypeToken<List<StudentImageStateBean>>() {
                            }.getType());
                            if (view != null) {
                                if (CollectionUtils.isNotEmpty(stuimageList)) {
                                    view.setTabIndex(2);
                                } else {
                                    view.setTabIndex(1);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Clears the application and case references but keeps the view, so callbacks already in
     * flight can still reach it.
     */
    @Override
    public void destroy() {
        app = null;
        studentCase = null;
    }

    /**
     * pageTime starts at -1 and is only read and written through these accessors.
     */
    public long getPageTime() {
        return pageTime;
    }

    public void setPageTime(long pageTime) {
        this.pageTime = pageTime;
    }

    /**
     * Pairs the comma lists by index: pages "3,4" with alias "a,b" give CameraBean(workId, 3, "a")
     * and CameraBean(workId, 4, "b"). Every page must parse as an int and alias needs at least as
     * many entries as pages, or an exception is thrown.
     */
    public void openHomeWork(HWViewPListItemBean hwViewPListItemBean) {
        String pages[] = hwViewPListItemBean.getPages().split(",");
        String wordpage[] = hwViewPListItemBean.getAlias().split(",");
        ArrayList<CameraBean> lst = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            CameraBean cameraBean = new CameraBean(hwViewPListItemBean.getWorkId(), Integer.parseInt(pages[i]), wordpage[i]);
            lst.add(cameraBean);
        }
        CameraCase cameraCase = new CameraCase(hwViewPListItemBean.getWorkId(), lst);
        // The camera case is stored on the application before the image status request, and the
        // status request is sent with the item's work id.
        StudentApplication.getInstance().setCameraCase(cameraCase);
        loadImgStatus(hwViewPListItemBean.getWorkId());
    }

    public void clearHomeWorkItems() {
        // Removing the list from itself empties it in place.
        homeWorkItems.removeAll(homeWorkItems);
    }

    public List<HWViewPListItemBean> getHomeWorkItems() {
        return homeWorkItems;
    }

    /**
     * 按日期分组显示作业，日期变化处插入日期标题
     */
    private void showHomeWork(List<HWViewPListItemBean> items, boolean isRefresh) {
        // The format has day resolution and is used only to decide whether two items fall on the
        // same day; the headers themselves come from TimeUtils.getDay.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        List<S_NewHomeWorkMultiple> groups = new ArrayList<>();
        // 与已显示的最后一条作业不是同一天时才加日期标题
        if (homeWorkItems.size() == 0) {
            groups.add(new S_NewHomeWorkMultiple(WordMultiple.STYE_TIME,
                    TimeUtils.getDay(items.get(0).getCreateDate(), 5)));
        } else if (!TimeUtils.milliseconds2String(homeWorkItems.get(homeWorkItems.size() - 1).getCreateDate(), format)
                .equals(TimeUtils.milliseconds2String(items.get(0).getCreateDate(), format))) {
            groups.add(new S_NewHomeWorkMultiple(WordMultiple.STYE_TIME,
                    TimeUtils.getDay(items.get(0).getCreateDate(), 5)));
        }
        // Each item becomes a data row; after item i a header for item i+1's day is added when the
        // two days differ. For days A, A, B this gives A, A, header B, B after any opening header.
        for (int i = 0; i < items.size(); i++) {
            if (i + 1 == items.size()) {
                groups.add(new S_NewHomeWorkMultiple(WordMultiple.STYE_DATA, items.get(i)));
            } else if (!TimeUtils.milliseconds2String(items.get(i).getCreateDate(), format)
                    .equals(TimeUtils.milliseconds2String(items.get(i + 1).getCreateDate(), format))) {
                groups.add(new S_NewHomeWorkMultiple(WordMultiple.STYE_DATA, items.get(i)));
                groups.add(new S_NewHomeWorkMultiple(WordMultiple.STYE_TIME,
                        TimeUtils.getDay(items.get(i + 1).getCreateDate(), 5)));
            } else {
                groups.add(new S_NewHomeWorkMultiple(WordMultiple.STYE_DATA, items.get(i)));
            }
        }
        // -2 tells the view to replace its rows; otherwise the offset is the item count before
        // this page, because addAll runs afterwards. Items are recorded only while a view is
        // attached.
        if (view != null) {
            if (isRefresh) {
                view.showHomeworkGroups(groups, -2);
            } else {
                view.showHomeworkGroups(groups, homeWorkItems.size());
            }
            homeWorkItems.addAll(items);
        }
    }
}
