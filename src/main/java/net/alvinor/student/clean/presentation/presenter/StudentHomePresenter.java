/*
 * Drives the home tab for the currently selected child. The constructor reads the StudentCase and
 * its current child and starts loading the class's term segments. Those segments are cached in the
 * ClassTermCase singleton together with a class id, and the fetch is skipped while the cache
 * matches the class. The other loaders each build a request from the login access token and the
 * current child's student id, send it through application.subscribe and report to the TabView.
 * They copy today's homework counts into the child bean, forward a shop token with the caller's
 * code, or set the child's VIP flag and the matching tab. Most response handlers dispose their
 * subscription after the first result.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.req.GetVipReq;
import com.renvatec.network.vo.req.IdReq;
import com.renvatec.network.vo.resp.AbstractResp;
import com.renvatec.network.vo.resp.GetVipResp;
import com.renvatec.network.vo.resp.WxShopIndexResp;

import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.TabView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudentHomePresenter implements Presenter {

    /**
     * The most recent parsed term segments, which are also written into the ClassTermCase cache
     * when the list is non-empty.
     */
    private List<ClassTermSegmentBean> termSegments;
    private TabView view;
    private StudentApplication application;
    private StudentCase studentCase;
    /**
     * The child captured at construction or by getCurrentChild3. loadTodayHwStatus writes its
     * counts into this object rather than re-reading the StudentCase.
     */
    private StudentLoginBean.StudentListBean studentBean;
    private int index;

    public StudentHomePresenter(TabView view) {
        this.view = view;
        application = StudentApplication.getInstance();
        // Without an application or a StudentCase nothing is captured and no term segments are
        // loaded.
        if (application != null) {
            studentCase = application.getStudentCase();
        }

        if (studentCase != null) {
            studentBean = studentCase.getCurrentChild();
            // The class id comes from the current child, which is read again through the
            // application.
            loadClassTermSegments(application.getStudentCase().getCurrentChild().getClassesId());
        }

    }


    /**
     * studentBean must already be set, either by the constructor or by getCurrentChild3, because
     * the response is written into it.
     */
    public void loadTodayHwStatus(String classId, String termNo, String studentId) {

        application.subscribe(application.getStudentAPI().getTodayHwStatus(termNo, studentId, classId), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(final HttpResult<Object> vo) {

                try {
                    if (vo.getBizData() != null) {

                        // The biz data arrives untyped, so it is turned back into JSON to read the
                        // integer fields by name. getInt throws on a missing key, and fields read
                        // before that key keep their new values. For example, if diligenceRank is
                        // absent, workCount and noSubmitWorkCount are already updated when
                        // hideLoading4 runs.
                        String jsonString = GsonUtils.toJson(vo.getBizData());
                        JSONObject jsonObject = new JSONObject(jsonString);
                        studentBean.setWorkCount(jsonObject.getInt("workCount"));
                        studentBean.setNoSubmitWorkCount(jsonObject.getInt("noSubmitWorkCount"));
                        studentBean.setDiligenceRank(jsonObject.getInt("diligenceRank"));
                        studentBean.setWaitCorrect(jsonObject.getInt("waitCorrect"));
                        studentBean.setLackCommit(jsonObject.getInt("lackCommit"));

                        // Called only after all five counts have been stored on the child.
                        view.showLoading4();
                    }
                } catch (JSONException e) {
                    Log.i("info", "异常===");

                    if (view != null) {
                        view.hideLoading4();
                    }
                    e.printStackTrace();
                }

                // Disposes after the single response, whether parsing succeeded or failed. A null
                // biz data leaves both the child and the view untouched.
                disposable.dispose();

            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideLoading4();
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
     * Falls back to role 2 when there is no StudentCase or no login data; otherwise it returns the
     * logged-in role.
     */
    public int getRole2() {
        int role = 2;
        if (StudentApplication.getInstance().getStudentCase() != null && StudentApplication.getInstance().getStudentCase().getLoginData() != null) {
            role = StudentApplication.getInstance().getStudentCase().getLoginData().getRole();
        }
        return role;
    }

    /**
     * Re-reads the StudentCase on every call so it reflects the current selection and refreshes
     * the studentBean field with it. It returns null when there is no StudentCase, and then leaves
     * the field unchanged.
     */
    public StudentLoginBean.StudentListBean getCurrentChild3() {
        StudentLoginBean.StudentListBean studentBean = null;
        this.studentCase = application.getStudentCase();
        if (studentCase != null) {
            this.studentBean = studentCase.getCurrentChild();
            studentBean = this.studentBean;
        }
        return studentBean;
    }

    /**
     * Reports a switch to the current child to the server. The success body is not used; only
     * errors reach the view.
     */
    public void switchToStudent2() {
        IdReq req = new IdReq();
        req.setResId(application.getStudentCase().getCurrentChild().getStudentId());
        req.setDevType("android");
        req.setAuthorization(application.getStudentCase().getLoginData().getAccess_token());

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, GsonUtils.toJson(req));

        application.subscribe(application.getStudentAPI().switchToStudent(requestBody), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            public void handleResult(HttpResult<AbstractResp> vo) {

            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                }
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

    @Override
    public void destroy() {
        application = null;
        studentCase = null;
    }

    public void loadClassTermSegments(final String classId) {

        // Fetches only when nothing is cached or the cache belongs to another class. For example,
        // with segments cached for class "A", a call for "A" does nothing and a call for "B"
        // fetches.
        if (ClassTermCase.getInstance().getClassTermSegmentBeans() == null || !ClassTermCase.getInstance().getClassId().equals(classId)) {
            // load from server
            application.subscribe(application.getStudentAPI().getClassTermSegment(classId), new Observer() {
                Disposable disposable;

                @Override
                public void onNext(Object o) {
                    handleTermSegments((HttpResult) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleTermSegments(HttpResult<List<LinkedTreeMap>> vo) {

                    if (CollectionUtils.isNotEmpty(vo.getBizData())) {
                        // The segments arrive as generic maps, so they are serialised back to JSON
                        // and parsed into typed beans.
                        termSegments = new Gson().fromJson(GsonUtils.toJson(vo.getBizData()), new TypeToken<List<ClassTermSegmentBean>>() {
                        }.getType());
                        // The cache changes only for a non-empty result. An empty reply keeps the
                        // previous class's segments, and the next call for this class fetches
                        // again.
                        if (CollectionUtils.isNotEmpty(termSegments)) {
                            ClassTermCase.getInstance().setClassTermSegmentBeans(termSegments);
                            ClassTermCase.getInstance().setClassIdl(classId);
                        }
                    }
                    disposable.dispose();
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
    }

    /**
     * Does the same as the shop-token request elsewhere, but sends the token and code to
     * showTabTitle. A failed code only hides loading.
     */
    public void loadShopToken(final int code) {
        AbstractReq req = new AbstractReq();


        req.setAuthorization(application.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(application.getStudentCase().getCurrentChild().getStudentId());

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, GsonUtils.toJson(req));

        application.subscribe(application.getStudentAPI().getShopIndex(requestBody), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<WxShopIndexResp> vo) {
                if (vo.getRtnCode() == 0) {
                    if (view != null) {
                        view.showTabTitle(vo.getBizData().getToken(), code);
                    }

                } else {
                    if (view != null) {
                        view.hideLoading4();
                    }

                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideLoading4();
                    UiHelper.showError(view, e);
                }
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });

    }

    public void loadVipStatus() {
        // Captures the student id before the request so it can be checked against the current
        // child when the reply arrives.
        final String studentId = application.getStudentCase().getCurrentChild().getStudentId();
        GetVipReq req = new GetVipReq();

        req.setAuthorization(application.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentId);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, GsonUtils.toJson(req));

        application.subscribe(application.getStudentAPI().query(requestBody), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<GetVipResp> vo) {
                if (vo.getRtnCode() == 0) {
                    // The result applies only if the same child is still current. For example, if
                    // the request was for "s1" and the user switched to "s2" before the reply, the
                    // reply is ignored rather than applied to "s2".
                    if (view != null && studentId.equals(application.getStudentCase().getCurrentChild().getStudentId())) {
                        // Any returned item marks the child as VIP and selects tab 1; an empty
                        // item list sets the flag to 0 and selects tab 0.
                        if (CollectionUtils.isNotEmpty(vo.getBizData().getItems())) {
                            application.getStudentCase().getCurrentChild().setIsVip(1);
                            view.setTab(1);
                        } else {
                            application.getStudentCase().getCurrentChild().setIsVip(0);
                            view.setTab(0);
                        }
                    }
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideLoading4();
                    UiHelper.showError(view, e);
                }
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });

    }
}
