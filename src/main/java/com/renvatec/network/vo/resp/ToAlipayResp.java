/*
 * Carries the result of a prepayment request: a merchant order ID and an order info string. Both
 * are plain Strings that are null until set. The class extends AbstractResp and has no logic
 * beyond its getters and setters.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 支付宝
 */
@VoAnnotation(desc = "智能提分支付宝预支付-返回", module = "智能提分-学生端")
public class ToAlipayResp extends AbstractResp {
    @VoProp(desc = "商户订单ID")
    private String orderId;
    /**
     * orderInfo is kept as one opaque String; this class neither parses nor checks it.
     */
    @VoProp(desc = "支付宝订单信息")
    private String orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
