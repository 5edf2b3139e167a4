/*
 * Request for an Alipay payment, naming the goods and the amount to pay; it has accessors only and
 * does no checks.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "支付宝支付请求", module = "智能提分-学生端")
public class ToAlipayReq extends AbstractReq {
    /**
     * The amount is kept as a String, so nothing here rounds or parses it, and its format is
     * whatever the caller supplies.
     */
    @VoProp(desc = "支付金额")
    private String totalAmount;
    @VoProp(desc = "商品id")
    private String goodsId;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
