/*
 * Request that starts a WeChat payment: callers fill totalAmount and goodsId through the setters,
 * and the amount travels as text, not as a number.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * WeChat Pay request for one goods item.
 */
@VoAnnotation(desc = "微信支付请求", module = "智能提分-学生端")
public class ToWechatPayReq extends AbstractReq {
    @VoProp(desc = "支付金额")
    private String totalAmount;
    @VoProp(desc = "商品id")
    private String goodsId;

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
