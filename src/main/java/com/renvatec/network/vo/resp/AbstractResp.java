package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "返回", module = "返回基础")
public class AbstractResp {
    /**
     * 0 means the business call succeeded; any other value comes with msg.
     */
    @VoProp(desc = "返回码(0:成功)")
    private int code;
    @VoProp(desc = "返回信息")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
