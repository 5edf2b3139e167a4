/*
 * Fetches an image for a given code and organisation id and passes it to a ToastView. Each
 * loadOrgImg call makes one request. destroy clears the view, so responses that arrive afterwards
 * skip the UI.
 */
package net.alvinor.student.clean.presentation.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.OrgImgBean;
import net.alvinor.student.clean.presentation.contract.ToastView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class OrgImgPresenter implements Presenter {
    private ToastView view;

    private StudentApplication application;

    public OrgImgPresenter(ToastView view) {
        this.view = view;
        application = StudentApplication.getInstance();
    }

    /**
     * code and orgId are passed unchanged to getQTplOrgImg.
     */
    public void loadOrgImg(String code, String orgId) {
        application.subscribe(application.getStudentAPI().getQTplOrgImg(code, orgId), new Observer() {
            private Disposable disposable;

            @Override
            public void onNext(Object value) {
                handleResult((HttpResult<OrgImgBean>) value);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<OrgImgBean> data) {
                // A response without bizData shows nothing, but the subscription is still disposed
                // below.
                if (null != data.getBizData() && view != null) {
                    view.show(data.getBizData().getOrgImg());
                }
                // Disposing after the first response means only one image per call reaches the
                // view.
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
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Once view is null, both the result handler and the error handler skip the UI.
        view = null;
    }
}
