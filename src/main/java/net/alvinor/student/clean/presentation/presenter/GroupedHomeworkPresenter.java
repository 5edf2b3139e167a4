/*
 * Loads a student's homework records for one class and date, and turns the flat result into a
 * sectioned list for the view. Each run of records whose creation dates fall in the same year and
 * month gets a month header before it. Headers are placed by comparing neighbouring records only,
 * so the records must arrive grouped by month for each month to get a single header.
 */
package net.alvinor.student.clean.presentation.presenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.WordMultiple;
import net.alvinor.student.clean.presentation.contract.WordMultipleView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class GroupedHomeworkPresenter implements Presenter {
    private WordMultipleView view;
    private StudentApplication app;

    public GroupedHomeworkPresenter(WordMultipleView view) {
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

    }

    /**
     * 获取作业记录列表
     */
    public void loadDayWork(String studentId, String classId, String date, long startTime, long endTime) {
        // Fixed null and zero arguments fill the request slots this screen does not set.
        app.subscribe(app.getStudentAPI().dayWorkList(
                null,
                studentId,
                classId,
                date,
                0,
                0,
                startTime,
                endTime,
                null,
                null), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<HWViewPListItemBean>> homeworkRecordBeanHttpResult) {
                // A null or empty list skips rendering, so the view keeps whatever it showed
                // before. renderByDate depends on this check because it reads the first record
                // unconditionally.
                if (homeworkRecordBeanHttpResult.getBizData() != null &&
                        CollectionUtils.isNotEmpty(homeworkRecordBeanHttpResult.getBizData())) {
                    renderByDate(homeworkRecordBeanHttpResult.getBizData());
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

    private void renderByDate(List<HWViewPListItemBean> records) {
        // Year and month are rendered as text, for example "2023年04月", and compared as strings to
        // detect a month change.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        List<WordMultiple> mulitData = new ArrayList<>();
        // The first header always comes from the first record's month.
        mulitData.add(new WordMultiple(WordMultiple.STYE_TIME, TimeUtils.milliseconds2String(records.get(0).getCreateDate(), sdf)));
        // With records from March, March and April, the output is March header, record 1, record
        // 2, April header, record 3. A header is inserted after record i only when record i+1's
        // month text differs.
        for (int i = 0; i < records.size(); i++) {
            // The last record has no successor to compare with, so it is only added as data.
            if (i + 1 == records.size()) {
                mulitData.add(new WordMultiple(WordMultiple.STYE_DATA, records.get(i)));
            } else if (!TimeUtils.milliseconds2String(records.get(i).getCreateDate(), sdf).equals(
                    TimeUtils.milliseconds2String(records.get(i + 1).getCreateDate(), sdf))) {
                mulitData.add(new WordMultiple(WordMultiple.STYE_DATA, records.get(i)));
                mulitData.add(new WordMultiple(WordMultiple.STYE_TIME, TimeUtils.milliseconds2String(records.get(i + 1).getCreateDate(), sdf)));
            } else {
                mulitData.add(new WordMultiple(WordMultiple.STYE_DATA, records.get(i)));
            }
        }
        if (view != null) {
            view.showWordMultiples(mulitData);
        }
    }

}
