/*
 * Pre-payment answer for WeChat Pay. It holds the merchant order id together with the app id,
 * prepay id, nonce string, timestamp and signature that make up a WeChat Pay client request. Every
 * value is a string exposed through a getter only, so the class passes server values on unchanged.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 微信
 */
@VoAnnotation(desc = "智能提分微信预支付-返回", module = "智能提分-学生端")
public class ToWechatPayResp extends AbstractResp {
    @VoProp(desc = "商户订单ID")
    private String orderId;
    @VoProp(desc = "微信应用ID")
    private String appId;
    @VoProp(desc = "预支付交易会话ID")
    private String prepayId;
    @VoProp(desc = "随机字符串")
    private String nonceStr;
    /**
     * The timestamp stays text, as received, rather than a number.
     */
    @VoProp(desc = "时间戳")
    private String timeStamp;
    @VoProp(desc = "签名")
    private String paySign;

    public String getOrderId() {
        return orderId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
