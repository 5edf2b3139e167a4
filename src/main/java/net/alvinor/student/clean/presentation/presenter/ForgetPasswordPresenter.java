/*
 * Resets a password without an SMS check. It verifies that the two entries match and that the
 * password is 6–12 characters, then calls forgetpwd. On return code 0 it posts an update event to
 * the login screen carrying the phone and password, and calls view.enter. No disposables are
 * tracked, and destroy leaves the view in place.
 */
package net.alvinor.student.clean.presentation.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.EnterView;

@Deprecated
public class ForgetPasswordPresenter implements Presenter {

    EnterView view;
    private final StudentApplication app;

    public ForgetPasswordPresenter(EnterView view) {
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
     * 无短信验证，直接重置密码
     * @param phone
     * @param password
     * @param rePsw
     */
    public void resetPassword(String phone, String password ,String rePsw){
        // The password must be non-null, because its length is read before the emptiness check.
        int lenth = password.length();
        // The mismatch check runs first. For "abc" and "abd" the mismatch message is shown, even
        // though both are also too short.
        if(!password.equals(rePsw)){
            view.updateRemind("两次密码必须相同");
        }else if(StringUtil.isNullOrEmpty(password) || lenth < 6 || lenth > 12){
            view.updateRemind("密码必须是6-12位字母,数字");
        }else {
            // rePsw is sent; at this point it equals password.
            app.subscribe(app.getStudentAPI().forgetpwd(phone, rePsw), new Observer() {
                Disposable disposable;
                @Override
                public void onNext(Object value) {
                    HttpResult<Object> result = (HttpResult<Object>)value;
                    handleResult(result);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleResult(HttpResult<Object> result) {
                    if (result.getRtnCode() == 0) {
                        // Phone and password are joined with '#' into one string, which is carried
                        // by an event addressed to "LoginActivity" with the UPADTE action.
                        String data = phone + "#" + password;
                        EventBusControl.post(new BaseEvent("LoginActivity", BaseEvent.EventAction.UPADTE, data));
                        ForgetPasswordPresenter.this.view.enter();
                    } else {
                        ForgetPasswordPresenter.this.view.updateRemind(result.getMsg());
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // Errors show the raw exception message.
                    view.showMessage(e.getMessage());
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
        }
    }
}
