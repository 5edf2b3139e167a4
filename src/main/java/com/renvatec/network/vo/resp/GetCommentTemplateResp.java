/*
 * Response holding the teacher's comment templates as CommentTemplateItem elements. The list is
 * handed out by reference without copying and is null until set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "获取点评模板列表", module = "点评-教师端")
public class GetCommentTemplateResp extends AbstractResp {
    @VoProp(desc = "点评模板列表", subItemType = "CommentTemplateItem")
    private List<CommentTemplateItem> items;

    public List<CommentTemplateItem> getItems() {
        return items;
    }

    public void setItems(List<CommentTemplateItem> items) {
        this.items = items;
    }
}
