/*
 * Response of the WeChat shop home page request; besides code and msg it returns the shop token.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "商城首页-返回", module = "微信商城")
public class WxShopIndexResp extends AbstractResp {
    /**
     * Empty when no parent is bound.
     */
    @VoProp(desc = "商城token")
    private String token;

    public String getToken() {
        return token;
    }
}
