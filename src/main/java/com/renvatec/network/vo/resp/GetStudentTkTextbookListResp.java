/*
 * Response carrying the textbook list for student selection, each element a TkTextbookItem. The
 * getter returns the stored list itself, which is null until set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "学生选择教材列表", module = "教材")
public class GetStudentTkTextbookListResp extends AbstractResp{
    @VoProp(desc = "教材列表", subItemType = "TkTextbookItem")
    private List<TkTextbookItem> items;

    public List<TkTextbookItem> getItems() {
        return items;
    }

    public void setItems(List<TkTextbookItem> items) {
        this.items = items;
    }
}
