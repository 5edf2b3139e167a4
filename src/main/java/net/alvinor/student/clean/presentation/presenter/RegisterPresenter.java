/*
 * Handles parent self-registration. requestVcode asks for a signup SMS code, or shows a login
 * dialog when the phone is already registered. registerParent validates the form locally and calls
 * parentSignup. On success it chains loginStudent with the same phone and password, which installs
 * a new StudentCase on the application and moves to the registration result screen. Each
 * subscription joins a CompositeDisposable that destroy disposes before nulling the view.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.S_UserRegister;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.VcodeisRightBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.RegisterView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class RegisterPresenter implements Presenter {

    RegisterView view;
    private final StudentApplication app;
    /**
     * Disposed in destroy; after that, any disposable added to it is disposed right away, so
     * requests made afterwards get no callbacks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RegisterPresenter(RegisterView view) {
        this.view = view;
        app = StudentApplication.getInstance();
    }

    public void reset() {

    }

    /**
     * 注册获取验证码
     * @param phone 电话
     */
    public void requestVcode(String phone) {
        // A null or empty phone is rejected locally, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("手机号不能为空");
        } else {
            if (view != null) {
                view.showLoading();
            }
            app.subscribe(app.getStudentAPI().getvcodeBySignup(phone, 0), new Observer() {
                Disposable disposable;
                @Override
                public void onNext(Object value) {
                    HttpResult<VcodeisRightBean> result = (HttpResult<VcodeisRightBean>)value;
                    handleResult(result);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                    disposables.add(d);
                }

                public void handleResult(HttpResult<VcodeisRightBean> result) {
                    if (view != null) {
                        // Loading is hidden before branching, so it is dismissed on every result
                        // path.
                        view.hideLoading();
                        if (result.getBizData() != null) {
                            // isSignup 1 shows the login dialog instead of starting a countdown.
                            if (result.getBizData().getIsSignup() == 1) {
                                view.showLoginDialog();
                            } else {
                                VcodeisRightBean vcodeisRightBean = result.getBizData();
                                // The expiry seconds from the response drive the view's code
                                // countdown.
                                view.updateMsgCode(vcodeisRightBean.getExpire_second());
                                view.updateRemind(result.getBizData().getMsg());
                            }
                        } else {
                            view.updateRemind(result.getMsg());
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
        }
    }

    /**
     * 家长注册
     * @param phone
     * @param vcode
     * @param password
     * @param name
     * @param classNo
     */
    public void registerParent(Context context, boolean contractSelected, String phone, String vcode, String password, String name, String classNo) {
        // The first failing check wins. Example: with an empty password and an empty name, only
        // the empty-password message appears. A 5-character password such as "abc12" gets the
        // length message. The agreement checkbox and class number are checked only after all field
        // checks pass.
        if (TextUtils.isEmpty(phone)) {
            view.updateRemind("手机号不能为空");
        } else if(TextUtils.isEmpty(password)){
            view.updateRemind("密码不能为空");
        } else if(TextUtils.isEmpty(name)){
            view.updateRemind("孩子姓名不能为空");
        } else if(StringUtil.isNullOrEmpty(password) || password.length() < 6 || password.length() > 12){
            view.updateRemind("6-12个位，数字或字母");
        } else {
            if (contractSelected == false) {
                view.updateRemind("请勾选同意协议");
            } else if (TextUtils.isEmpty(classNo)) {
                view.updateRemind("班级号不能不空");
            } else {
                // Loading is shown and the request sent only when checkRealName returns true for
                // the child's name.
                if (UiHelper.checkRealName(context, name)) {
                    view.showLoading();

                    app.subscribe(app.getStudentAPI().parentSignup(phone, vcode, password, name, classNo), new Observer() {
                        Disposable disposable;
                        @Override
                        public void onNext(Object value) {
                            HttpResult<S_UserRegister> result = (HttpResult<S_UserRegister>) value;
                            handleResult(result);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                            disposables.add(d);
                        }

                        public void handleResult(HttpResult<S_UserRegister> result) {
                            if (view != null) {
                                if (result.getBizData() != null) {
                                    // Success needs both return code 0 and business code 0.
                                    if (result.getRtnCode() == 0 && result.getBizData().getCode() == 0) {
                                        S_UserRegister bizData = result.getBizData();
                                        // The response's username goes into loginStudent's uuid
                                        // parameter and studentUsername into its username
                                        // parameter; both reach toReginsterResult unchanged.
                                        loginStudent(phone, password, bizData.getUsername(), bizData.getStudentUsername());
                                    } else {
                                        view.updateRemind(result.getBizData().getMsg());
                                    }
                                } else {
                                    view.updateRemind(result.getMsg());
                                }
                                // Runs on every branch, including right after loginStudent has
                                // only been started; loginStudent hides loading again when it
                                // finishes.
                                view.hideLoading();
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
        }
    }

    /**
     * 登陆并且注册成功的孩子
     * @param phone
     */
    public void loginStudent(String phone, String password,final  String uuid,final String username) {
        // Logs in with the "studentlogin" type using the parent's phone and password from the
        // form.
        app.subscribe(app.getStudentAPI().login("studentlogin",phone,password), new Observer() {
            Disposable disposable;
            @Override
            public void onNext(Object value) {
                HttpResult<StudentLoginBean> result = (HttpResult<StudentLoginBean>) value;
                handleResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            public void handleResult(HttpResult<StudentLoginBean> result) {
                if (view != null) {
                    view.hideLoading();
                    // 登录结果含 access_token，只记录返回码
                    LoggerUtil.d("登录数据：" + result.getRtnCode());
                    StudentLoginBean bizData = result.getBizData();
                    // Only return code 0 with a non-null access token counts as logged in; the new
                    // StudentCase replaces the application's current one.
                    if (result.getRtnCode() == 0 && result != null && bizData .getAccess_token() != null) {
                        StudentCase studentCase = new StudentCase(bizData);
                        StudentApplication.getInstance().setStudentCase(studentCase);
                        view.toReginsterResult(uuid,username);
                        // Disposes this login subscription once its result has been used.
                        disposable.dispose();
                    } else {
                        view.updateRemind(""+result.getMsg());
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
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        disposables.dispose();
        view = null;
    }
}
