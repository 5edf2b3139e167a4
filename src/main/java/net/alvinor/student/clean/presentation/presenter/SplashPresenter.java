/*
 * Runs the startup screen. attach binds the activity and view and starts navigation at once. If
 * the guide has not been recorded as shown, the guide screen appears. Otherwise, stored
 * credentials drive an auto-login. A successful login stores a new StudentCase on the application
 * and either goes to the home page or, for a role-2 account with no students, to child binding.
 * Any failure clears the stored credentials and falls back to a 3-second timer that picks the home
 * or login page. The class also downloads an APK with progress reports and opens the system
 * installer on it.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import net.alvinor.base.Constant;
import net.alvinor.base.clean.data.cache.ProgressDownloader;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.UpdateVersionBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.SplashView;

public class SplashPresenter implements Presenter{
    /**
     * Needed by installApk to launch the installer.
     */
    Activity activity;
    private SplashView view;
    private StudentApplication app;
    /**
     * 版本信息
     */
    private UpdateVersionBean versionInfo;
    /**
     * 文件总大小
     */
    long totalBytes;
    /**
     * 已下载文件大小
     */
    long downloadedBytes;
    /**
     * 下载起始点
     */
    long resumeOffset;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.view = null;
    }

    /**
     * Must run before any other method, because it is where the application reference used by
     * every request is assigned.
     */
    public void attach(Activity activity, SplashView view) {
        this.view = view;
        this.activity = activity;
        app = StudentApplication.getInstance();
        startNavigation();
    }

    public void startNavigation() {
        boolean isGuid;
        // The guide is skipped only when "start_guide25" is present and stored as true; a missing
        // key or false shows the guide.
        if (ConfigUtil.containsKey("start_guide25") && ConfigUtil.getBoolean("start_guide25", false))
            isGuid = false;
        else
            isGuid = true;

        if (!isGuid) {
            autoLogin2();
        } else {
            view.showGuid();
        }
    }

    public void scheduleNavigation() {
        // Emits once after 3 seconds on the main thread. By then a failed auto-login has already
        // removed the credentials, so that path always ends on the login page.
        Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                        if (ConfigUtil.containsKey(Constant.USERNAME) && ConfigUtil.containsKey(Constant.OLDTOKEN)) {
                            if (view != null) view.toHomePage();
                        } else {
                            if (view != null) view.toLoginPage();
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public void autoLogin2(){
        // Auto-login needs both the user name and the old token; if either is missing, the timer
        // fallback runs instead.
        if (ConfigUtil.containsKey(Constant.USERNAME) && ConfigUtil.containsKey(Constant.OLDTOKEN)) {
            String userName = ConfigUtil.getString(Constant.USERNAME);
            String token = ConfigUtil.getString(Constant.OLDTOKEN);
            LoggerUtil.d("userName:" + userName);
            //校验通过，自动登录
            app.subscribe(app.getStudentAPI().autoLogin("studentloginWithToken", userName, token), new Observer() {
                Disposable disposable;

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleResult(HttpResult<StudentLoginBean> loginBeanHttpResult) {
                    // A missing body or access token counts as a failed login: the server message
                    // is toasted and the stored credentials are removed before the fallback.
                    if (loginBeanHttpResult.getBizData() == null||loginBeanHttpResult.getBizData().getAccess_token()==null) {
                        ToastControl.showToast(app, loginBeanHttpResult.getMsg());
                        ConfigUtil.remove(Constant.USERNAME, Constant.OLDTOKEN);
                        scheduleNavigation();
                    } else {

                        StudentCase studentCase = new StudentCase(loginBeanHttpResult.getBizData());
                        app.setStudentCase(studentCase);
                        // A role-2 account with an empty student list is sent to bind a child
                        // using its mobile number, and the HTTP token is not set on that path.
                        // Every other login sets the token and then goes home.
                        if (studentCase.getLoginData() != null
                                && CollectionUtils.isEmpty(studentCase.getLoginData().getStudentList())
                                && view != null&& studentCase.getLoginData().getRole()==2) {
                            view.toBindChild(studentCase.getLoginData().getMobile());
                        } else {
                            //设置令牌
                            app.getHttpControl().setToken(studentCase.getLoginData().getAccess_token());
                            if (view != null)
                                view.toHomePage();
                            //销毁订阅
                            disposable.dispose();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A request error is handled like a rejected login: the credentials are
                    // cleared and the timer decides the next page.
                    ToastControl.showToast(app, e.getMessage());
                    ConfigUtil.remove(Constant.USERNAME, Constant.OLDTOKEN);
                    scheduleNavigation();
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
        } else {
            scheduleNavigation();
        }
    }
    public UpdateVersionBean getVersionInfo(){
        return versionInfo;
    }

    /**
     * 下载apk文件
     */
    public void downloadApk() {
        if (versionInfo != null && !StringUtil.isNullOrEmpty(versionInfo.getApk_url())) {
            // The APK is written to the public Downloads directory under a fixed name.
            final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "new_teacher.apk");
            ProgressDownloader downloader = new ProgressDownloader(versionInfo.getApk_url(), file, new ProgressDownloader.ProgressListener() {
                @Override
                public void onPreExecute(long contentLength) {
                    // Only the first report sets the total. The view is initialised with the
                    // length in kilobytes and zero progress; for example, 2,048,000 bytes gives
                    // 2000.
                    if (totalBytes == 0) {
                        totalBytes = contentLength;
                        //初始化进度条
                        view.updateProgress((int) (contentLength / 1024), 0L);
                    }
                }

                @Override
                public void update(long bytesRead, boolean done) {
                    // The absolute position is the resume offset plus the bytes read in this
                    // session.
                    downloadedBytes = resumeOffset + bytesRead;
                    view.updateProgress(totalBytes, resumeOffset + bytesRead);
                    if (done) {
                        // Completing an empty Observable observed on the main thread runs
                        // installApk on the Android main thread.
                        Observable.empty()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        installApk(file);
                                    }
                                })
                                .subscribe();
                    }
                }

                @Override
                public void errUPdate() {

                }
            });
            // Starts the download from byte 0.
            downloader.download(0);
        }
    }
    /**
     * Opens the file with ACTION_VIEW and the Android package MIME type so the system installer
     * handles it. NEW_TASK is set, and the activity uses request code 99.
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent,99);
    }
}
