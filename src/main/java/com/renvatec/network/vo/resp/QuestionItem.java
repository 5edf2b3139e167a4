/*
 * Summarises one question in a filtered list: wrong-question book id, question id, timestamp,
 * correction state, stem and source. QuestionDetailedItem carries the same questionId, stem,
 * revised and source fields, so questionId ties a list row to its detail record.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "", module = "筛选-Item")
public class QuestionItem {
    @VoProp(desc = "错题本Id")
    private String ctbId;
    @VoProp(desc = "题Id")
    private String questionId;
    /**
     * The timestamp is called date here but createDate in the detail item, and both are longs.
     */
    @VoProp(desc = "时间戳")
    private long date;
    @VoProp(desc = "订正状态")
    private int revised;
    @VoProp(desc = "题干")
    private String stem;
    @VoProp(desc = "来源")
    private int source;

    public String getCtbId() {
        return ctbId;
    }

    public void setCtbId(String ctbId) {
        this.ctbId = ctbId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getRevised() {
        return revised;
    }

    public void setRevised(int revised) {
        this.revised = revised;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
