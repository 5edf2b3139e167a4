/*
 * Shows a web page inside a TbsWebView and turns links with custom schemes into native actions:
 * going back, saving an image, switching zoom, paying, opening the error-list or collection
 * screens, and downloading a file to share it. Before loading, an auth cookie is synced from the
 * token passed in the intent. A pay link stores payWay and goodId. Then either startPay runs at
 * once, or, for role 1, a parent-binding check runs first and answers through resutl. PayControl
 * callbacks clear the paying and payRequested flags and call JavaScript in the page. onDestroy
 * unregisters from EventBus, wipes cookies and cache, and destroys the web view.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.control.PayControl;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.DownloadUtil;
import net.alvinor.base.util.SDFileHelper;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PublicEvent;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamPortActivity extends BaseInitActivity implements PayControl.OnPayCallback, UiHelper.ResultCallback {
    private TbsWebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private String title;
    private String url;
    private String token;
    /**
     * True from the moment startPay hands off to PayControl until a pay callback arrives; a second
     * startPay in that window only shows a toast.
     */
    private boolean paying = false;
    /**
     * Set by the first usePay link; later usePay links do nothing until a pay callback or resutl
     * clears it.
     */
    private boolean payRequested = false;
    private PayControl commitPayControl;
    private PayControl activePayControl;
    /**
     * goodId and payWay keep the values of the last usePay link, so that resutl and the 1003 event
     * can start the same payment later.
     */
    private String goodId;
    private String payWay;
    @BindView(R.id.ic_finsh)
    ImageView icFinsh;

    @Override
    protected void initTitle() {
    }

    /**
     * The layout must be set before ButterKnife.bind, because binding looks up ic_finsh in it. The
     * EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_examport);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The url extra must not be null: it is loaded below and compared in onDestroy.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        token = getIntent().getStringExtra("token");
        // ic_finsh closes the screen at once, while the back arrow first walks back through the
        // page history.
        icFinsh.setVisibility(View.VISIBLE);
        titleView= (TextView)this.findViewById(R.id.tv_title);
        this.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  onBackPressed();
            }
        });
        // A title from the intent stays fixed; without one, onPageFinished shows the page's own
        // title after each load.
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        webView = (TbsWebView)this.findViewById(R.id.m_web_view);
        progressBar=(ProgressBar) this.findViewById(R.id.m_progressBar);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if(TextUtils.isEmpty(title)){
                    titleView.setText(webView.getTitle());
                }
            }

            // Links are routed by prefix. Returning true stops the WebView from navigating to the
            // link. Any exception, such as a missing query parameter that ends in a null
            // dereference, is printed and the link is swallowed by returning true.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("yueke://")) {
                        String[] action = url.split("//");
                        if(action==null && TextUtils.isEmpty(action[1])){
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }else if(url.startsWith("yuekestudent://back")) {
                        onBackPressed();
                        return true;
                    } else if(url.startsWith("yuekestudent://saveImage")) {
                        // Query parameters come from URLBuilder.URLRequest. The url value is
                        // URL-decoded before it is saved.
                        Map<String,String> map= URLBuilder.URLRequest(url);
                        String imgUrl =   map.get("url");
                        String decAppName = URLDecoder.decode(imgUrl);
                        SDFileHelper fileHelper=new SDFileHelper(ExamPortActivity.this);
                        // The file name is the current time in milliseconds plus .jpg, e.g.
                        // 1712345678901.jpg, so each save gets a new name.
                        fileHelper.savePicture(System.currentTimeMillis() + ".jpg", decAppName);
                        return true;
                    }else if(url.startsWith("yuekestudent://setImageScan")) {
                        Map<String,String> map= URLBuilder.URLRequest(url);
                        String scan =   map.get("scan");
                        // scan=1 turns zoom on and scan=2 turns it off; any other value leaves the
                        // setting unchanged.
                        if(scan.equals("1")){
                            webView.getSettings().setSupportZoom(true);
                        }else if(scan.equals("2")){
                            webView.getSettings().setSupportZoom(false);
                        }
                        return true;
                    }else if(url.startsWith("yuekestudent://usePay")) {
                        Map<String,String> map= URLBuilder.URLRequest(url);
                         payWay =   map.get("payWay");
                        goodId= map.get("goodId");
                        if (!payRequested){
                            payRequested=true;
                            // Role 1 users must pass the parent-binding check first; its outcome
                            // comes back through resutl, which starts the payment or opens the
                            // binding screen.
                            if(StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1){
                                UiHelper.checkBindParent(ExamPortActivity.this,StudentApplication.getInstance().getStudentCase()
                                        .getLoginData().getUsername(),false,ExamPortActivity.this);
                            }else{
                                startPay(Integer.valueOf(payWay),goodId);
                            }
                        }
                        return true;
                    }else if(url.startsWith("yuekestudent://toErrorPage")) {
                        Map<String,String> map= URLBuilder.URLRequest(url);
                        String subject=   map.get("subject");
                        String examName= map.get("examName");
                        String examId = map.get("examId");
                        String decExamName = URLDecoder.decode(examName);
                        Intent startIntent = StudentIntents.subjectErrorListIntent(ExamPortActivity.this, subject,2, decExamName,examId);
                        startActivity(startIntent);
                        return true;
                    }else if(url.startsWith("yuekestudent://CollectQues")) {

                        Intent startIntent = StudentIntents.collectQuesIntent(ExamPortActivity.this);
                        startActivity(startIntent);
                        return true;
                    }else if(url.startsWith("yuekestudent://downUrl")){
                        Map<String,String> map= URLBuilder.URLRequest(url);
                        String downUrl=map.get("url");
                        String decDownUrl = URLDecoder.decode(downUrl);
                        if(Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)){
                            String dir = Environment.getExternalStorageDirectory().getAbsoluteFile()
                                    + "/yueke";
                            File dirFile = new File(dir);
                            if(!dirFile.exists()){
                                dirFile.mkdirs();
                            }
                            String pdfDir = dir + "/pdf";
                            downloadFile(decDownUrl,pdfDir);

                        }else{
                            ToastControl.showToast(ExamPortActivity.this, "没有内存");
                        }
                        return true;
                    }
                }catch (Exception e){
                    // Returning true here means a link that failed to parse never reaches the
                    // WebView as a navigation.
                    e.printStackTrace();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden; at any lower value, e.g. 40, it is shown with that
                // progress.
                if (progressBar!=null){
                    if (newProgress==100){
                        progressBar.setVisibility ( View.GONE );
                    }else {
                        progressBar.setVisibility ( View.VISIBLE );
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
        // The page loads only if UiHelper.syncAuthCookie reports success. After the load starts,
        // the same token is also set as a cookie for a second host.
        if( UiHelper.syncAuthCookie (url,this,token)){
            webView.loadUrl(url);
            UiHelper.setAuthCookie("http://wx.school-portal.example/",this,token);
        }
    }

    /**
     * Hands the download to DownloadUtil. On success it opens the system share sheet for the saved
     * file with a wildcard content type; progress and failure are only logged.
     */
    private void downloadFile(String url, String dir){
        DownloadUtil.getInstance().download(url, dir, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {
                Log.i("debug",path);
                // 下载完成进行相关逻辑操作
                new Share2.Builder(ExamPortActivity.this)
                        .setContentType("*/*")
                        .setShareFileUri (getShareFileUri (path))
                        .setTitle ("Share File")
                        .build()
                        .shareBySystem();
            }
            @Override
            public void onDownloading(int progress) {
                // 下载进度
                Log.i("debug","已下载"+progress+"%");
            }
            @Override
            public void onDownloadFailed() {
                Log.i("debug","onDownloadFailed");
            }

        });
    }

    /**
     * Builds the share Uri for the file at path through Share2's FileUtil, using the same wildcard
     * type as the share.
     */
    public Uri getShareFileUri(String path) {
        return FileUtil.getFileUri (ExamPortActivity.this, "*/*", new File (path));
    }

    /**
     * Runs on the main thread. Type 1003 retries the payment with the stored payWay and goodId;
     * all other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublicEvent publicEvent){
        switch (publicEvent.type){
            case 1003:
                startPay( Integer.valueOf(payWay),goodId);
                break;
        }
    }

    /**
     * A call made while paying is true only shows a toast. An empty goodId shows a toast and
     * returns before paying is set.
     */
    private void startPay(int payType,String goodId) {
        if (paying){
            Toast.makeText ( this,"正在支付中",Toast.LENGTH_SHORT ).show ( );
        }else {
            if(TextUtils.isEmpty(goodId)){
                Toast.makeText ( this,"请选择购买次数",Toast.LENGTH_SHORT ).show ( );
                return;
            }
            // paying is set before PayControl is called, so a second tap during the request is
            // caught by the check above.
            paying=true;
            activePayControl=PayControl.getInstance ( ExamPortActivity.this,StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()).setOnPayCallback ( this );
            activePayControl.setCommit ( true );
            // payType 1 calls callWeChatPay and 2 calls callAliPay, each with the current child's
            // student id, goodId and "0". Only these two values start a call.
            if(payType == 1){
                showLoading();
                activePayControl.callWeChatPay(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(),goodId,"0");
            }
            if(payType == 2){
                showLoading();
                activePayControl.callAliPay(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(),goodId,"0");
            }
        }
    }

    /**
     * Steps back through the page history first; the activity closes only when there is nothing to
     * go back to.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Leaving one particular login page posts an update to MainActivity carrying "toMy".
        if(url.equals("http://wxadmin.school-portal.example/appLogin/login")){
            EventBusControl.post(new BaseEvent("MainActivity", BaseEvent.EventAction.UPADTE,"toMy"));
        }
        if(commitPayControl!=null){
            commitPayControl.setCommit ( false );
        }
        // clearWebViewCache must run before destroy, because it still calls methods on the web
        // view.
        clearWebViewCache();
        if (webView != null) {
            webView.destroy();
        }

    }

    /**
     * Clears both flags so a new usePay link is accepted, then lets the page know through its
     * successePayed() function.
     */
    @Override
    public void onPaySucce() {
        paying=false;
        payRequested=false;
        hideLoading();
        webView.loadUrl("javascript:successePayed()");
    }

    /**
     * Every failure shows the error text. The page's failPayed() is called for every error except
     * one exact message, which is only shown.
     */
    @Override
    public void onPayFailure(String error) {
        paying=false;
        payRequested=false;
        showMessage ( error );
        hideLoading();
        if(error.equals("商品已过期，请购买其他商品")){
        }else{
            webView.loadUrl("javascript:failPayed()");
        }
    }

    /**
     * A cancel only resets the flags and the loading view; the page is not told.
     */
    @Override
    public void onPayCancel() {
        paying=false;
        payRequested=false;
        hideLoading();
    }

    /**
     * Shows the content from PayControl and resets the pay state, like a failure, but without
     * calling the page.
     */
    @Override
    public void onAPP(String content) {
        showMessage(content);
        paying=false;
        payRequested=false;
        hideLoading();
    }

    @Override
    public void onLoading(boolean ing) {
        if (ing) showLoading();
        else hideLoading();
    }

    /**
     * Removes every cookie held by the shared CookieManager, including the auth cookie set at
     * start. It then detaches both clients so no page or progress callbacks reach this activity,
     * turns off JavaScript, and clears the cache together with disk files.
     */
    public void clearWebViewCache() {

        //清理Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie(); //清除所有的cookie


        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false); //禁用js
        webView.clearCache(true);
    }

    /**
     * Closes the screen directly, skipping the page history that onBackPressed walks.
     */
    @OnClick(R.id.ic_finsh)
    public void onViewClicked() {
        finish();
    }

    /**
     * Called with the result of the parent-binding check. payRequested is cleared in both cases.
     * On failure the bind-parent screen opens with 4 and hasParent; on success the stored payment
     * starts.
     */
    @Override
    public void resutl(boolean isSuccess,boolean hasParent) {
        payRequested=false;
        if(!isSuccess){
            startActivity(StudentIntents.bindParentIntent(ExamPortActivity.this,4,hasParent));
        }else{
            startPay( Integer.valueOf(payWay),goodId);
        }
    }
}
