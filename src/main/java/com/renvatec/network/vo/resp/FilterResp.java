/*
 * Response of a filter list request; on top of AbstractResp's code and msg it returns the matching
 * questions as QuestionItem entries.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "", module = "筛选列表-返回")
public class FilterResp extends AbstractResp {
    @VoProp(desc = "题列表", subItemType = "QuestionItem")
    private List<QuestionItem> questionItemList;

    public List<QuestionItem> getQuestionItemList() {
        return questionItemList;
    }
}
