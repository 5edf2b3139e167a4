/*
 * Drives in-app payment through WeChat Pay or Alipay using one shared instance: a caller gets the
 * singleton, sets an OnPayCallback, then calls callWeChatPay or callAliPay. Each call posts a JSON
 * order request, carrying the token from HttpControl.mToken, to the backend. On a zero result code
 * it hands the returned payment parameters to the matching SDK. For Alipay, the SDK's own result
 * decides whether getPatState should poll the server's order status every two seconds until it
 * reports paid or failed. For WeChat, the result arrives separately as a BaseResp event on
 * wePayState, which starts the same polling with the order id kept in wechatPayResp.
 */
package net.alvinor.base.control;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.renvatec.network.vo.req.GetOrderStatusReq;
import com.renvatec.network.vo.req.ToAlipayReq;
import com.renvatec.network.vo.req.ToWechatPayReq;
import com.renvatec.network.vo.resp.GetOrderStatusResp;
import com.renvatec.network.vo.resp.ToAlipayResp;
import com.renvatec.network.vo.resp.ToWechatPayResp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.AppUtils;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.LoggerUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

public class PayControl {
    /**
     * Set in the Alipay flatMap before the result code is checked, and read again in onNext to get
     * the order id to poll.
     */
    private ToAlipayResp alipayResp;// 支付宝支付返回信息
    /**
     * Stored only after the server returns code 0; wePayState reads its order id later, when
     * WeChat reports back as an event, so it has to stay set until then.
     */
    private ToWechatPayResp wechatPayResp;// 微信支付返回信息
    private Activity mActivity;// 当前activity
    /**
     * The order-creation paths check this for null, but getPatState, its error handler and the -1
     * and -2 branches of wePayState call it directly, so it must be set before a payment starts.
     */
    private OnPayCallback onPayCallback;// 接口对象
    private String userId;

    private PayControl(Activity activity, String uid) {
        this.mActivity = activity;
        this.userId = uid;
        EventBusControl.register(this);
    }

    /**
     * Shared by every caller; wePayState reaches getPatState through it.
     */
    private static PayControl instance;

    /**
     * @param activity 调用支付的activity界面
     * @param uid      当前用户ID
     * @return 当前实例
     */
    public static PayControl getInstance(Activity activity, String uid) {
        // Double-checked creation keeps only the first call's activity and uid. Later calls return
        // that same object whatever they pass, so mActivity stays the first Activity given.
        if (instance == null) {
            synchronized (PayControl.class) {
                if (instance == null) {
                    instance = new PayControl(activity, uid);
                }
            }
        }
        return instance;
    }

    private boolean isCommit = true;

    public void setCommit(boolean status) {
        this.isCommit = status;
    }

    // 次数
    private int coimmtNumber = 0;

    private String baseUrl = "";

    /**
     * 调用微信支付
     *
     * @param uid         用户ID
     * @param orderId     订单ID
     * @param totalAmount 支付金额
     */
    public PayControl callWeChatPay(@NonNull String uid, @NonNull String orderId, @NonNull String totalAmount) {
        // An empty uid, orderId or totalAmount skips the request and reports onPayFailure instead;
        // the @NonNull annotations do not check this at run time.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(totalAmount)) {
            // When WeChat is not installed, only onAPP is told and no order request is sent.
            if (!AppUtils.isWeixinAvilible(mActivity)) {
                if (onPayCallback != null)
                    onPayCallback.onAPP("微信未安装，请先安装微信");
            } else {
                ToWechatPayReq toWechatPayReq = new ToWechatPayReq();
                // The token is read from HttpControl at call time and sent inside the JSON body
                // together with the fixed device type.
                toWechatPayReq.setAuthorization(HttpControl.mToken);
                toWechatPayReq.setDevType("android");
                toWechatPayReq.setUid(uid);
                toWechatPayReq.setGoodsId(orderId);
                toWechatPayReq.setTotalAmount(totalAmount);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(toWechatPayReq));
                // Order creation and the SDK launch run as one chain: flatMap reaches
                // requestWeChatPay only when bizData code is 0, otherwise the server's msg becomes
                // the error handed to onPayFailure.
                FYTApplication.getInstance().subscribe(FYTApplication.getInstance().getBaseApi().toWechatPay(body)
                        .flatMap(new Function<HttpResult<ToWechatPayResp>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(HttpResult<ToWechatPayResp> httpResult) throws Exception {
                                if (httpResult != null && httpResult.getBizData() != null && httpResult.getBizData().getCode() == 0) {
                                    wechatPayResp = httpResult.getBizData();
                                    return requestWeChatPay(wechatPayResp);
                                } else {
                                    return Observable.error(new Exception(httpResult.getBizData().getMsg()));
                                }
                            }
                        }), new DisposableObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (onPayCallback != null)
                            onPayCallback.onPayFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Ignored because true only means the request was handed to WeChat; the real
                    // outcome comes later through wePayState.
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }
                });
            }
        } else {
            LoggerUtil.d("生成订单失败，请检查参数");
            if (onPayCallback != null)
                onPayCallback.onPayFailure("生成订单失败");
        }
        // Returns this so calls can be chained after setOnPayCallback.
        return this;
    }

    /**
     * 请求微信支付
     *
     * @return Observable
     */
    public Observable<Boolean> requestWeChatPay(final ToWechatPayResp payResp) {
        // This check only notifies onAPP; the Observable is still returned and still tries the
        // launch when subscribed.
        if (!AppUtils.isWeixinAvilible(mActivity)) {
            if (onPayCallback != null)
                onPayCallback.onAPP("微信未安装，请先安装微信");
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    // The app id from the server response is used both to create and to register
                    // the API object before sendReq opens WeChat's payment screen.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, payResp.getAppId(), true);
                    msgApi.registerApp(payResp.getAppId());
                    PayReq request = new PayReq();
                    request.appId = payResp.getAppId();
                    request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                    request.prepayId = payResp.getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payResp.getNonceStr();
                    request.timeStamp = payResp.getTimeStamp();
                    request.sign = payResp.getPaySign();
                    msgApi.sendReq(request);
                    // Emits true as soon as sendReq returns, before the user has paid; an
                    // exception while building or sending the request becomes onError instead.
                    emitter.onNext(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * 调用支付宝支付
     *
     * @param uid         用户ID
     * @param orderId     订单ID
     * @param totalAmount 支付金额
     */
    public PayControl callAliPay(@NonNull String uid, @NonNull String orderId, @NonNull String totalAmount) {
        // Unlike the WeChat path, empty parameters here are only logged and no callback is made.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(totalAmount)) {
            ToAlipayReq alipayReq = new ToAlipayReq();
            alipayReq.setAuthorization(HttpControl.mToken);
            alipayReq.setDevType("android");
            alipayReq.setUid(uid);
            alipayReq.setGoodsId(orderId);
            alipayReq.setTotalAmount(totalAmount);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(alipayReq));
            FYTApplication.getInstance().subscribe(FYTApplication.getInstance().getBaseApi().aliPay(body)
                    .flatMap(new Function<HttpResult<ToAlipayResp>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(HttpResult<ToAlipayResp> httpResult) throws Exception {
                            try {
                                // Stored before the code check so onNext can read its order id;
                                // any exception inside this function, such as from a null
                                // httpResult, is turned into an error that reaches onPayFailure.
                                alipayResp = httpResult.getBizData();
                                if (httpResult != null && httpResult.getBizData() != null && httpResult.getBizData().getCode() == 0) {
                                    return requestAliPay(alipayResp);
                                } else {
                                    return Observable.error(new Exception(httpResult.getBizData().getMsg()));
                                }
                            } catch (Exception e) {
                                return Observable.error(e);
                            }
                        }
                    }), new DisposableObserver<Boolean>() {
                @Override
                public void onError(Throwable e) {
                    if (onPayCallback != null)
                        onPayCallback.onPayFailure(e.getMessage());
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // true comes from resultStatus 9000, 8000 or 6004 and leads to polling the
                    // server for the final status; false cases have already been reported inside
                    // requestAliPay.
                    if (aBoolean) {
                        getPatState(alipayResp.getOrderId());
                    }
                }
            });
        } else {
            LoggerUtil.d("生成订单失败，请检查参数");
        }
        return this;
    }

    /**
     * 请求支付宝支付
     *
     * @return Observable
     */
    public Observable requestAliPay(final ToAlipayResp alipayResp) {
        // payV2 blocks until the Alipay flow ends and returns a map of result fields. Callbacks
        // raised here are posted with runOnUiThread so they reach the UI thread whichever thread
        // runs this.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    PayTask alipay = new PayTask(mActivity);
                    Map<String, String> map = alipay.payV2(alipayResp.getOrderInfo(), false);
                    // A null or empty map, or one without resultStatus, ends in onError; a
                    // non-numeric resultStatus throws NumberFormatException, which the catch below
                    // also turns into onError.
                    if (CollectionUtils.isNotEmpty(map) && map.containsKey("resultStatus")) {
                        // Case order does not change matching: 6001 and 6004 are still taken by
                        // their own labels even though they follow default, which handles every
                        // code not listed.
                        switch (Integer.parseInt(map.get("resultStatus"))) {
                            case 9000:// 支付成功，验证支付

                                emitter.onNext(true);
                                break;
                            case 8000:

                                // Treated like 9000 and sent on for server-side checking.
                                emitter.onNext(true);
                                break;
                            case 4000:// 订单失败
                            case 5000:// 重复请求
                            default:

                                // The failure message reaches the callback only when the result
                                // map has a memo entry.
                                emitter.onNext(false);
                                if (onPayCallback != null)
                                    if (map.containsKey("memo"))
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                onPayCallback.onPayFailure(map.get("memo"));
                                            }
                                        });
                                break;
                            case 6001:// 取消支付
                                // Emitting false keeps onNext from polling; cancellation is
                                // reported separately through onPayCancel.
                                emitter.onNext(false);
                                if (onPayCallback != null)
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            onPayCallback.onPayCancel();
                                        }
                                    });
                                break;
                            case 6004:
                                // Also passed on for polling, so the server's order status decides
                                // the outcome.
                                emitter.onNext(true);
                                break;
                        }
                    } else {
                        emitter.onError(new Exception("支付结果返回为空"));
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Asks the server for the order's status and asks again every two seconds while it is "0"; "1"
     * or "2" ends with onLoading(false) plus onPayFailure or onPaySucce. For example, replies "0",
     * "0", "2" give three requests about two seconds apart, then success. Each round calls
     * onLoading(true) again. A non-zero rtnCode or any other status ends polling with no further
     * callback.
     */
    public void getPatState(final String orderId) {
        onPayCallback.onLoading(true);
        final FYTApplication application = FYTApplication.getInstance();
        GetOrderStatusReq req = new GetOrderStatusReq();
        req.setAuthorization(HttpControl.mToken);
        req.setDevType("android");
        req.setOrderId(orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        application.subscribe(application.getBaseApi().getOrderStatus(body), new DisposableObserver<HttpResult<GetOrderStatusResp>>() {

            @Override
            public void onNext(HttpResult<GetOrderStatusResp> getOrderStatusRespHttpResult) {
                if (getOrderStatusRespHttpResult != null && getOrderStatusRespHttpResult.getRtnCode() == 0 && onPayCallback != null) {
                    switch (getOrderStatusRespHttpResult.getBizData().getStatus()) {
                        case "0"://未支付
                            // Each retry is a brand-new getPatState call started by a 2-second
                            // timer rather than a resubscription.
                            Observable.timer(2, TimeUnit.SECONDS)
                                    .subscribe(new DisposableObserver<Long>() {
                                        @Override
                                        public void onNext(Long aLong) {
                                            getPatState(orderId);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                            break;
                        case "1"://支付失败
                            coimmtNumber = 0;
                            onPayCallback.onLoading(false);
                            onPayCallback.onPayFailure("支付失败");
                            break;
                        case "2"://支付成功
                            coimmtNumber = 0;
                            onPayCallback.onLoading(false);
                            onPayCallback.onPaySucce();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error also ends polling and reports the exception's
                // message.
                coimmtNumber = 0;
                onPayCallback.onLoading(false);
                onPayCallback.onPayFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Post提交到服务器
     *
     * @param url      请求URL
     * @param jsonData 提交的json数据
     * @return
     * @throws IOException
     */
    public String httpPost(String url, String jsonData) throws IOException {
        // Builds a new OkHttpClient per call and uses execute(), which blocks the calling thread
        // until the response arrives. The body is read fully into a String whatever the HTTP
        // status.
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(json, jsonData);
        Request request = new Request.Builder().url(url).post(body).build();
        okhttp3.Response resp = client.newCall(request).execute();
        return resp.body().string();
    }

    /**
     * 微信支付状态回调
     *
     * @param baseResp
     */
    @Subscribe
    public void wePayState(BaseResp baseResp) {
        // errCode comes from the WeChat SDK response. A 0 starts server polling only when
        // callWeChatPay has stored wechatPayResp; otherwise nothing happens.
        switch (baseResp.errCode) {
            case 0://请求成功
                if (getWechatPayResp() != null)
                    instance.getPatState(getWechatPayResp().getOrderId());

                // 支付成功，验证支付
                break;
            case -1://请求失败

                onPayCallback.onPayFailure("支付失败！");
                break;
            case -2://用户取消
                onPayCallback.onPayCancel();
                break;
            default:
                break;
        }
    }

    public ToWechatPayResp getWechatPayResp() {
        return wechatPayResp;
    }

    public void setWechatPayResp(ToWechatPayResp wechatPayResp) {
        this.wechatPayResp = wechatPayResp;
    }

    public OnPayCallback getOnPayCallback() {
        return onPayCallback;
    }

    /**
     * Returns this for chaining, e.g. getInstance(activity,
     * uid).setOnPayCallback(cb).callAliPay(uid, orderId, amount).
     */
    public PayControl setOnPayCallback(OnPayCallback onPayCallback) {
        this.onPayCallback = onPayCallback;
        return this;
    }

    /**
     * 回调接口
     */
    public interface OnPayCallback {
        void onPaySucce();

        void onPayFailure(String message);

        void onPayCancel();

        /**
         * Called with true at the start of each status poll and with false when polling ends in
         * success, failure or error.
         */
        void onLoading(boolean isLoading);

        /**
         * Raised only when WeChat is not installed.
         */
        void onAPP(String message);
    }
}
