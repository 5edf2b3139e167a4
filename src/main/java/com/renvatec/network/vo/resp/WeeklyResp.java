/*
 * Reports four weekly counts, added, corrected, least and toBeRevised, as int fields on a response
 * that extends AbstractResp. Each starts at 0. The setters store whatever value they are passed
 * and never check that the counts agree with one another.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 周报-返回
 */
@VoAnnotation(desc = "周报", module = "周报-返回")
public class WeeklyResp extends AbstractResp {
    @VoProp(desc = "新增")
    private int added;
    @VoProp(desc = "已订正")
    private int corrected;
    /**
     * least is described as the fewest in the whole class. It is stored as given and not worked
     * out here from the other counts.
     */
    @VoProp(desc = "全班最少")
    private int least;
    @VoProp(desc = "待订正")
    private int toBeRevised;

    public int getLeast() {
        return least;
    }

    public void setLeast(int least) {
        this.least = least;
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

    public int getAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
    }
}
