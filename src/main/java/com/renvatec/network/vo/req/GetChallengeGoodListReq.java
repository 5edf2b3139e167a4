/*
 * Request body for listing goods that grant challenge counts, filtered by a single goodsType.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 描述：获取智能提分闯关次数商品列表信息的请求
 */
@VoAnnotation(desc = "获取智能提分闯关次数商品列表信息的请求", module = "智能提分-学生端")
public class GetChallengeGoodListReq extends AbstractReq {

    /**
     * Initialised to 1 so that an unset request matches the described default; 2 and 3 pick the
     * other listed goods types.
     */
    @VoProp(desc = "商品类型(1:智能提分，2:错题-进阶练习，3:个性化学情报告)", defValue = "1")
    private int goodsType = 1;

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
