/*
 * Request body for fetching question details for several wrong-question entries at once.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "", module = "题详情-请求")
public class DetailListReq extends AbstractReq {


    /**
     * A single String, not an array, holding the ids joined with ',', for example "a,b,c".
     */
    @VoProp(desc = "错题本Id列表，','号分隔 ")
    private String ctbIdArray;

    public String getCtbIdArray() {
        return ctbIdArray;
    }

    public void setCtbIdArray(String ctbIdArray) {
        this.ctbIdArray = ctbIdArray;
    }
}
