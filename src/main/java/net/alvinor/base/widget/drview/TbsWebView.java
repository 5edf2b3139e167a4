/*
 * A WebView built on the imported SDK. On construction it enables JavaScript and DOM storage, lays
 * pages out with a wide viewport in overview mode, hides the vertical scrollbar, and appends an
 * app label and version to the user agent. It also forwards each scroll change to an optional
 * listener.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import net.alvinor.base.util.StringUtil;

public class TbsWebView extends WebView {

    /**
     * Stays null until setScrollViewListener is called; onScrollChanged skips the callback while
     * it is null.
     */
    private ScrollViewListener scrollViewListener = null;


    public TbsWebView(Context context, AttributeSet attributeSet) {
        // Passes default style 0. Every constructor ends in the three-argument one, so every
        // instance gets the same settings.
        this(context, attributeSet,0);
    }
    public TbsWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 禁用数据库
        settings.setDatabaseEnabled(false);
        // 启用DOM strorage API
        settings.setDomStorageEnabled(true);
        // 设置内建缩放工具
        settings.setBuiltInZoomControls(true);
        //关键点  设置UA
        String v = context.getPackageName();
        // Only the three known package names map to short labels, e.g. "net.alvinor.teacher"
        // becomes "teacher"; any other package name goes into the user agent unchanged.
        if (StringUtil.isEquals(v, "net.alvinor.teacher")) {
            v = "teacher";
        } else if (StringUtil.isEquals(v, "net.alvinor.student")) {
            v = "student";
        }else if (StringUtil.isEquals(v, "net.alvinor.launcher")) {
            v="launcher";
        }
        String versionName = null;
        try {
            // The user agent is extended only if this lookup succeeds, giving a suffix like "
            // yueke/teacher yuekeappname/" plus the version name; on NameNotFoundException the
            // default user agent stays.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            settings.setUserAgent(settings.getUserAgentString() + " yueke/" + v + " yuekeappname/" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.setSelected(false);
        //这个是进行缩放的
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this lays a page out at its full width and zooms out so
        // it fits the view.
        settings.setLoadWithOverviewMode(true);
        setVerticalScrollBarEnabled(false);
    }

    public TbsWebView(Context context) {
        this(context, null);
    }

    public interface ScrollViewListener {

        /**
         * scrollView is the view that scrolled; x and y are the new offsets, oldx and oldy the
         * previous ones.
         */
        void onScrollChanged(WebView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * @param scrollViewListener the scrollViewListener to set
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view's own scroll handling is done before the listener sees the
        // new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
