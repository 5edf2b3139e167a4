/*
 * Static helpers shared by the student screens: they load HTML into a web view, turn request
 * failures into messages on a BaseView, write the login token as an "Authorization=Bearer" cookie
 * for web pages, build clickable phone and agreement links inside a TextView, show one-time
 * overlays recorded in ConfigUtil, check a real-name string, and ask the server whether a child is
 * bound to a parent. The cookie helpers and checkBindParent read the logged-in state held by
 * StudentApplication, so they depend on a login having happened. The other helpers only touch the
 * views and context passed in.
 */
package net.alvinor.student.clean.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.SystemUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.UserTypeBean;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;
import net.alvinor.student.StudentIntents;

import retrofit2.HttpException;

/**
 * @Description 一些UI的助手类
 */

public class UiHelper {
    /**
     * 加载Html内容
     */
    public static void loadHtml(MWebView webView, String htmlText) {
        // Every backslash is stripped from the markup before loading, so escaped quotes such as \"
        // become plain quotes, and a backslash meant for display is lost too. The charset is given
        // inside the MIME type string, and the encoding argument is null.
        webView.loadData(htmlText.replace("\\", ""), "text/html; charset=UTF-8", null);
    }

    /**
     * 错误处理
     */
    public static void showError(BaseView baseView, Throwable e) {
        // Only an HttpException is mapped by status code. Any other Throwable has its own message
        // shown as is.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // Status 500 and every unlisted code get the same text; 503 and 202 each have their
            // own message.
            switch (exception.code()) {
                case 500:
                    baseView.showMessage("服务器开小差了！");
                    break;
                case 503:
                    baseView.showMessage("服务器繁忙，请稍后再试！");
                    break;
                case 202:
                    baseView.showMessage("网络超时，请检查网络再重试！");
                    break;
                default:
                    baseView.showMessage("服务器开小差了！");
                    break;
            }
        } else {
            baseView.showMessage(e.getMessage());
        }
        // The loading indicator is hidden in every branch, so callers don't need to hide it after
        // calling this.
        baseView.hideLoading();
    }

    /**
     * 同步cookie token
     */
    public static boolean syncAuthCookie(String url, Context context,String token) {
        String authTokenString = null;
        // Even when a token is passed in, no cookie is written and false is returned unless the
        // application holds a student case with login data.
        if (StudentApplication.getInstance().getStudentCase() == null
                ||StudentApplication.getInstance().getStudentCase().getLoginData() == null)
            return false;
        CookieManager cookieManager = CookieManager.getInstance();
        // All cookies for every site are cleared first, so the auth cookie is the only one left.
        // setAuthCookie skips this step.
        cookieManager.removeAllCookie();
        StringBuilder sbToken = new StringBuilder();
        // A non-empty token argument wins; a null or "" token falls back to the stored access
        // token. For example, token "" with a stored token "abc" gives the cookie
        // "Authorization=Bearer abc".
        sbToken.append("Authorization=Bearer ")
                .append(TextUtils.isEmpty(token) ?
                        StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() : token);
        cookieManager.setCookie(url, sbToken.toString());
        // Reading the cookie back checks that it was actually stored for this url, and that result
        // becomes the return value.
        authTokenString = cookieManager.getCookie(url);

        // Below API 21 the cookie store is flushed with a CookieSyncManager sync; on newer
        // versions this step is skipped.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context).sync();
        }

        return !TextUtils.isEmpty(authTokenString);
    }

    /**
     * Writes the same bearer cookie as syncAuthCookie, with the same token fallback and the same
     * early return. It keeps existing cookies and reports nothing back.
     */
    public static void setAuthCookie(String url, Context context,String token) {
        if (StudentApplication.getInstance().getStudentCase() == null
                ||StudentApplication.getInstance().getStudentCase().getLoginData() == null)
            return ;
        CookieManager cookieManager = CookieManager.getInstance();
        StringBuilder sbToken = new StringBuilder();
        sbToken.append("Authorization=Bearer ")
                .append(TextUtils.isEmpty(token) ?
                        StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() : token);
        cookieManager.setCookie(url,sbToken.toString());
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context).sync();
        }
    }

    public static View createEmptyView (Context context,String reason){
        // The empty-state layout is inflated with no parent, so the caller must add the view to a
        // container. A null or empty reason keeps the layout's own text in tv_empty.
        View view = LinearLayout.inflate(context,R.layout.home_work_empty,null);
        TextView tvReason = (TextView) view.findViewById(R.id.tv_empty);
        if (!TextUtils.isEmpty(reason)){
            tvReason.setText(reason);
        }
        return view;
    }

    /**
     *  设置客服热线的可点击
     * @param tv 需要设置可点击的textview 原始内容为：若有问题，请联系客服+客服真实电话(格式自定)
     */
    public static void setServiceTelLink(final Context context, TextView tv) {
        final String phone = context.getResources().getString(R.string.service_tel);
        SpannableStringBuilder span = new SpannableStringBuilder("若有问题,请联系客服 " + phone);
        // The prefix "若有问题,请联系客服 " is 11 characters long, so start is 11 and end is 11 plus the
        // phone length. The click and colour spans therefore cover just the number.
        final int start = span.toString().indexOf(phone);
        final int end = start + phone.length();

        final CharSequence phones = span.toString().subSequence(start, end);

        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. Devices without telephony get a toast instead.
                if (SystemUtil.isTelephonyEnabled(context)){//判断设备是否支持拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phones);
                    intent.setData(data);
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"该设备不支持拨打电话",Toast.LENGTH_SHORT).show();
                }
            }
        },start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the number could not be tapped.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#568FF6")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }


    /**
     *  设置《支付协议》跳转链接
     */
    public static void setPaymentAgreementLink(final Context context, TextView tv) {
        // "点击去支付，即表示已阅读并同意" is 15 characters long, so start is 15 and end is 21, spanning the six
        // characters of 《支付协议》.
        String content = "点击去支付，即表示已阅读并同意" + "《支付协议》";
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        final String paymentAgreementStr = "《支付协议》";
        final int start = span.toString().indexOf(paymentAgreementStr);
        final int end = start + paymentAgreementStr.length();

        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the app's web view screen, titled 支付协议, on the payment agreement page.
                context.startActivity(
                        StudentIntents.webViewIntent(context, "支付协议", "http://api.school-app.example/apph5/app-student/payment-agreement.html", ""));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because super is not called, both the underline and the default link colour are
                // dropped. The ForegroundColorSpan added below supplies the colour instead.
                ds.setUnderlineText(false);
            }

        },start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }

    /**
     * 根据config进行view的显示一次，配合addBackgroundOverlay方法使用，添加一次后不再出现
     * @param container 滤镜父容器
     * @param configKey  滤镜标识
     * @param overlay 滤镜
     */
    public static void addViewOnce(final ViewGroup container, final String configKey, final View overlay){
        // Only the presence of the key is checked, not its stored value. Once any value is saved
        // under configKey, the overlay is never added again.
        if (!ConfigUtil.containsKey(configKey)) {
            container.addView(overlay);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The overlay stays on top until it is tapped. The key is saved only on that
                    // tap, so a screen closed without tapping shows the overlay again next time.
                    container.removeView(overlay);
                    ConfigUtil.putBoolean(configKey, true);
                }
            });
        }
    }
    /**
     * activity背景添加滤镜效果，每个功能添加过一次后不会再出现，记录标识为configKey
     * @param container 滤镜父容器
     * @param configKey  滤镜标识
     * @param backgroundResId 滤镜
     */
    public static void addBackgroundOverlay(final Activity context, final ViewGroup container, final String configKey,@DrawableRes int backgroundResId){
        // The overlay is a plain View whose only content is the drawable background, sized to
        // match the parent in both directions.
        final View overlay = new View(context);
        overlay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundResource(backgroundResId);
        addViewOnce(container, configKey, overlay);
    }


    /**
     * 判断用户输入真实姓名格式
     */
    public static boolean checkRealName(Context context,String text) {
        // The lookahead (?![0-9]) rejects a leading digit, and {1,10}+ allows 1 to 10 ASCII
        // letters, digits or CJK characters from U+4E00 to U+9FA5. For example, "张三" and "Tom2"
        // pass, while "2Tom" and any 11-character name fail. Spaces and punctuation never match.
        String REX = "^(?![0-9])[a-zA-Z0-9\\u4e00-\\u9fa5]{1,10}+$";//不能以数字开头，1到10位汉字、字母或数字
        boolean isMatch = Pattern.matches(REX, text);
        if (!isMatch) {
            // On failure the user sees a toast as well as getting the false result, so callers
            // need not show their own message.
            ToastControl.showToast(context,"请输入真实姓名，10位以内中文或英文字母");
        }
        return isMatch;
    }

    /**
     * 是否已绑定家长的查询结果回调
     */
    public interface ResultCallback{
        /**
         * isBound is the server's answer, and falg repeats the hasClasses value given to
         * checkBindParent unchanged.
         */
        void resutl(boolean isBound,boolean falg);
    }
    public static void checkBindParent(Context context, final String childId, final boolean hasClasses, final ResultCallback callback){
        final StudentApplication application = StudentApplication.getInstance();
        // The request runs through the application's subscribe helper. The callback fires only
        // from onNext, so an error, or a completion with no item, produces no call.
        application.subscribe(application.getStudentAPI().isBindParent(childId), new Observer<HttpResult<UserTypeBean>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
            @Override
            public void onNext(HttpResult<UserTypeBean> userTypeBeanHttpResult) {
                handleResult(userTypeBeanHttpResult);
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
                disposable = null;
            }
            public void handleResult(HttpResult<UserTypeBean> result){
                UserTypeBean data = result.getBizData();
                // A business code of 0 is read as not bound and any other code as bound.
                // hasClasses is passed through for the caller to branch on.
                if (data.getCode() == 0){
                    callback.resutl(false,hasClasses);
                }else {
                    callback.resutl(true,hasClasses);
                }
            }
        });
    }
}
