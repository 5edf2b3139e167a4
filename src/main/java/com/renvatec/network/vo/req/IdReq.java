/*
 * Generic request that identifies one resource by id, extending AbstractReq with a single resId
 * field.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "按id请求", module = "请求基础")
public class IdReq extends AbstractReq {
    @VoProp(desc = "资源id")
    private String resId;

    public void setResId(String resId) {
        this.resId = resId;
    }
}
