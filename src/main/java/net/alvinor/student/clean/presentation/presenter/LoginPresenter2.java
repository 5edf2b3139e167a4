/*
 * Checks the phone number and password, sends a login request and routes the user once the request
 * succeeds. On success it builds a new StudentCase from the returned login bean, installs it on
 * the application and records an analytics sign-in. If the account's refresh_pwd flag is 1 the
 * view is sent to the password-setting page. Otherwise routeAfterLogin installs the access token
 * on the HTTP control and chooses between binding a child, binding a parent and the main page. The
 * studentCase field is set only by a successful login, so routeAfterLogin relies on a login having
 * succeeded first.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.ParentLoginView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenter2 implements Presenter {

    ParentLoginView view;
    private final StudentApplication application;
    private StudentCase studentCase;

    public LoginPresenter2(ParentLoginView view) {
        this.view = view;
        application = StudentApplication.getInstance();
    }

    /**
     * 校验用户名和密码后登录
     */
    public void login3(Context context, String cellphone, String password) {
        // Length stays 0 for a null password, so the 6–12 range check below rejects it.
        int Length = 0;

        if (password != null){
            Length = password.length();
        }else{
            view.updateRemind("用户名不能为空！");
        }

        // Checks run in order: an empty phone number first, then an empty password or a length
        // outside 6–12. A 5-character password is rejected and a 12-character one passes.
        if (StringUtil.isNullOrEmpty(cellphone)) {
            view.updateRemind("用户名不能为空！");
        } else if (StringUtil.isNullOrEmpty(password) || Length < 6 || Length > 12) {
            view.updateRemind("密码必须是6-12位字母,数字");
        } else {
            // Loading is shown only once input passes validation; handleLogin hides it when a
            // response arrives.
            view.showLoading();
            application.subscribe(application.getStudentAPI().login("studentlogin", cellphone, password), new Observer() {
                Disposable disposable;

                @Override
                public void onNext(Object o) {
                    handleLogin((HttpResult) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleLogin(HttpResult<StudentLoginBean> result) {
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    LoggerUtil.d("登录数据：" + result.toString());
                    StudentLoginBean vo = result.getBizData();
                    // Login counts as successful only when the return code is 0 and the body
                    // carries an access token.
                    if (result.getRtnCode() == 0 && result != null && vo.getAccess_token() != null) {
                        studentCase = new StudentCase(vo);
                        StudentApplication.getInstance().setStudentCase(studentCase);
                        MobclickAgent.onProfileSignIn(result.getBizData().getUsername());
                        // refresh_pwd equal to 1 sends the user to set a password, and that branch
                        // skips routeAfterLogin, which is where the token is installed.
                        if (studentCase.getLoginData().getRefresh_pwd() == 1) {
                            view.toSettingPasswordPage();
                        } else {
                            routeAfterLogin();
                        }
                        // Disposes the subscription only after a successful login; on a failed
                        // code it stays until onComplete clears it.
                        disposable.dispose();
                    } else {
                        view.updateRemind(result.getMsg() + "");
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

    public void routeAfterLogin() {
        // Installs the access token on the shared HTTP control before the view navigates anywhere.
        StudentApplication.getInstance().getHttpControl().setToken(studentCase.getLoginData().getAccess_token());
        StudentLoginBean bean = studentCase.getLoginData();
        // Role 2 with no children goes to child binding with the account's mobile number. Role 1
        // without a mobile number goes to parent binding. Every other case goes to the main page.
        if (bean.getRole() == 2 && CollectionUtils.isEmpty(bean.getStudentList())) {
            view.toBindChild(bean.getMobile());
        } else if (bean.getRole() == 1 && TextUtils.isEmpty(bean.getMobile())) {
            view.toBindParent();
        } else {
            view.toMainPage();
        }
    }

    public void forgotPassword() {
        view.toForgotPasswordPage();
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
