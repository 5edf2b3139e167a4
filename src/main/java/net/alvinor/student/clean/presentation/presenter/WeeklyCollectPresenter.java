/*
 * Loads two things for the current child: the collected questions within a time range, and a
 * weekly report. Results are stored in fields, and the ScoreView is signalled through showLoading3
 * or hideLoading3; it then reads the data back through getCollectQuesList and getWeeklyResp. Each
 * request's Disposable is also kept in a field, so destroy can cancel a request that is still
 * running. A failed or rejected request calls showRetry on the view.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.resp.WeeklyResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.dao.CollectQuesBeanDao;
import net.alvinor.student.clean.data.javabean.CollectQuesBean;
import net.alvinor.student.clean.presentation.contract.ScoreView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeeklyCollectPresenter implements Presenter {
    private StudentApplication studentApp;
    private ScoreView view;
    private WeeklyResp weeklyResp;
    /**
     * Set in onSubscribe and overwritten by every new call of the same kind, so destroy disposes
     * only the latest collect and weekly requests.
     */
    private Disposable collectDisposable;
    private Disposable weeklyDisposable;

    public WeeklyResp getWeeklyResp() {
        return weeklyResp;
    }

    public void setWeeklyResp(WeeklyResp weeklyResp) {
        this.weeklyResp = weeklyResp;
    }

    public WeeklyCollectPresenter(ScoreView view) {
        this.view = view;
        studentApp = StudentApplication.getInstance();
    }

    /**
     * Held only for callers through the getter and setter; no method here reads it.
     */
    private CollectQuesBeanDao collectQuesBeanDao;

    public CollectQuesBeanDao getCollectQuesBeanDao() {
        return collectQuesBeanDao;
    }

    public void setCollectQuesBeanDao(CollectQuesBeanDao collectQuesBeanDao) {
        this.collectQuesBeanDao = collectQuesBeanDao;
    }

    /**
     * The child id is read when the method is called. startT and entT are passed on without
     * checks.
     */
    public void loadCollectQues(long startT, long entT) {
        studentApp.subscribe(studentApp.getStudentAPI().getctbList(studentApp.getStudentCase().getCurrentChild().getStudentId(), startT, entT), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                collectDisposable = d;
            }

            public void handleResult(HttpResult<ArrayList<CollectQuesBean>> data) {
                if (view != null) {
                    // A return code of 0 counts as success; any other code shows the retry option
                    // and leaves collectQuesList as it was.
                    if (data.getRtnCode() == 0) {
                        // Stored before showLoading3 is called, because the view reads the list
                        // back through getCollectQuesList.
                        collectQuesList = data.getBizData();
                        view.showLoading3();
                    } else {
                        view.showRetry();
                    }
                }
                // Loading is hidden after both success and a non-zero code, and this call does not
                // check for a null view.
                view.hideLoading();
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                    view.showRetry();
                }
                disposable = null;
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }


    public void loadWeekly() {
        // Builds a JSON request body from the access token, the fixed device type "android" and
        // the child id as uid, serialised with GsonUtils and sent as UTF-8 JSON.
        AbstractReq req = new AbstractReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        studentApp.subscribe(studentApp.getStudentAPI().getWeekly(body), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                weeklyDisposable = d;
            }

            public void handleResult(HttpResult<WeeklyResp> data) {
                if (view != null) {
                    if (data.getRtnCode() == 0) {
                        // Stored before hideLoading3 is called, so the view can read it through
                        // getWeeklyResp.
                        weeklyResp = data.getBizData();
                        view.hideLoading3();
                        // Records the time of a successful load under the child id followed by the
                        // literal "weely"; child "123" gives the key "123weely". The time is
                        // formatted with TimeUtils.one_simpleDataFormat, and nothing is written
                        // when the load fails.
                        ConfigUtil.putString(studentApp.getStudentCase().getCurrentChild().getStudentId()+"weely", TimeUtils.getCurTimeString(TimeUtils.one_simpleDataFormat));
                    } else {
                        view.showRetry();
                    }
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                    view.showRetry();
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
     * Null until the first successful collect response, or until the setter is called.
     */
    private ArrayList<CollectQuesBean> collectQuesList;

    public ArrayList<CollectQuesBean> getCollectQuesList() {
        return collectQuesList;
    }

    public void setCollectQuesList(ArrayList<CollectQuesBean> collectQuesList) {
        this.collectQuesList = collectQuesList;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Both disposables are checked because either request may never have been started.
        // studentApp is then nulled, so no load method may be called after destroy.
        if (collectDisposable != null) {
            collectDisposable.dispose();
        }
        if (weeklyDisposable != null) {
            weeklyDisposable.dispose();
        }
        studentApp = null;
    }
}
