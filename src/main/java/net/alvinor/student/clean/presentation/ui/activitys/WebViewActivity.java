package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.observers.DisposableObserver;

import net.alvinor.base.clean.presentation.BaseActivity;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class WebViewActivity extends BaseActivity {
    private MWebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        View icBack = findViewById(R.id.ic_back);


        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText(title);

        webView = (MWebView) findViewById(R.id.m_web_view);
        progressBar = (ProgressBar) findViewById(R.id.m_progressBar);

        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         boolean isHandle = true;
                                         if (url.startsWith("yueke://")) {
                                             String[] params = url.split("//");
                                             if (params == null || params.length < 2 || TextUtils.isEmpty(params[1])) {
                                                 isHandle = super.shouldOverrideUrlLoading(view, url);
                                             } else {
                                                 if ("scanqrcode".equals(params[1])) {
                                                     // onNext hands each Permission result to
                                                     // onPermission, which does nothing. The outcome is
                                                     // decided in onComplete by checking the permissions
                                                     // again.
                                                     StudentIntents.requestPermissionsObservable(WebViewActivity.this, new DisposableObserver<Permission>() {
                                                         @Override
                                                         public void onNext(Permission permission) {
                                                             onPermission(permission);
                                                         }

                                                         public void onPermission(Permission permission) {
                                                         }

                                                         @Override
                                                         public void onError(Throwable e) {
                                                         }

                                                         @Override
                                                         public void onComplete() {
                                                             // The scanner opens only if the permissions are held
                                                             // when the request completes. This screen is then
                                                             // finished, so going back skips it; otherwise the
                                                             // link is swallowed with no further action.
                                                             if (StudentIntents.hasPermissions(WebViewActivity.this)) {
                                                                 Intent scanCodeIntent = StudentIntents.scanCodeIntent(WebViewActivity.this);
                                                                 startActivity(scanCodeIntent);
                                                                 finish();
                                                             }
                                                         }
                                                     });
                                                 }
                                             }
                                         } else if (url.startsWith("https://yueke_get_domain")) { // 获取应用域名
                                             // Instead of loading the request, the page is given
                                             // its API base address through a javascript: URL that
                                             // calls the page's domain function with a fixed
                                             // string.
                                             String format = String.format("javascript:domain('%s')", "http://api.learning-app.example/");
                                             LoggerUtil.d("yueke_get_domain:" + format);
                                             webView.loadUrl(format);
                                         } else {
                                             isHandle = super.shouldOverrideUrlLoading(view, url);
                                         }
                                         return isHandle;
                                     }


                                 }
        );
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100. At 100 the bar is hidden, and any lower value
                // shows it again, so a later navigation brings it back.
                if (progressBar != null) {//如果不为空
                    if (newProgress == 100) {//进度满了就GONE掉
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
        // Loading starts after both clients are installed, so the first navigation is already
        // intercepted and reported to the progress bar.
        webView.loadUrl(url);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // release is MWebView's own cleanup, and the field is cleared afterwards so the released
        // view is not used again.
        if (webView != null) {
            webView.release();
            webView = null;
        }
    }
}
