/*
 * Response carrying score-boost leaderboard rows as RankInfoItem elements. The getter returns the
 * stored list reference, which is null until set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "智能提分排行榜信息-返回", module = "智能提分-学生端")
public class GetRankInfoResp extends AbstractResp {
    @VoProp(desc = "排行列表", subItemType = "RankInfoItem")
    private List<RankInfoItem> items;

    public List<RankInfoItem> getItems() {
        return items;
    }

    public void setItems(List<RankInfoItem> items) {
        this.items = items;
    }
}
