/*
 * Wraps the list of detailed question records for the wrong-question book in the shared response
 * base. The list is null until it is set and has no size rule.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "", module = "错题本-题详情-返回")
public class QuestionDetailedListResp extends AbstractResp {

    @VoProp(desc = "题详细列表")
    private List<QuestionDetailedItem> detailList;

    public List<QuestionDetailedItem> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<QuestionDetailedItem> detailList) {
        this.detailList = detailList;
    }
}
