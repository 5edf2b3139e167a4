/*
 * Pairs the requested student id, as its annotation labels it, with a list of VIP entries. Both
 * are plain fields with getters and setters on top of the shared response base.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "Vip-返回", module = "Vip")
public class GetVipResp extends AbstractResp {
    @VoProp(desc = "请求的学生Id")
    private String studentId;

    @VoProp(desc = "Vip列表")
    private List<VipItem> items;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public List<VipItem> getItems() {
        return items;
    }

    public void setItems(List<VipItem> items) {
        this.items = items;
    }
}
