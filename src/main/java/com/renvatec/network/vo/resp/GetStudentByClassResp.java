/*
 * Response listing the students of one class as StudentByClassItem elements. The getter returns
 * the same list object that was set, or null if none was set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "获取当前班级下的学生-返回数据", module = "点评-教师端")
public class GetStudentByClassResp extends AbstractResp {
    @VoProp(desc = "学生列表", subItemType = "StudentByClassItem")
    private List<StudentByClassItem> items;

    public List<StudentByClassItem> getItems() {
        return items;
    }

    public void setItems(List<StudentByClassItem> items) {
        this.items = items;
    }
}
