/*
 * Response listing the classes the current teacher teaches, each a ClassByTeacherItem. The getter
 * returns the stored list itself, so callers share it, and it is null until set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "获取当前老师任教班级-返回", module = "点评-教师端")
public class GetClassByTeacherResp extends AbstractResp {
    @VoProp(desc = "班级列表", subItemType = "ClassByTeacherItem")
    private List<ClassByTeacherItem> items;

    public List<ClassByTeacherItem> getItems() {
        return items;
    }

    public void setItems(List<ClassByTeacherItem> items) {
        this.items = items;
    }
}
