/*
 * Response listing the textbooks for the subjects of a student's grade, as StuTextbookByGradeItem
 * elements. The list is shared by reference with the caller and is null until set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "根据年级获取学生年级对应科目的教材列表,返回", module = "智能提分-学生端")
public class GetStuTextbookByGradeResp extends AbstractResp {
    @VoProp(desc = "教材列表", subItemType = "StuTextbookByGradeItem")
    private List<StuTextbookByGradeItem> items;
    public List<StuTextbookByGradeItem> getItems() {
        return items;
    }
    public void setItems(List<StuTextbookByGradeItem> items) {
        this.items = items;
    }
}
