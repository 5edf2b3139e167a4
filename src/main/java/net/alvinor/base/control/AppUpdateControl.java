/*
 * Checks a server for a newer app version, shows an update dialog, downloads the APK into the
 * public Downloads directory with progress on the dialog's button, then opens the package
 * installer. One static instance exists: register(appKey) must run first, then
 * requestUpdateApp(activity) stores the activity and subscribes to the version check, whose result
 * opens the dialog or goes to the UpdateListener. The update button runs startUpdateVersion, whose
 * ProgressDownloader callbacks feed updateProgress and install on the main thread when done.
 * onDestroy dismisses the dialog and clears the activity and views, which the callbacks check
 * before touching the UI.
 */
package net.alvinor.base.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;

import java.io.File;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.R;
import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.clean.data.cache.ProgressDownloader;
import net.alvinor.base.clean.data.javaBean.UpdateVersionBean;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.FileUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.SystemUtil;

/**
 * 弹窗工具收
 *
 *      1： 标题
 *      2 升级内容
 *      3 强制升级还是不强制
 */

public class AppUpdateControl {
    /**
     * Static so the guard in showUpdateVersion sees a dialog opened earlier and refuses to stack
     * another one.
     */
    private static Dialog downDialog;
    /**
     * Static and written only by the constructor, which runs once, so a later register call with a
     * different key keeps the first key.
     */
    static String appKey;
    /**
     * Set only while still zero, so it keeps the first length this instance is given.
     */
    long contentLength = 0; //app s大小
    /**
     * Offset already downloaded; startUpdateVersion sets it to 0 before each download and update()
     * adds it to the bytes read.
     */
    long breakPoints = 0;//下载断点值
    long totalBytes=0;
    UpdateVersionBean updateVersionBean;
    private Button btnUpdate;
    private View dialogView = null;
    private ProgressBar mProgressbar;
    Activity activity;
    static boolean isCheckAppUpdate = false;//是否已经检查过版本了，
    UpdateListener updateListener;

    public interface UpdateListener{
        void notUpdate(UpdateVersionBean resultBean );
    }

    private static AppUpdateControl instance;

    private AppUpdateControl(String appKey){
        this.appKey = appKey;
    }

    /**
     * Creates the instance on the first call only; later calls return the same object and ignore
     * their appKey.
     */
    public static AppUpdateControl register(String appKey){
        if (instance==null) {
            instance = new AppUpdateControl(appKey);
        }
        return instance;
    }

    /**
     * Only logs when register has not run; the returned instance is then null.
     */
    public static AppUpdateControl getInstance(){
        if(TextUtils.isEmpty(appKey) ){
            LoggerUtil.e("Not Register");
        }
        return instance;
    }

    /*
    设置本地的弹窗视图
     */
    public AppUpdateControl setDialogView(View view){
        dialogView = view;
        return this;
    }

    /*
       更新视图
     */
    private void showUpdateVersion(){

        // Returns early when the activity is gone or finishing, or a dialog is already showing, so
        // repeated checks never open two dialogs.
        if (activity==null||activity.isDestroyed()||activity.isFinishing()||((downDialog!=null)&&downDialog.isShowing())){
            return;
        }
        View downView = null;
        // A custom view must contain the same ids as dialog_update_version, or findViewById
        // returns null and a later call on that view throws NullPointerException.
        if (dialogView!=null) {
            downView = dialogView;
        }else {
            downView = LayoutInflater.from(activity).inflate(R.layout.dialog_update_version,null);
        }
        downDialog = DialogControl.showCustomViewDialog(activity, downView);
        ImageButton btnClose = (ImageButton) downView.findViewById(R.id.ftv_close);
        TextView mtvContent = (TextView) downView.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) downView.findViewById(R.id.tv_title);
        mProgressbar = (ProgressBar) downView.findViewById(R.id.m_progressBar);
        btnUpdate = (Button) downView.findViewById(R.id.btn_update);
        //设置默认的值
        btnClose.setVisibility(updateVersionBean.getIsForced()==1?View.GONE:View.VISIBLE);
        mtvContent.setText(updateVersionBean.getUpdate_log() + "");
        tvTitle.setText("发现新版本"+" ("+updateVersionBean.getVersion_name()+")");
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUpdateVersion();
            }
        });
        //关闭版本更新
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports the bean to the listener as if no update were wanted.
                downDialog.dismiss();
                if (updateListener!=null) {
                    updateListener.notUpdate(updateVersionBean);
                }
            }
        });
        // Overrides the cancelable true set by DialogControl, so back and outside taps cannot
        // dismiss it; when getIsForced() is 1 the close button is hidden and only the update
        // button remains.
        downDialog.setCancelable(false);

    }

    /*
     * 更新进度条
     */
    private void updateProgress(long length, long bytesRead) {
        // onDestroy clears activity together with btnUpdate and mProgressbar, so this one check
        // keeps late callbacks off cleared views.
        if (activity != null) {
            mProgressbar.setMax((int) length);
            mProgressbar.setProgress((int) bytesRead);
            btnUpdate.setText(FileManager.getFileSize(bytesRead) + "/" + FileManager.getFileSize(length) + "\n正在下载");
            btnUpdate.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_8));
            btnUpdate.setBackgroundColor(0xff888888);
            btnUpdate.setTextColor(0xffcccccc);
            btnUpdate.setEnabled(false);
        }
    }



    /**
     * 版本更新
     */
    public AppUpdateControl requestUpdateApp(Activity activity){
        // A missing register is only logged; the request still goes out with that key.
        if(TextUtils.isEmpty(appKey)){
            LoggerUtil.e("请先调用register(String appKey)");
        }
        if (activity==null){
            return instance;
        }
        // Kept for the dialog and the install; the application context must be FYTApplication or
        // the cast throws ClassCastException. The request sends appKey, the current app version
        // and the platform string android.
        this.activity = activity;
        ((FYTApplication) activity.getApplicationContext()).subscribe(FYTApplication.getInstance().getBaseApi().checkversion(appKey, SystemUtil.getAppVersion(FYTApplication.getInstance())
                ,"android"),new DisposableObserver<HttpResult<UpdateVersionBean>>(){

            @Override
            public void onComplete() {

            }
            @Override
            public void onNext(HttpResult<UpdateVersionBean> result) {
                isCheckAppUpdate =true;
                // A null result or body reaches neither the dialog nor the listener.
                if (result!=null&&result.getBizData()!=null) {
                    updateVersionBean = result.getBizData();
                    // Only need_update 1 opens the dialog; any other value passes the bean to the
                    // listener.
                    if (result.getBizData().getNeed_update() == 1 ) {//自动跟新
                        showUpdateVersion();
                    }else if (updateListener!=null){
                        updateListener.notUpdate(result.getBizData());
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // The listener receives null to signal a failed check; the error is logged only
                // when a listener is set.
                if (updateListener!=null){
                    updateListener.notUpdate(null);
                    LoggerUtil.e( e.getMessage());
                }
            }
        });
        return instance;
    }

    /**
     * Does nothing without a bean or APK URL. The file is named appKey_versionCode_yueke.apk, e.g.
     * key demo with version code 12 gives demo_12_yueke.apk in Downloads.
     */
    private  void startUpdateVersion() {
        breakPoints = 0;
        if (updateVersionBean != null && !StringUtil.isNullOrEmpty(updateVersionBean.getApk_url())) {
            File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
           final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    appKey + "_" + updateVersionBean.getVersion_code() + "_yueke.apk");
            // Deletes any earlier copy so the download writes a fresh file, in line with
            // breakPoints being 0.
            if (file.exists()){
                file.delete();
            }
            ProgressDownloader downloader = new ProgressDownloader(updateVersionBean.getApk_url(), file, new ProgressDownloader.ProgressListener() {
                @Override
                public void onPreExecute(long contentLength) {
                    //文件总长度，breakPoints 原来已经下载了多少值
                    if (AppUpdateControl.this.contentLength ==0) {
                        AppUpdateControl.this.contentLength = contentLength;
                        updateProgress((int) (contentLength / 1024), 0);
                    }
                }

                @Override
                public void update(long bytesRead, boolean done) {
                    totalBytes =breakPoints + bytesRead;
                    updateProgress( contentLength, breakPoints + bytesRead);
                    if (done) {
                        // Observable.empty() completes at once and observeOn moves that completion
                        // to the main thread, so the action below runs there and may touch views.
                        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(
                                new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        installApk(file);
                                        if (activity == null) {
                                            return;
                                        }
                                        btnUpdate.setText("下载完成，点击安装");
                                        btnUpdate.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_8));
                                        if (dialogView!=null){
                                            btnUpdate.setBackgroundResource(R.drawable.shape_radius_blue);
                                        }else {
                                            btnUpdate.setBackgroundResource(R.drawable.shape_radius_25c4a5);
                                        }
                                        btnUpdate.setTextColor(0xffffffff);
                                        btnUpdate.setEnabled(true);
                                        btnUpdate.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                installApk(file);
                                            }
                                        });
                                    }
                                }
                        ).subscribe();
                    }
                }

                @Override
                public void errUPdate() {
                    if (activity == null) {
                        return;
                    }
                    btnUpdate.setText("下载失败，点击下载");
                    btnUpdate.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_8));
                    if (dialogView!=null){
                        btnUpdate.setBackgroundResource(R.drawable.shape_radius_blue);
                    }else {
                        btnUpdate.setBackgroundResource(R.drawable.shape_radius_25c4a5);
                    }
                    btnUpdate.setTextColor(0xffffffff);
                    btnUpdate.setEnabled(true);
                    btnUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retrying resets breakPoints, deletes the partial file and starts
                            // over from the beginning.
                            startUpdateVersion();
                        }
                    });
                }
            });
            downloader.download(0);
        }
    }

    /**
     * Logs the file's MD5, then opens it as a package archive through a file Uri in a new task
     * with request code 999; does nothing once activity is null.
     */
    private  void installApk(File downloadApkFile) {
        if ( activity!=null ){
            LoggerUtil.d("File Md5:" + FileUtil.checkMd5(downloadApkFile));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(downloadApkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent,999);
        }
    }

    /**
     * Keeps the instance and its appKey; requestUpdateApp must be called again with a live
     * activity before a dialog can show.
     */
    public static void onDestroy(){
        if (downDialog != null) {
            if (downDialog.isShowing()) {
                downDialog.dismiss();
            }
            downDialog = null;
        }
        if (instance != null) {
            instance.activity = null;
            instance.btnUpdate = null;
            instance.mProgressbar = null;
        }
    }

    public AppUpdateControl setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        // Returns the static instance, the same object as this once register has run.
        return instance;
    }
}
