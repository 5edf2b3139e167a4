/*
 * Response carrying the score-boost goods list, each element a ChallengeGoodsListItem. subItemType
 * names that class for annotation tooling, and the getter returns the same list reference that was
 * set, which is null until then.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "智能提分获取商品列表信息-返回", module = "智能提分-学生端")
public class GetChallengeGoodsListResp extends AbstractResp {
    @VoProp(desc = "商品列表", subItemType = "ChallengeGoodsListItem")
    private List<ChallengeGoodsListItem> items;

    public List<ChallengeGoodsListItem> getItems() {
        return items;
    }

    public void setItems(List<ChallengeGoodsListItem> items) {
        this.items = items;
    }
}
