/*
 * Request body that asks for the current user's challenge result on one knowledge point, sending
 * that point's id and the number of correct answers.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 描述：获取当前用户闯关结果的请求
 */
@VoAnnotation(desc = "获取当前用户闯关结果", module = "闯关练习")
public class GetChallengeExerciseInfoReq extends AbstractReq {

    @VoProp(desc = "知识点ID")
    private String knpId;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    @VoProp(desc = "答题正确数")
    private int count;

    public String getKnpId() {
        return knpId;
    }

    public void setKnpId(String knpId) {
        this.knpId = knpId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
