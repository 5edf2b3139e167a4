/*
 * Base request body that carries the token, student id and device type, together with
 * Serializable, and each request class shown here extends it. Subclasses add their own fields and
 * inherit these getters and setters.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.io.Serializable;

@VoAnnotation(desc = "请求", module = "请求基础")
public class AbstractReq implements Serializable {
    /**
     * Fixed at 1. The subclasses declare none, so Java computes a serialVersionUID for each of
     * their serialized forms.
     */
    private static final long serialVersionUID = 1L;

    @VoProp(defValue = "", desc = "app通讯token")
    private String Authorization;
    @VoProp(defValue = "", desc = "学生id")
    private String uid;
    @VoProp(defValue = "", desc = "终端类型（android、ios）")
    private String devType;

    public String getAuthorization() {
        return Authorization;
    }

    public void setAuthorization(String authorization) {
        Authorization = authorization;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }
}
