/*
 * Feeds a SubjectView with subjects, class term segments and the current child's VIP state, each
 * through one asynchronous request made with the application's subscribe helper. Term segments are
 * cached in the ClassTermCase singleton under a single class id, so asking again for the same
 * class skips the network. The VIP reply sets the child's isVip flag and chooses the subject tab
 * index. destroy drops the app and student-case references, and the loaders use app, so they rely
 * on being called before destroy.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.renvatec.network.vo.req.GetVipReq;
import com.renvatec.network.vo.resp.GetVipResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.SubjectBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.SubjectView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipSubjectPresenter implements Presenter {
    private StudentApplication app;
    private SubjectView view;
    private StudentCase studentCase;

    /**
     * Segments parsed from the last network reply.
     */
    private List<ClassTermSegmentBean> classTermSegments;
    /**
     * loginData and currentChild are only reached through the getters and setters; the loaders
     * read the child from the student case instead.
     */
    private StudentLoginBean loginData;
    private StudentLoginBean.StudentListBean currentChild;
    private List<SubjectBean> subjects = new ArrayList<>();
    private int selectedIndex;

    public VipSubjectPresenter(SubjectView view) {
        this.view = view;
        app = StudentApplication.getInstance();
        studentCase = app.getStudentCase();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        app = null;
        studentCase = null;
        loginData = null;
        currentChild = null;
    }

    /**
     * 获取课程
     */
    public void loadSubjects(int subjectType, long start, long end) {
        // With no current child no request is made and the view gets no callback.
        if (StudentApplication.getInstance().getStudentCase().getCurrentChild() != null) {
            app.subscribe(app.getStudentAPI().getSubject(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(), subjectType, start, end), new Observer<HttpResult<List<SubjectBean>>>() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(HttpResult<List<SubjectBean>> result) {
                    // The reply's data is passed on unchanged, whether empty or null.
                    view.showSubjects(result.getBizData());
                    disposable.dispose();
                }
                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        UiHelper.showError(view, e);
                        // The error state is shown in addition to the error message.
                        view.showErrorState();
                    }
                    disposable = null;
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
        }
    }

    /**
     * 排课
     */
    public void loadClassTermSegments(final String classId) {
        // The cache is used only when segments are stored and they belong to the same class id;
        // any other class id goes to the network.
        if (ClassTermCase.getInstance().getClassTermSegmentBeans() != null &&
                ClassTermCase.getInstance().getClassId().equals(classId)){
            if (view != null) {
                view.showTermSegments(ClassTermCase.getInstance().getClassTermSegmentBeans());

            }
        } else {
            this.app.subscribe(this.app.getStudentAPI().getClassTermSegment(classId), new Observer<HttpResult<List<LinkedTreeMap>>>() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(HttpResult<List<LinkedTreeMap>> result) {
                    if (CollectionUtils.isNotEmpty(result.getBizData())) {
                        // Items arrive as generic Gson maps, so they are turned back into JSON and
                        // parsed into typed beans.
                        classTermSegments = new Gson().fromJson(GsonUtils.toJson(result.getBizData()),new TypeToken<List<ClassTermSegmentBean>>(){}.getType());

                        if (CollectionUtils.isNotEmpty(classTermSegments)) {
                            // Segments and class id are stored together so that a later call for
                            // this class hits the cache. An empty reply leaves both the cache and
                            // the view unchanged.
                            ClassTermCase.getInstance().setClassTermSegmentBeans(classTermSegments);
                            ClassTermCase.getInstance().setClassIdl(classId);
                            view.showTermSegments(classTermSegments);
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
     * 是否为vip
     */
    public void loadVip() {
        // Assumes a current child and login data; a reply is ignored if a different child has been
        // selected in the meantime.
        final String studentId = app.getStudentCase().getCurrentChild().getStudentId();
        GetVipReq vipReq = new GetVipReq();
        vipReq.setAuthorization(app.getStudentCase().getLoginData().getAccess_token());
        vipReq.setDevType("android");
        vipReq.setUid(studentId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(vipReq));
        app.subscribe(app.getStudentAPI().query(body), new Observer<HttpResult<GetVipResp>>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HttpResult<GetVipResp> result) {
                if (result.getRtnCode() == 0 && view != null
                        && studentId.equals(app.getStudentCase().getCurrentChild().getStudentId())) {
                    // Any VIP item sets isVip to 1 and subject index 1; none sets both to 0.
                    if (CollectionUtils.isNotEmpty(result.getBizData().getItems())) {
                        app.getStudentCase().getCurrentChild().setIsVip(1);
                        view.setSubjectIndex(1);
                    } else {
                        app.getStudentCase().getCurrentChild().setIsVip(0);
                        view.setSubjectIndex(0);
                    }
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // On failure the error state is shown before the message.
                    view.showErrorState();
                    UiHelper.showError(view, e);
                }
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Returns whatever setLoginData last stored; this class never fills it itself.
     */
    public StudentLoginBean getLoginData() {
        return loginData;
    }

    public void setLoginData(StudentLoginBean loginData) {
        this.loginData = loginData;
    }

    public StudentLoginBean.StudentListBean getCurrentChild() {
        return currentChild;
    }

    public void setCurrentChild(StudentLoginBean.StudentListBean currentChild) {
        this.currentChild = currentChild;
    }
}
