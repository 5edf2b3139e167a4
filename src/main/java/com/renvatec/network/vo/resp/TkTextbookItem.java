/*
 * Holds one textbook entry of a response in nearly the same shape as StuTextbookByGradeItem, but
 * without gradeCode, subjectCode or isVip. Its String fields have no initial value, so they stay
 * null until set, unlike the empty-string defaults in that class. The int fields start at 0 and
 * isActive at false. Only getters and setters are added to AbstractResp.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 教材详情小项
 * */
@VoAnnotation(desc = "教材信息", module = "教材")
public class TkTextbookItem extends AbstractResp {
    @VoProp(desc = "教材ID")
    private String tbbookId;

    @VoProp(desc = "教材名称")
    private String name;
    @VoProp(desc = "subject")
   private String subject;
    @VoProp(desc = "册别")
   private String cb;
    @VoProp(desc = "教材版本")
   private String edition;

    @VoProp(desc = "教材版本(0:未添加;1:已添加)", optional = true)
    private int isSelect;

    @VoProp(desc = "是否已闯关，0 否 1 是", optional = true)
    private int isChallenge;

    @VoProp(desc = "年级")
    private String grade;
    /**
     * challengeCnt is a plain int taken as given; nothing here adds it up.
     */
    @VoProp(desc = "教材星星总数")
    private int challengeCnt;
    /**
     * Only getIsActive and setIsActive reach this field. There is no isActive()/setActive pair as
     * in StuTextbookByGradeItem, so code that works with both classes must use these names.
     */
    @VoProp(desc = "教材下架状态(true:没下架,false:已下架)")
    private boolean isActive;

    public String getTbbookId() {
        return tbbookId;
    }

    public void setTbbookId(String tbbookId) {
        this.tbbookId = tbbookId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCb() {
        return cb;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getIsChallenge() {
        return isChallenge;
    }

    public void setIsChallenge(int isChallenge) {
        this.isChallenge = isChallenge;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getChallengeCnt() {
        return challengeCnt;
    }

    public void setChallengeCnt(int challengeCnt) {
        this.challengeCnt = challengeCnt;
    }

    public boolean getIsActive() {
        return isActive;
    }
    public void setIsActive( boolean isActive) {
        this.isActive = isActive;
    }
}
