/*
 * One VIP service entry: its id, name, icon, category, type code, grade and subject scope, and its
 * expiry. Only getters are offered.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "Vip子项", module = "Vip")
public class VipItem {
    @VoProp(desc = "服务Id")
    private String vipId;
    @VoProp(desc = "服务名称")
    private String serviceName;
    @VoProp(desc = "服务图标")
    private String serviceIcon;
    @VoProp(desc = "分类Id")
    private String classification;
    /**
     * Per desc, the type codes are -1 unknown, 0 all, 1 score improvement, 2 wrong-question
     * practice, 3 learning report and 4 micro-lesson video.
     */
    @VoProp(desc = "类型 -1:未知, 0：全部, 1:智能提分,2:错题练习,3:学情报告,4:微课视频")
    private int type;
    /**
     * Grade code as text, e.g. "07".
     */
    @VoProp(desc = "年级")
    private String grade;
    @VoProp(desc = "科目")
    private String subject;
    @VoProp(desc = "科目名称")
    private String subjectName;
    /**
     * isAllSubject is 1 when the service covers every subject and 0 when only the given subject
     * applies.
     */
    @VoProp(desc = "是否全科(0:否;1:是)")
    private int isAllSubject;
    /**
     * dueDate and dueTime are both longs; desc calls the first a due timestamp and the second a
     * due time, and this class converts neither.
     */
    @VoProp(desc = "到期时间戳")
    private long dueDate;
    @VoProp(desc = "到期时间")
    private long dueTime;

    public String getVipId() {
        return vipId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getClassification() {
        return classification;
    }

    public int getType() {
        return type;
    }

    public String getGrade() {
        return grade;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getIsAllSubject() {
        return isAllSubject;
    }

    public long getDueDate() {
        return dueDate;
    }

    public long getDueTime() {
        return dueTime;
    }
}
