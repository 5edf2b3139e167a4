/*
 * Nested item that links a class, by id and name, to its list of student mappings for a teacher's
 * comment. It does not extend the base request and sits inside another request body.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "点评关联学生/班级", module = "点评-教师端")
public class ZyCommentUserMapItem {

    @VoProp(desc = "班级ID")
    private String classId;
    @VoProp(desc = "班级名称")
    private String className;

    /**
     * subItemType names the element class so annotation tooling can describe the list members. The
     * getter returns the same list object that was set, so a change made through either reference
     * is seen by both. The list is null until set.
     */
    @VoProp(desc = "评语班级学生关联", subItemType = "ZyCommentClassUserMapItem")
    private List<ZyCommentClassUserMapItem> userItems;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<ZyCommentClassUserMapItem> getUserItems() {
        return userItems;
    }

    public void setUserItems(List<ZyCommentClassUserMapItem> userItems) {
        this.userItems = userItems;
    }
}
