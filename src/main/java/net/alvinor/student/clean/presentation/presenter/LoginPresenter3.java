/*
 * Drives phone login: requestVcode asks the server for a verification code, and login exchanges
 * the phone number and code for a session. Both send their request through the application's
 * subscribe and report to the bound view. Their callbacks return early once destroy has cleared
 * the view. A successful login stores the new student session and access token on the application
 * before the view is told which page comes next.
 */
package net.alvinor.student.clean.presentation.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.VcodeisRightBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.contract.BindView2;

public class LoginPresenter3 implements Presenter {

    private BindView2 view;
    private StudentApplication application;
    private StudentCase studentCase;
    
    public LoginPresenter3(BindView2 view){
        application  = StudentApplication.getInstance();
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Clearing the view makes any callback that arrives later stop at its null check.
        application = null;
        view = null;
    }

    public void requestVcode(String mobile){
        application.subscribe(application.getStudentAPI().getvcode(mobile),new Observer<HttpResult<VcodeisRightBean>>(){
            Disposable disposable;
            @Override
            public void onNext(HttpResult<VcodeisRightBean> o) {
                handleVcodeResult(o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // The server message is shown whenever present. A zero return code then starts the
            // countdown with the expiry seconds. On failure, only messages containing the
            // account-not-found or not-registered phrases open the dialog; other failures show
            // just the message.
            public void handleVcodeResult(HttpResult<VcodeisRightBean> result){
                if(view == null) return;
                if(result.getBizData()!=null){
                    view.updateRemind(result.getBizData().getMsg());
                }
                if(result.getRtnCode() == 0){
                    VcodeisRightBean data = result.getBizData();
                    view.updateMsgCode(data.getExpire_second());
                }else if(result.getMsg().contains("没找到您的账号")||result.getMsg()
                        .contains("未注册")){
                    view.showNotRegisteredDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view == null) return;
                UiHelper.showError(view,e);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Validation happens before any request: for example "12345" passes the code check, while
     * "123" and "1234567" are rejected with a message.
     */
    public void login(String mobile,String vcode){
        if(StringUtil.isNullOrEmpty(mobile)){
            view.updateRemind("电话号码不能为空！");
            return;
        }
        if(StringUtil.isNullOrEmpty(vcode)||vcode.length()<4||vcode.length()>6){
            view.updateRemind("验证码输入不正确");
            return;
        }
        application.subscribe(application.getStudentAPI().phoneLogin(mobile,vcode),new Observer<HttpResult<StudentLoginBean>>(){
            Disposable disposable;
            @Override
            public void onNext(HttpResult<StudentLoginBean> o) {
                handleLoginResult(o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // Session and token are set on the application before navigating, so the next page's
            // requests carry the token. Routing order: a required password reset comes first, then
            // role 2 with no students goes to binding, and everything else goes to the main page.
            public void handleLoginResult(HttpResult<StudentLoginBean> result){
                if(view == null) return;
                StudentLoginBean data = result.getBizData();
                if(result.getRtnCode() == 0 && result!=null&&data.getAccess_token()!=null){
                    studentCase = new StudentCase(data);
                    StudentApplication.getInstance().setStudentCase(studentCase);
                    StudentApplication.getInstance().getHttpControl().setToken(data.getAccess_token());
                    if(studentCase.getLoginData().getRefresh_pwd()==1){
                        view.toSettingPasswordPage();
                    }else if(data.getRole()==2&& CollectionUtils.isEmpty(data.getStudentList())){
                        view.toBindChild();
                    }else {
                        view.toMainPage();
                    }
                    // The subscription is disposed after a successful route, so onComplete may not
                    // run. Failures only show the server message.
                    disposable.dispose();
                }else{
                    view.updateRemind("" + result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view == null) return;
                UiHelper.showError(view,e);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

}
