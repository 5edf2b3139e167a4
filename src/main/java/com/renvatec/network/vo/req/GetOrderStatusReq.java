/*
 * Request body that looks up the status of one order by its id, alongside the inherited token,
 * student id and device type.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "智能提分获取订单状态请求", module = "智能提分-学生端")
public class GetOrderStatusReq extends AbstractReq {

    @VoProp(desc = "订单id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
