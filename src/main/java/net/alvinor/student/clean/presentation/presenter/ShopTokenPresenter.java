/*
 * Fetches a shop token for the currently selected child. It builds a request from the login access
 * token, the device type and the current child's student id, serialises it to a JSON body and
 * sends it to the shop-index endpoint. A return code of 0 passes the token, together with the
 * caller's code, to the view. A failed code or a network error is reported through view.error.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.resp.WxShopIndexResp;

import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.ParentTokenView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopTokenPresenter implements Presenter{


    private List<ClassTermSegmentBean> termSegments;
    private StudentApplication application;
    private StudentCase studentCase;
    private ParentTokenView view;
    private StudentLoginBean.StudentListBean studentBean;

    public ShopTokenPresenter(ParentTokenView view) {
        this.view = view;
        application = StudentApplication.getInstance();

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

    /**
     * code is not read here; it goes back to the view unchanged along with the token. The
     * StudentCase must hold login data and a current child before this is called.
     */
    public void loadShopToken(int code) {

        AbstractReq req = new AbstractReq();

        req.setAuthorization(application.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(application.getStudentCase().getCurrentChild().getStudentId());

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is the request object as JSON, sent with the UTF-8 JSON media type.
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
                // A 0 return code means success; the token is read from the response's biz data.
                if (vo.getRtnCode() == 0) {
                    if (view != null) {
                        view.parentToken(vo.getBizData().getToken(), code);
                    }
                } else {
                    if (view != null) {
                        view.error();
                    }
                }
                // Disposes after one response, whatever its outcome.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // On a network failure the view gets both the error callback and the formatted
                    // error message.
                    view.error();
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
