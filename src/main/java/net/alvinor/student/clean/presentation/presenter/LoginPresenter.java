/*
 * Handles student login and password change or reset, then sends the user to one of three
 * follow-up screens. changePassword validates the two entries and calls either the modify endpoint
 * or the forgot-password endpoint, depending on whether a phone number is given. After a reset by
 * phone it logs in again through login2 with the new password. login2 stores a new StudentCase and
 * access token on the application when login succeeds. navigateAfterLogin then reads that stored
 * login data to choose between binding a child, binding a parent or the finish dialog. Messages
 * and errors go back through the AccountView.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.AccountView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class LoginPresenter implements Presenter {


    AccountView view;

    StudentApplication application;

    private String password;

    public LoginPresenter(AccountView view) {
        this.view = view;
        application = StudentApplication.getInstance();
    }

    /**
     * password must not be null, since its length is read before any check. The match test runs
     * before the length test, so mismatched entries get the mismatch message even when both are
     * too short.
     */
    public void changePassword(final String phone, final String password, String resetPasswordStr) {
        int length = password.length();
        if (!password.equals(resetPasswordStr)) {
            view.updateRemind("两次密码必须一致");
        } else if (!StringUtil.isNullOrEmpty(password) && length >= 6 && length <= 12) {
            Observable<HttpResult<Object>> call;
            // An empty phone means the logged-in user is changing the password; a phone number
            // selects the reset-by-phone endpoint.
            if (TextUtils.isEmpty(phone))
                call = application.getStudentAPI().modifyPassword(resetPasswordStr);
            else
                call = application.getStudentAPI().forgetpwd(phone, resetPasswordStr);
            application.subscribe(call, new Observer() {
                private Disposable disposable;

                @Override
                public void onNext(Object value) {
                    handleResult((HttpResult<Object>) value);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleResult(HttpResult<Object> data) {
                    if (data.getRtnCode() == 0) {
                        // After a plain change, the existing login data decides the next screen.
                        // After a reset, login2 signs in with the phone as user name and the new
                        // password, which stores fresh login data.
                        if (TextUtils.isEmpty(phone)) {
                            navigateAfterLogin();
                        } else {
                            login2(phone, password);
                        }
                    } else {
                        view.updateRemind(data.getMsg());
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
        } else {
            view.updateRemind("6-12个位，数字或字母");
        }

    }

    /**
     * Uses the same 6-to-12 length rule as changePassword. userName is checked first, so an empty
     * name is reported before a bad password.
     */
    public void login2(final String userName, final String password) {

        int length = password.length();
        if (StringUtil.isNullOrEmpty(userName)) {
            view.updateRemind("用户名不能为空！");
        } else if (!StringUtil.isNullOrEmpty(password) && length >= 6 && length <= 12) {
            // The loading state is hidden when a response arrives, in handleResult.
            view.showLoading();

            application.subscribe(application.getStudentAPI().login("studentlogin", userName, password), new Observer() {
                private Disposable disposable;

                @Override
                public void onNext(Object value) {
                    handleResult((HttpResult<StudentLoginBean>) value);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleResult(HttpResult<StudentLoginBean> result) {
                    if (view != null) {
                        view.hideLoading();
                        // only the return code is logged, the result carries the access token
                        LoggerUtil.d("登录数据：" + result.getRtnCode());
                        StudentLoginBean data = result.getBizData();
                        // Success needs return code 0 and a non-null access token; otherwise the
                        // server message is shown.
                        if (result.getRtnCode() == 0 && result != null && data.getAccess_token() != null) {
                            // The new StudentCase must be stored before navigateAfterLogin, which
                            // reads its login data from the application.
                            StudentCase studentCase = new StudentCase(data);
                            StudentApplication.getInstance().setStudentCase(studentCase);
                            // The access token is also handed to the application's HTTP control.
                            StudentApplication.getInstance().getHttpControl().setToken(data.getAccess_token());
                            navigateAfterLogin();
                            // The subscription is disposed once login succeeds, so no further
                            // items are handled.
                            disposable.dispose();
                        } else {
                            view.updateRemind("" + result.getMsg());
                        }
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
        } else {
            view.updateRemind("密码必须是6-12位字母,数字");
        }

    }

    /**
     * Requires a StudentCase on the application. Role 2 with an empty student list goes to child
     * binding, and role 1 with an empty mobile goes to parent binding. Anything else shows the
     * finish dialog; for example, role 2 with one student in the list shows the finish dialog.
     */
    private void navigateAfterLogin() {
        StudentLoginBean data = StudentApplication.getInstance().getStudentCase().getLoginData();
        if (data.getRole() == 2 && CollectionUtils.isEmpty(data.getStudentList())) {
            view.toBindChild();
        } else if (data.getRole() == 1 && TextUtils.isEmpty(data.getMobile())) {
            view.toBindParent();
        } else {
            view.showFinishDialog();
        }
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
}
