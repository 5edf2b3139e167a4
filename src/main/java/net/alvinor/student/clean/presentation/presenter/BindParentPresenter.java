/*
 * Runs a three-step phone check for binding a parent. checkBindParent first asks the server about
 * the phone, and only when the returned business code is 1 does it chain into sendVcode to request
 * an SMS code. verifyVcode then checks the code the user typed and calls view.next on a match.
 * Every request goes through the application's subscribe helper, and each one registers its
 * Disposable in one shared CompositeDisposable, so destroy can cancel all pending calls before it
 * nulls the view.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.UserTypeBean;
import net.alvinor.student.clean.data.javabean.VcodeisRightBean;
import net.alvinor.student.clean.presentation.contract.NextStepView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class BindParentPresenter implements Presenter{

    /**
     * Set to null by destroy, which is why most callbacks check it before touching the UI.
     */
    NextStepView view;
    private final StudentApplication app;
    /**
     * Filled from each observer's onSubscribe; clear() in destroy disposes every pending request
     * but leaves the container usable for later additions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BindParentPresenter(NextStepView view) {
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
        disposables.clear();
        view = null;
    }

    /**
     * 是否绑定过家长
     * @param phone
     */
    public void checkBindParent(final String phone) {
        // A null or empty phone is rejected locally with a message, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("手机号不能为空");
        } else {
            app.subscribe(app.getStudentAPI().isBindParent(phone), new Observer() {
                Disposable disposable;
                @Override
                public void onNext(Object value) {
                    // The observer is raw, so the emitted value is cast on the assumption that
                    // isBindParent emits HttpResult<UserTypeBean>.
                    HttpResult<UserTypeBean> result = (HttpResult<UserTypeBean>) value;
                    handleResult(result);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                    disposables.add(d);
                }

                public void handleResult(HttpResult<UserTypeBean> result) {
                    // Skips all UI work once destroy has nulled the view.
                    if (view != null) {
                        if (result != null && result.getBizData() != null ) {
                            // Only business code 1 moves on to requesting an SMS code for the same
                            // phone; any other code shows the server's business message and stops
                            // the flow.
                            if (result.getBizData().getCode() == 1) {
                                sendVcode(phone);
                            } else {
                                view.updateRemind(result.getBizData().getMsg());
                            }
                        } else {
                            // Without business data, the top-level message of the HttpResult is
                            // shown instead.
                            view.updateRemind(result.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    view.showMessage(e.getMessage());
                }

                @Override
                public void onComplete() {
                    // Only the local reference is dropped; the disposable stays in the composite
                    // until destroy clears it.
                    disposable = null;
                }
            });
        }
    }

    /**
     * Reached only from checkBindParent's code-1 branch. It hands the expiry seconds to the view
     * for the code countdown, then shows the server's message.
     */
    private void sendVcode(String phone) {
        app.subscribe(app.getStudentAPI().getvcode(phone), new Observer() {
            Disposable disposable;
            @Override
            public void onNext(Object value) {
                HttpResult<VcodeisRightBean> result = (HttpResult<VcodeisRightBean>) value;
                handleResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            public void handleResult(HttpResult<VcodeisRightBean> result) {
                if (result != null && result.getBizData() != null) {
                       VcodeisRightBean bizData = result.getBizData();
                       // updateMsgCode gets the expiry in seconds from the response, not a fixed
                       // value.
                       view.updateMsgCode(bizData.getExpire_second());
                }
                // The remind text is shown whenever business data exists, after the countdown has
                // been updated.
                if (result.getBizData() != null) {
                    view.updateRemind(result.getBizData().getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // Network and parse errors are passed with the view to UiHelper.showError
                    // instead of being shown as a raw message.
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
     * Does no local validation of phone or code. isRight == 1 advances the view, and anything else
     * shows the business message or, without business data, the top-level message.
     */
    public void verifyVcode(String phone, String vcode) {
        app.subscribe(app.getStudentAPI().verificationMsgCode(phone, vcode), new Observer() {
            Disposable disposable;
            @Override
            public void onNext(Object value) {
                HttpResult<VcodeisRightBean> result = (HttpResult<VcodeisRightBean>) value;
                handleResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            public void handleResult(HttpResult<VcodeisRightBean> result) {
                if (result != null && result.getBizData() != null) {
                    VcodeisRightBean bizData = result.getBizData();
                    if (bizData.getIsRight() == 1) {
                       view.next();
                    } else {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" rather than passing null.
                        view.updateRemind(""+bizData.getMsg());
                    }
                } else {
                    view.updateRemind(result.getMsg());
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
}
