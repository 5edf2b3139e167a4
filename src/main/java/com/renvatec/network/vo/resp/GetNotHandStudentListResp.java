/*
 * Response holding a list of StudentItem entries on top of the base response fields. The getter
 * returns the list that was set, with no copy, and returns null before that.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "学生信息", module = "用户")
public class GetNotHandStudentListResp extends AbstractResp {
    @VoProp(desc = "学生信息" , subItemType = "StudentItem")
    private List<StudentItem> items;

    public List<StudentItem> getItems() {
        return items;
    }

    public void setItems(List<StudentItem> items) {
        this.items = items;
    }
}
