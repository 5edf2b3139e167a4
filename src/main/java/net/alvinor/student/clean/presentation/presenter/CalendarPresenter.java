/*
 * Presents a student's homework as a list of days and marks which days of a month have work. Each
 * range request moves the shared startTime/endTime window by ten days (864000000 ms) relative to a
 * given day and clamps the end to now. It then hands the window to fetchWorkList, which groups the
 * server's homework items under each day and passes the days, with a direction, to the
 * HomeworkListView. loadHasWorkDays fills calendarInfos for the month that holds a time.
 * openCamera stores a CameraCase on the application before loadImgStatus picks 1 or 2 for
 * view.showPageNumber.
 */
package net.alvinor.student.clean.presentation.presenter;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CalendarInfo;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.HomeworkListView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.HomeworkViewPagerAdapter;

public class CalendarPresenter implements Presenter {

    HomeworkListView view;
    private StudentCase studentCase;
    private StudentApplication app;

    /**
     * Login role, read once in the constructor; loadDayWork fetches only for role 1 or 2.
     */
    private int role;

    /**
     * Start and end, in epoch milliseconds, of the window last requested; the range methods set
     * both from a day passed in, and loadDayWork overwrites them again.
     */
    private long startTime;

    private long endTime;


    /**
     * Reads the current login through the application, so a login must exist before construction.
     * The first window is the ten days up to now, and the month holding its start is loaded for
     * the calendar; the day list itself is not fetched here.
     */
    public CalendarPresenter(HomeworkListView view) {

        this.view = view;
        app = StudentApplication.getInstance();
        this.studentCase = app.getStudentCase();
        role = studentCase.getLoginData().getRole();

        endTime = new BaseDate().getTime();
        // 864000000 ms is ten days of 86400000 ms each.
        startTime = endTime - 864000000L;

        loadHasWorkDays(startTime);
    }

    /**
     * Days with work for one month, set by loadHasWorkDays; null until a nonempty answer arrives,
     * and a later empty answer keeps the previous list.
     */
    private List<CalendarInfo> calendarInfos;

    public List<CalendarInfo> getCalendarInfos() {
        return calendarInfos;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Window ending one day before current and reaching ten days further back: with current at day
     * D, it covers D-11 to D-1 and passes direction -1.
     */
    public void loadPreviousRange(long current) {
        endTime = current - 86400000;
        startTime = endTime - 864000000L;
        loadDayWork(startTime, endTime, -1, null, null);
    }

    /**
     * Mirror of loadPreviousRange, covering D+1 to D+11 with direction 1; loadDayWork skips it
     * while D+1 is still in the future, and otherwise cuts the end back to now.
     */
    public void loadNextRange(long current) {
        startTime = current + 86400000;
        endTime = startTime + 864000000L;
        loadDayWork(startTime, endTime, 1, null, null);
    }

    /**
     * Centres a twenty-day window on current, D-10 to D+10 before clamping, and passes the refresh
     * layout and adapter on to the view with direction 0.
     */
    public void reloadRange(long current, BGARefreshLayout refreshLayout, HomeworkViewPagerAdapter adapter) {
        startTime = current - 864000000L;
        endTime = current + 864000000L;
        loadDayWork(startTime, endTime, 0, refreshLayout, adapter);
    }

    /**
     * direction and the two widgets are not used here; they travel unchanged to
     * view.showHomeworkList.
     */
    public void loadDayWork(long startTime, long endTime, int direction, BGARefreshLayout bgaRefreshLayout, HomeworkViewPagerAdapter adapter) {
        // Nothing is requested for a window that starts in the future, after destroy, or with no
        // selected child, and the fields then keep their old values.
        if (startTime > System.currentTimeMillis() || studentCase == null || studentCase.getCurrentChild() == null) {
            return;
        }
        this.startTime = startTime;
        final long current = System.currentTimeMillis();
        // The end is capped at now, so neither the request nor the days built from it reach past
        // the current time.
        if (endTime > current) {
            this.endTime = current;
        } else {
            this.endTime = endTime;
        }
        // Both roles make the same request; any other role updates the fields but fetches nothing.
        if (role == 2) {
            fetchWorkList(app.getStudentCase().getCurrentChild().getStudentId(), app.getStudentCase().getCurrentChild().getClassesId(), startTime, this.endTime, direction, bgaRefreshLayout, adapter);
        } else if (role == 1) {
            fetchWorkList(app.getStudentCase().getCurrentChild().getStudentId(), app.getStudentCase().getCurrentChild().getClassesId(), startTime, this.endTime, direction, bgaRefreshLayout, adapter);
        }
    }

    /**
     * Turns the server answer into one HWViewPListItemAndTimeBean per day of the window, each
     * holding the homework items created on that day.
     */
    private void fetchWorkList(String studentId, String classesId, final long startTime, final long endTime, final int direction, final BGARefreshLayout bgaRefreshLayout, final HomeworkViewPagerAdapter adapter) {
        app.subscribe(app.getStudentAPI().dayWorkList(null, studentId, classesId, null, 0, 0, startTime, endTime, null, null),
            new Observer() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    // The cast relies on the API returning an HttpResult whose data Gson parsed as
                    // generic maps.
                    handleResult((HttpResult<List<LinkedTreeMap>>) o);
                }

                public void handleResult(HttpResult<List<LinkedTreeMap>> result) {
                    ArrayList<HWViewPListItemBean> hwList = null;
                    // The data is written back to JSON and parsed again to get typed beans. With
                    // no result or no data, hwList stays null and the days are still sent, all
                    // without items.
                    if (result != null && result.getBizData() != null) {
                        hwList = new Gson().fromJson(GsonUtils.toJson(result.getBizData()),
                            new TypeToken<List<HWViewPListItemBean>>() {
                            }.getType());
                    }
                    ArrayList<HWViewPListItemAndTimeBean> workList = new ArrayList<>();
                    // Every day between the window ends gets an entry, even with no homework; the
                    // list is then reversed from the order the helper returned.
                    List<Date> dates = DateUtils.getDatesBetweenTwoDate(new Date(startTime), new Date(endTime));
                    Collections.reverse(dates);
                    for (int i = 0; i < dates.size(); i++) {
                        HWViewPListItemAndTimeBean timeList = new HWViewPListItemAndTimeBean();
                        // Days later than the current moment are left out.
                        if (dates.get(i).getTime() <= System.currentTimeMillis()) {
                            timeList.setCreateDate(dates.get(i).getTime());
                            workList.add(timeList);
                        }
                    }
                    if (CollectionUtils.isNotEmpty(hwList)) {
                        for (int i = 0; i < workList.size(); i++) {
                            // Removing a matched item attaches it to at most one day and shortens
                            // the scan for later days; an item whose date matches no day in the
                            // window is dropped.
                            for (Iterator<HWViewPListItemBean> iterator = hwList.iterator(); iterator.hasNext(); ) {
                                HWViewPListItemBean next = iterator.next();
                                if (DateUtils.isSameDate(new Date(next.getCreateDate()), new Date(
                                    workList.get(i).getCreateDate()))) {
                                    workList.get(i).getHwViewPListItemBeanList().add(next);
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // The list goes to the view even when empty, together with the direction and
                    // widgets given to loadDayWork.
                    if (view != null) {
                        view.hideLoading();
                        view.showHomeworkList(workList, direction, bgaRefreshLayout, adapter);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null)
                        UiHelper.showError(view, e);
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
    }

    /**
     * Widens start to its whole month, from the start of its first day to the end of its last day.
     * For example, 15 March 14:00 gives 1 March 00:00 through 31 March 23:59:59.999.
     */
    public void loadHasWorkDays(long start) {
        Date date = new Date(start);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        final long startTime = c.getTime().getTime();
        // getActualMaximum gives this month's real length, 28 to 31, so short months and leap
        // years end on their true last day.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        final long endTime = c.getTime().getTime();

        // Requires a selected child, since its ids are read directly.
        final StudentLoginBean.StudentListBean currentStudent = app.getStudentCase().getCurrentChild();
        app.subscribe(app.getStudentAPI().getHasWorkDay(currentStudent.getStudentId(), currentStudent.getClassesId(), startTime, endTime),
            new Observer() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult<List<Long>>) o);
                }

                public void handleResult(HttpResult<List<Long>> result) {
                    if (view != null) {
                        // A nonzero return code shows the server message and leaves calendarInfos
                        // as it was.
                        if (result.getRtnCode() != 0) {
                            view.showMessage(result.getMsg());
                        } else {
                            final List<Long> list = result.getBizData();
                            // Each timestamp becomes one CalendarInfo of year, month and day in
                            // the device's default time zone. Calendar.MONTH counts from 0, so a
                            // March timestamp gives month 3. The view is told to stop refreshing
                            // only when at least one day came back.
                            if (CollectionUtils.isNotEmpty(list)) {
                                calendarInfos = new ArrayList<>();
                                Date d;
                                Calendar c;
                                for (long time : list) {
                                    d = new Date(time);
                                    c = Calendar.getInstance();
                                    c.setTime(d);
                                    calendarInfos.add(new CalendarInfo(c.get(Calendar.YEAR),
                                        (c.get(Calendar.MONTH) + 1), c.get(Calendar.DATE),
                                        1));
                                }
                                view.stopRefresh();
                            }
                        }
                    }
                    // The subscription is disposed after the first result, whether or not a view
                    // is attached.
                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null)
                        UiHelper.showError(view, e);
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
    }

    /**
     * Asks for the image state of one homework for the current child, sending the student id as a
     * one-element JSON array string. Only a zero return code changes the view: 2 when any state
     * comes back, otherwise 1.
     */
    public void loadImgStatus(String homeworkId) {
        JsonArray arr = new JsonArray();
        StudentApplication.getInstance().getStudentCase().getLoginData();
        arr.add(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());
        StudentApplication.getInstance().subscribe(StudentApplication.getInstance().getStudentAPI().getImgStatus(homeworkId, StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId(), null, arr.toString()),
            new io.reactivex.observers.DisposableObserver() {

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult<List<LinkedTreeMap>>) o);
                }

                public void handleResult(HttpResult<List<LinkedTreeMap>> result) {
                    if (result != null) {
                        if (result.getRtnCode() == 0) {
                            List<StudentImageStateBean> studentImageStateBeanList = new Gson().fromJson(GsonUtils.toJson(result.getBizData()),
                                new TypeToken<List<StudentImageStateBean>>() {
                                }.getType());
                            if (view != null) {
                                if (CollectionUtils.isNotEmpty(studentImageStateBeanList)) {
                                    view.showPageNumber(2);
                                } else {
                                    view.showPageNumber(1);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null)
                        UiHelper.showError(view, e);
                }

                @Override
                public void onComplete() {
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
     * Only these two references are dropped; view is kept, so requests already running still reach
     * it.
     */
    @Override
    public void destroy() {
        app = null;
        studentCase = null;
    }


    /**
     * Starts at -1; this class only stores and returns it.
     */
    private long selectedTime = -1;

    public long getSelectedTime() {
        return selectedTime;
    }

    public void setSelectedTime(long selectedTime) {
        this.selectedTime = selectedTime;
    }

    /**
     * Builds one CameraBean per comma-separated page, paired by position with the comma-separated
     * alias: pages 1,2 with alias A,B give (workId, 1, A) and (workId, 2, B). Every page must
     * parse as an int, and the alias needs at least as many parts, or parsing or indexing throws.
     */
    public void openCamera(HWViewPListItemBean hWViewPListItemBean) {
        String[] pages = hWViewPListItemBean.getPages().split(",");
        String[] content = hWViewPListItemBean.getAlias().split(",");
        ArrayList<CameraBean> cameraBeanList = new ArrayList<CameraBean>();
        for (int i = 0; i < pages.length; i++) {
            cameraBeanList.add(new CameraBean(hWViewPListItemBean.getWorkId(), Integer.parseInt(pages[i]), content[i]));
        }
        CameraCase cameraCase = new CameraCase(hWViewPListItemBean.getWorkId(), cameraBeanList);
        // The camera case is stored before the image-status request starts, so it is already set
        // when the page number reaches the view.
        StudentApplication.getInstance().setCameraCase(cameraCase);
        loadImgStatus(hWViewPListItemBean.getWorkId());
    }
}
