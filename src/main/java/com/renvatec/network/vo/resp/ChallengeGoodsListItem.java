/*
 * One goods entry in the score-boost product list returned to students, holding an id, a number of
 * uses, a price and a discount flag. It implements Serializable so instances can pass through Java
 * serialization.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.io.Serializable;

@VoAnnotation(desc = "智能提分获取商品列表信息子项，返回", module = "智能提分-学生端")
public class ChallengeGoodsListItem implements Serializable {
    @VoProp(desc = "商品id")
    private String goodsId;
    /**
     * times is a primitive int and reads 0 when it is never set.
     */
    @VoProp(desc = "次数")
    private int times;
    /**
     * price is a String, so it passes through with no numeric rounding.
     */
    @VoProp(desc = "价格")
    private String price;
    /**
     * Because the getter is named getIsDiscount rather than isDiscount, bean-style introspection
     * sees a property called "isDiscount", which matches the field name.
     */
    @VoProp(desc = "是否优惠(true:是，false:否)")
    private boolean isDiscount;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(boolean discount) {
        isDiscount = discount;
    }
}
