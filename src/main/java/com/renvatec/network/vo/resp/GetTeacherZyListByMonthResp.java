/*
 * Response listing the homework the current teacher has assigned, as TeacherZyItem elements. The
 * list is returned by reference without copying and is null until set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "获取当前老师已布置作业列表", module = "点评-教师端")
public class GetTeacherZyListByMonthResp extends AbstractResp {
    @VoProp(desc = "作业列表", subItemType = "TeacherZyItem")
    private List<TeacherZyItem> items;

    public List<TeacherZyItem> getItems() {
        return items;
    }

    public void setItems(List<TeacherZyItem> items) {
        this.items = items;
    }
}
