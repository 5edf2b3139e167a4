/*
 * One exam entry holding a name, a date, a score and an id, each stored as given with plain
 * accessors.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "", module = "考试-Item")
public class ExamItem {
    @VoProp(desc = "考试名字")
    private String examName;
    /**
     * examDate is a primitive long timestamp, so an entry with no date reads 0 rather than null.
     */
    @VoProp(desc = "考试时间")
    private long examDate;
    /**
     * score is a String, so decimal or non-numeric scores pass through without conversion.
     */
    @VoProp(desc = "分数")
    private String score;
    @VoProp(desc = "考试id")
    private String examId;

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public long getExamDate() {
        return examDate;
    }

    public void setExamDate(long examDate) {
        this.examDate = examDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
