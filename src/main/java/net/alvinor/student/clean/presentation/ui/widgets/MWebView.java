/*
 * A WebView that configures itself and adds a bearer-token cookie before every load. loadUrl first
 * calls syncCookie, which writes the logged-in user's access token as an Authorization cookie only
 * when the URL's host is in OWN_HOSTS. It then applies the settings and loads the page.
 * onTouchEvent reports each finger lift to an optional TouchUpCallback, and release clears the
 * view's content and pauses its timers.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import net.alvinor.student.StudentApplication;

import java.util.Arrays;
import java.util.List;

public class MWebView extends WebView{
    private WebSettings settings;
    private TouchUpCallback callBackClick;
    private boolean touching;
    /**
     * Hosts of the app's own pages. The access token is set as a cookie for these alone, so an
     * outside site that a scanned code opens does not receive it.
     */
    private static final List<String> OWN_HOSTS = Arrays.asList("www.learning-app.example", "api.example",
            "api.school-app.example", "api.app.example", "wx.edu-portal.example", "wx.vipservice.example",
            "wxadmin.example", "wxadmin.mall.example", "wxadmin.studyapp.example", "wx.studyapp.example");



    public MWebView(Context context) {
        super(context);
    }

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * Called on every loadUrl, so these settings are reapplied before each page load. The cache
     * mode prefers cached content over the network.
     */
    public void  initSettings(){
        settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAppCacheEnabled(true);
        this.setSaveEnabled(false);
        setScrollContainer(false);
        //设置适应Html5 的一些方法
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //缩放操作
        settings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        this.setVerticalScrollBarEnabled(false);


        // Consuming every long click stops the WebView's default long-press handling.
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

}
    /**
     * Returns false without touching cookies when no user is logged in or when the host is not one
     * of the app's own.
     */
    public boolean syncCookie(String url) {
        if (StudentApplication.getInstance().getStudentCase() == null || StudentApplication
                .getInstance().getStudentCase().getLoginData() == null)
            return false;
        // A URL with no host, such as about:blank, parses to a null host, which the list does not
        // contain, so no cookie is set.
        if (!OWN_HOSTS.contains(Uri.parse(url).getHost()))
            return false;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url,"Authorization=Bearer "+ StudentApplication
                .getInstance().getStudentCase().getLoginData().getAccess_token());
        String newCookie = cookieManager.getCookie(url);

        // Before API 21 the cookie store has to be synced explicitly through CookieSyncManager.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this.getContext()).sync();
        }
        // True when any cookie string exists for the URL after the write, including cookies set
        // earlier.
        return !TextUtils.isEmpty(newCookie);
    }
    public void release() {
        removeAllViews();
        clearHistory();
        clearCache(true);
        // This goes through the overridden loadUrl, so syncCookie returns false for the host-less
        // URL and the settings are applied once more.
        loadUrl("about:blank");
        freeMemory();
        pauseTimers();
    }
    public interface TouchUpCallback{
        public void onTouchUp();
    }

    public TouchUpCallback getCallBackClick() {
        return callBackClick;
    }

    @Override
    public void loadUrl(String url) {
        // The cookie is set before super.loadUrl so the first request for the page can carry it.
        syncCookie(url);
        initSettings();
        super.loadUrl(url);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touching = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touching = true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The callback fires only for ACTION_UP, and the event still reaches WebView's own
            // handling afterwards.
            if (callBackClick != null)
                callBackClick.onTouchUp();
        }
        return super.onTouchEvent(event);
    }

    public void setCallBackClick(TouchUpCallback callBackClick) {
        this.callBackClick = callBackClick;
    }
}
