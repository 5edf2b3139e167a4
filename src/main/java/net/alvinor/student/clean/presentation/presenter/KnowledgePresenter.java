/*
 * Fetches two things for the current child and hands them to a ChallengeInfoView: the knowledge
 * tree of a course pack, and challenge information requested with a JSON body. Both read the
 * selected child's id from the StudentCase taken at construction and go through the application's
 * subscribe helper.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanX;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.ChallengeInfoView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KnowledgePresenter {
    ChallengeInfoView view;
    private StudentCase studentCase;
    private StudentApplication app;

    public KnowledgePresenter(ChallengeInfoView view) {
        this.view = view;
        app = StudentApplication.getInstance();
        this.studentCase = app.getStudentCase();
    }

    /**
     * The tree data goes to the view as returned, possibly null. Loading is hidden only on
     * success, and errors go to UiHelper.
     */
    public void loadKnowledgeTree(String coursePackId) {
        app.subscribe(app.getStudentAPI().getBookKnowleTree(studentCase.getCurrentChild().getStudentId(), coursePackId),
            new Observer() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult<List<S_IntelligenceBeanX>>) o);
                }

                public void handleResult(HttpResult<List<S_IntelligenceBeanX>> result) {
                    if (view != null) {
                        view.hideLoading();
                        view.getTree(result.getBizData());
                    }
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


    /**
     * The request body is the AbstractReq written as UTF-8 JSON, carrying the login access token,
     * the device type android and the child's id as uid.
     */
    public void loadChallengeInfo() {
        AbstractReq abstractReq = new AbstractReq();
        abstractReq.setAuthorization(app.getStudentCase().getLoginData().getAccess_token());
        abstractReq.setDevType("android");
        abstractReq.setUid(studentCase.getCurrentChild().getStudentId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(abstractReq));

        app.subscribe(app.getStudentAPI().getUserChallengeInfo(requestBody), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HttpResult<GetUserChallengeInfoResp>) o);
            }

            // Failures are not reported to the view.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            // The view gets the data only when the response's own code is 0; otherwise, or with no
            // view, the outer message is logged.
            public void handleResult(HttpResult<GetUserChallengeInfoResp> result) {
                if (result.getBizData().getCode() == 0 && view != null) {
                    view.getHeadData(result.getBizData());
                } else {
                    LoggerUtil.e(result.getMsg());
                }
            }
        });
    }
}
