/*
 * Request body for fetching VIP information, carrying filter values that callers fill in through
 * plain setters. The base request type supplies any shared fields, and each property is tagged
 * with @VoProp so annotation-driven tooling can describe it.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "获取VIP信息的请求", module = "Vip")
public class GetVipReq extends AbstractReq {

    @VoProp(desc = "分类Id")
    private String classification;

    @VoProp(desc = "年级")
    private String grade;

    public String getClassification() {
        return classification;
    }
    @VoProp(desc = "服务Id")
    private String serviceId;

    @VoProp(desc = "科目")
    private String subject;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }
    /**
     * type is a primitive int, so a request whose setter is never called sends 0, which is one of
     * the codes the annotation lists, rather than null.
     */
    @VoProp(desc = "类型 -1:未知, 0：全部, 1:智能提分,2:错题练习,3:学情报告,4:微课视频")
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
    
}
