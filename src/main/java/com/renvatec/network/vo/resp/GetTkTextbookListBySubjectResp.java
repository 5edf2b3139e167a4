/*
 * Holds the list of textbook entries returned for a chosen subject, exposed through a plain getter
 * and setter on top of the shared response base.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "选择科目对应的教材列表-返回", module = "智能提分")
public class GetTkTextbookListBySubjectResp extends AbstractResp {
    @VoProp(desc = "教材列表", subItemType = "TkTextbookItem")
    private List<TkTextbookItem> items;

    public List<TkTextbookItem> getItems() {
        return items;
    }

    public void setItems(List<TkTextbookItem> items) {
        this.items = items;
    }
}
