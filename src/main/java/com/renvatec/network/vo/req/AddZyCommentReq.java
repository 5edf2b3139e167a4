/*
 * Teacher-side request body for adding a comment. It holds the comment text, a list of
 * ZyCommentUserMapItem entries that link the comment to students, and an optional work id.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "添加评语请求", module = "添加评语(老师端)")
public class AddZyCommentReq extends AbstractReq {
    /**
     * Marked optional in its VoProp, so it may stay null.
     */
    @VoProp(desc = "作业ID", optional = true)
    private String workId;
    @VoProp(desc = "评语学生关联", subItemType = "ZyCommentUserMapItem")
    private List<ZyCommentUserMapItem> items;
    @VoProp(desc = "评论内容")
    private String content;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public List<ZyCommentUserMapItem> getItems() {
        return items;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes the caller
     * makes to that list show through here.
     */
    public void setItems(List<ZyCommentUserMapItem> items) {
        this.items = items;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
