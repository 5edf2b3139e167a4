/*
 * Response that wraps the list of wrong-question notebook entries on top of the base response
 * fields.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "",module = "错题本列表-返回")
public class CtbListResp extends AbstractResp {
    /**
     * The getter returns the stored list itself, which is null until set.
     */
    @VoProp(desc = "错题本列表")
    private List<CtbListItem> list;

    public List<CtbListItem> getList() {
        return list;
    }

    public void setList(List<CtbListItem> list) {
        this.list = list;
    }
}
