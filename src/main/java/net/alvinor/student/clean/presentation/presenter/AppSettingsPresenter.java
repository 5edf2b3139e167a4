/*
 * Drives the settings screen. It sends the current child's profile, the cache size and the
 * server's version info to a SettingsView, clears the cache (also as part of logout), and
 * downloads an update package, checks its signature and launches the installer. refreshUserInfo
 * starts the flow and calls checkVersion, which stores its result in updateVersion. checkUpdate
 * and downloadApk read that field, so they depend on a version check having delivered data first.
 * The presenter also queries the current child's VIP items, removing duplicates before handing
 * them to the view, and fetches a shop token; network and cache work go through the application's
 * subscribe helper with anonymous RxJava observers.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.req.GetVipReq;
import com.renvatec.network.vo.resp.GetVipResp;
import com.renvatec.network.vo.resp.VipItem;
import com.renvatec.network.vo.resp.WxShopIndexResp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.Constant;
import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.clean.data.cache.ProgressDownloader;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.SystemUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.cache.CleanCache;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.UpdateVersionBean;
import net.alvinor.student.clean.presentation.contract.SettingsView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class  AppSettingsPresenter implements Presenter {
    /**
     * Receives every callback result; some handlers check it for null before use, others call it
     * directly.
     */
    SettingsView view;
    private final CleanCache cache;
    private StudentApplication app;
    /**
     * Server version info from the last checkVersion that returned data; null until then.
     */
    private UpdateVersionBean updateVersion;
    /**
     * Total length reported by the first onPreExecute of a download; it is only assigned while
     * still zero, so later reports do not replace it.
     */
    long baseSize;
    long currentProgress;
    /**
     * Added to bytesRead to give absolute progress; it is not assigned in this class, so it stays
     * 0.
     */
    long downloadOffset;
    /**
     * Used for package-manager lookups and to start the installer; it is finished once the
     * installer has been launched.
     */
    Activity activity;

    public AppSettingsPresenter(Activity activity,SettingsView settingsView) {
        this.view = settingsView;
        this.activity = activity;
        app = StudentApplication.getInstance();
        cache = StudentApplication.getInstance().getCache();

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

    public void refreshUserInfo(){
        // Profile fields are sent only when login data exists; with no current child every text
        // field becomes "". The last argument is true for any role other than 1.
        if ( StudentApplication.getInstance().getStudentCase() != null && StudentApplication.getInstance().getStudentCase().getLoginData() != null) {
            StudentLoginBean loginData =  StudentApplication.getInstance().getStudentCase().getLoginData();
            StudentLoginBean.StudentListBean currentChild = StudentApplication.getInstance().getStudentCase().getCurrentChild();
            view.updateUserInfo(
            currentChild == null ? "" :currentChild.getStudentfirstname()+"",
                    currentChild == null ? "": currentChild.getStudentPortraitUrl()+"",
                    currentChild == null ? "":currentChild.getSchoolName()+"",
                    currentChild==null ? "":currentChild.getClassesName()+"",
                    loginData.getRole() == 1 ? false : true);
        }

        // The cache size is refreshed and the version check started even when nobody is logged in.
        view.clearCache( FileManager.getFileSize( cache.getCacheSize()));
        checkVersion();
    }




    /**
     * The loading indicator is hidden from the delayed onComplete callback, or at once on error.
     */
    public void clearAppCache(){
        view.showLoading();
        StudentApplication.getInstance().subscribe(cache.clearCache(),new Observer<Boolean>(){
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Boolean result) {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                // On error the indicator is hidden at once, with no delay.
                view.hideLoading();
                view.showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {
                //体验效果，2s后完成操作
                Handler handler = new Handler();
                // new Handler() binds to the calling thread's Looper, so onComplete has to arrive
                // on a Looper thread. After 2000 ms the cache size is read again, so the view
                // shows the size after clearing.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        view.clearCache(FileManager.getFileSize(cache.getCacheSize()));
                    }
                },2000);
            }
        });
    }

    public void logout(){
        // The stored user name and old token are removed first, so they are gone even if clearing
        // the cache fails.
        ConfigUtil.remove(Constant.USERNAME,Constant.OLDTOKEN);
        // clearAppCache shows the loading indicator and runs its own clear; a second clear is then
        // subscribed here, and only its completion ends the session.
        clearAppCache();
        StudentApplication.getInstance().subscribe(cache.clearCache(),new Observer<Boolean>(){
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Boolean result) {
                disposable = null;
            }
            @Override
            public void onError(Throwable e) {
                // An error here leaves the loading indicator visible, and view.logout is not
                // called.
                view.showMessage(e.getMessage());
            }
            @Override
            public void onComplete() {
                //体验效果，2s后完成操作
                Handler handler = new Handler();
                // After 2000 ms the indicator is hidden, the size is refreshed and the view is
                // told to log out, in that order.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        view.clearCache(FileManager.getFileSize(cache.getCacheSize()));
                        view.logout();
                    }
                },2000);

            }
        });
    }



    public void checkVersion(){
        // Asks the server about "student_app" on "android", passing the installed version.
        StudentApplication.getInstance().subscribe(StudentApplication.getInstance().getStudentAPI().checkversion("student_app",  SystemUtil.getAppVersion(StudentApplication.getInstance()), "android"),new Observer<HttpResult< UpdateVersionBean>>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HttpResult<UpdateVersionBean> resp) {
                if (resp != null && resp.getBizData() != null) {
                    updateVersion = resp.getBizData();
                    // When no update is needed, the version code is replaced by the installed
                    // version, so the view shows the app's own version rather than the server's.
                    if (resp.getBizData().getNeed_update() == 0) {
                        updateVersion.setVersion_code("" + SystemUtil.getAppVersion(StudentApplication.getInstance()));
                    }
                    view.showVersion();
                }
                // The subscription is disposed after the first emission, so onComplete is not
                // expected to run afterwards.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if(view != null){
                    UiHelper.showError(view,e);
                }
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });

    }

    /**
     * Returns null until checkVersion has received data.
     */
    public UpdateVersionBean getUpdateVersion(){
        return updateVersion;
    }

    /**
     * Reads updateVersion without a null check, so a checkVersion that returned data must have run
     * first. A need_update of 0 gives the "already latest version" message; any other value asks
     * the view for the update dialog.
     */
    public void checkUpdate(){
        if(updateVersion.getNeed_update() == 0){
            view.showMessage("当前已经是最新版本！");
        }else{
            //show dialog
            view.showUpdateVersion();
        }
    }


    public void downloadApk(){
        // Does nothing when there is no version data or no apk URL.
        if(updateVersion == null || StringUtil.isNullOrEmpty(updateVersion.getApk_url())){
            return;
        }
        // The package is written as "new_teacher.apk" in the public Downloads directory.
        final File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"new_teacher.apk");
        new ProgressDownloader(updateVersion.getApk_url(),apkFile, new ProgressDownloader.ProgressListener() {
            @Override
            public void onPreExecute(long contentLength) {
                // Only the first reported length is kept. The view first gets the size in KB, for
                // example 5,242,880 bytes gives 5120 with progress 0; later updates pass raw byte
                // counts instead.
                if(baseSize == 0){
                    baseSize = contentLength;
                    view.updateProgress((int) (contentLength / 1024), 0);
                }
            }

            @Override
            public void update(long bytesRead, boolean done) {
                // With downloadOffset at 0, absolute progress simply equals bytesRead.
                currentProgress = downloadOffset + bytesRead;
                view.updateProgress(baseSize,downloadOffset + bytesRead);
                if(done){
                    //do install
                    io.reactivex.Observable.empty().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnComplete(new io.reactivex.functions.Action() {
                                @Override
                                public void run() throws Exception {
                                    // The package is installed only if it carries this app's
                                    // package name and the same signatures as the installed app;
                                    // otherwise the file is deleted.
                                    if (hasOwnSignature(apkFile)) {
                                        installApk(apkFile);
                                    } else {
                                        apkFile.delete();
                                    }
                                }
                            }) .subscribe();
                }
            }

            @Override
            public void errUPdate() {
            }
        }).download(0);
    }



    /**
     * Returns false when the archive cannot be parsed, has no signatures, belongs to another
     * package, or the installed package info cannot be found. Arrays.equals also requires the
     * signatures to be in the same order.
     */
    private boolean hasOwnSignature(File file) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    protected void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 99 is passed, but the activity is finished right after starting the
        // installer.
        activity.startActivityForResult(intent, 99);
        activity.finish();
    }

    public void loadVip() {
        // Assumes a current child and login data exist. The id is captured here so that a reply
        // arriving after the child has changed is ignored.
        final String studentId =  app.getStudentCase().getCurrentChild().getStudentId();
        GetVipReq vipReq = new GetVipReq();
        vipReq.setAuthorization(app.getStudentCase().getLoginData().getAccess_token());
        vipReq.setDevType("android");
        vipReq.setUid(studentId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(vipReq));
        StudentApplication.getInstance().subscribe(app.getStudentAPI().query(body), new Observer<HttpResult<GetVipResp>>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HttpResult<GetVipResp> result) {
                // The reply is applied only when rtnCode is 0, a view exists and the same child is
                // still selected.
                if (result.getRtnCode() == 0 && view != null
                        && studentId.equals(app.getStudentCase().getCurrentChild().getStudentId())) {
                    if (CollectionUtils.isNotEmpty(result.getBizData().getItems())) {
                        // The child's isVip flag becomes 1 when any item is returned and 0
                        // otherwise.
                        app.getStudentCase().getCurrentChild().setIsVip(1);
                    } else {
                        app.getStudentCase().getCurrentChild().setIsVip(0);
                    }
                    List<VipItem> vipItems = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(result.getBizData().getItems())) {
                        // Items are de-duplicated on the concatenation of subject, due time, vipId
                        // and grade. The first occurrence is kept, in order; for example, two
                        // items with equal values give one list entry and a count of 2 in descMap,
                        // and those counts are not passed on.
                        Map<String,Integer> descMap = new HashMap<>();
                        for (VipItem vipItem : result.getBizData().getItems()) {
                            if (descMap.containsKey(vipItem.getSubject() + vipItem.getDueTime() + vipItem.getVipId() + vipItem.getGrade())) {
                                Integer count = descMap.get(vipItem.getSubject() + vipItem.getDueTime() + vipItem.getVipId() + vipItem.getGrade());
                                descMap.put(vipItem.getSubject() + vipItem.getDueTime() + vipItem.getVipId() + vipItem.getGrade(), ++count);

                            } else {
                                descMap.put(vipItem.getSubject() + vipItem.getDueTime() + vipItem.getVipId() + vipItem.getGrade(), 1);
                                vipItems.add(vipItem);
                            }
                        }

                    }
                    // The view gets an empty list when the child has no items.
                    view.vip(vipItems);

                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if(view != null){
                    UiHelper.showError(view,e);
                }
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }
    /**
     * Sends the same auth, device type and uid fields as loadVip, then hands the returned token to
     * the view together with the caller's shopType and vipItem.
     */
    public void requestShopToken(final int shopType, final VipItem vipItem ) {
        AbstractReq vipReq = new AbstractReq();
        vipReq.setAuthorization(app.getStudentCase().getLoginData().getAccess_token());
        vipReq.setDevType("android");
        vipReq.setUid(app.getStudentCase().getCurrentChild().getStudentId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(vipReq));
        app.subscribe(app.getStudentAPI().getShopIndex(body), new Observer<HttpResult<WxShopIndexResp>>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HttpResult<WxShopIndexResp> result) {
                if (result.getRtnCode() == 0) {
                    if (view != null) {
                        view.parentToken(result.getBizData().getToken(), shopType, vipItem);
                    }
                } else {
                    // A non-zero rtnCode produces no view callback.
                    if (view != null) {

                    }
                }
                disposable.dispose();
            }
            @Override
            public void onError(Throwable e) {
                if(view != null){
                    UiHelper.showError(view,e);
                }
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }


}
