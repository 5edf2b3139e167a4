/*
 * Response reporting a score-boost order's id, status code and payment time, stored with plain
 * accessors.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "智能提分获取订单状态-返回", module = "智能提分-学生端")
public class GetOrderStatusResp extends AbstractResp {

    /**
     * status is a String, so callers compare it against "2" rather than the number 2.
     */
    @VoProp(desc = "订单状态(0:待支付,1:支付失败,2:支付成功)")
    private String status;
    @VoProp(desc = "订单id")
    private String orderId;
    /**
     * payDate is a primitive long, so an order with no payment time set reports 0 rather than
     * null.
     */
    @VoProp(desc = "支付时间(支付成功，订单状态为2时才返回)")
    private long payDate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }
}
