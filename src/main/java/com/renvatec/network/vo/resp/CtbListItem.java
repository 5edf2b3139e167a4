/*
 * Counts for one wrong-question notebook entry: the total, the questions awaiting correction and
 * the questions already corrected. All three are primitive ints that read 0 when unset, and each
 * is stored independently, so any relation between them is up to whoever fills them in.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "错题本列表Item", module = "")
public class CtbListItem {
    @VoProp(desc = "错题总数")
    private int totalCount;
    @VoProp(desc = "待订正")
    private int toBeRevised;
    @VoProp(desc = "已订正")
    private int corrected;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getToBeRevised() {
        return toBeRevised;
    }

    public void setToBeRevised(int toBeRevised) {
        this.toBeRevised = toBeRevised;
    }

    public int getCorrected() {
        return corrected;
    }

    public void setCorrected(int corrected) {
        this.corrected = corrected;
    }
}
