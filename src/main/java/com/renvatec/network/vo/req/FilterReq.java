/*
 * Filter and paging parameters for listing wrong-question entries. Several int filters use -1 to
 * mean all. The only constructor fixes source, correction state, tag, date range and difficulty up
 * front. fromId, question type, subject, page size and the start and end timestamps are set
 * afterwards through setters.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "", module = "筛选列表")
public class FilterReq extends AbstractReq {
    /**
     * Per its description, this is only meaningful together with fromSource, because an id alone
     * does not say whether it names an exam or a homework.
     */
    @VoProp(desc = "加入错题本时的考试id或作业id（注意：要和fromSource 这个字段一起用）")
    private String fromId;
    @VoProp(desc = "题型：接口拉取科目题型")
    private Integer qtypeInner;
    /**
     * A primitive int, so it is 0 until setLimit is called.
     */
    @VoProp(desc = " 分页大小")
    private int limit;
    /**
     * A boxed Long, so either paging bound can stay null, which the description allows; the values
     * are timestamps.
     */
    @VoProp(desc = " 分页结束时间 可以为空")
    private Long endDate; // 时间戳

    @VoProp(desc = " 分页起始时间 可以为空")
    private Long startDate; // 时间戳

    @VoProp(desc = "科目")
    private String subject;
    @VoProp(desc = "题类型：全部 -1 0 作业错题, 1 学生端添加错题题类型 , 2 考试错题 ，3 在线练习")
    private int fromSource;

    @VoProp(desc = "是否已经订正全部 -1，0 未订正 ，1已订正，2已巩固， 3 已进阶'")
    private int revised;

    @VoProp(desc = "标签：全部-空（默认），粗心，未掌握，作答不规范，经典好题")
    private String remarks;

    /**
     * -1 means any time, 0 this week, 1 this month and 2 this term. The constructor supplies no
     * default, so pass 0 to get the described default of this week.
     */
    @VoProp(desc = "时间：全部-1，本周（默认）0，本月1，本学期 2")
    private int dateType;
    /**
     * The only field here without VoProp metadata, and it is kept separate from the Integer
     * qtypeInner above.
     */
    private String qtype;
    @VoProp(desc = "难度：全部-1 简单1，一般2，困难3")
    private int difficulty;

    /**
     * The only constructor, so Java provides no no-argument one and every FilterReq must be built
     * with these five values. For example, new FilterReq(-1, -1, "", -1, -1) asks for every
     * source, state, tag, time and difficulty.
     */
    public FilterReq(int fromSource, int revised, String remarks, int dateType, int difficulty) {
        this.fromSource = fromSource;
        this.revised = revised;
        this.remarks = remarks;
        this.dateType = dateType;
        this.difficulty = difficulty;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public Integer getQtypeInner() {
        return qtypeInner;
    }

    public void setQtypeInner(Integer qtypeInner) {
        this.qtypeInner = qtypeInner;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public int getRevised() {
        return revised;
    }

    public void setRevised(int revised) {
        this.revised = revised;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }
}
