/*
 * Holds one textbook entry of a response. Each field carries @VoProp, which attaches its
 * description and optional flag to the value. Every String field starts as the empty string rather
 * than null, so an unset one reads as ""; the int fields start at 0 and the boolean at false. The
 * class extends AbstractResp and adds only getters and setters, with no checks on the values they
 * store.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 教材详情小项
 * */
@VoAnnotation(desc = "教材信息", module = "智能提分")
public class StuTextbookByGradeItem extends AbstractResp {
    @VoProp(desc = "教材ID")
    private String tbbookId = "";
    @VoProp(desc = "年级")
    private String grade = "";
    @VoProp(desc = "年级代码")
    private String gradeCode = "";
    @VoProp(desc = "教材名称")
    private String name = "";
    @VoProp(desc = "科目")
   private String subject = "";
    /**
     * subjectCode is a free String. The listed codes exist only in the annotation text, and
     * setSubjectCode stores any value without checking it against them.
     */
    @VoProp(desc = "科目代码：00-未知, YW-语文,SX-数学,YY-英语,WL-物理,HX-化学,SW-生物,DL-地理,ZZ-政治,LS-历史,JK-健康,KX-科学,XX-信息,TY-体育, MU-音乐,MS-美术,SF-书法,SP-思想品德,WZ-文科综合,LZ-理科综合")
   private String subjectCode = "";
    @VoProp(desc = "册别")
   private String cb = "";
    @VoProp(desc = "教材版本")
   private String edition = "";

    /**
     * isSelect and isChallenge are marked optional. When never set they stay at int 0, which by
     * their descriptions reads as not added and not challenged.
     */
    @VoProp(desc = "教材版本(0:未添加;1:已添加)", optional = true)
    private int isSelect;

    @VoProp(desc = "是否已闯关，0 否 1 是", optional = true)
    private int isChallenge;

    /**
     * challengeCnt is stored as given and is not worked out from any other field in this class.
     */
    @VoProp(desc = "教材星星总数")
    private int challengeCnt;
    /**
     * Two accessor pairs, isActive/setActive and getIsActive/setIsActive, read and write this one
     * field, so a write through either pair is seen by both.
     */
    @VoProp(desc = "教材下架状态(true:没下架,false:已下架)")
    private boolean isActive;
    @VoProp(desc = "是否会员 0不是,1是")
    private int isVip;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getTbbookId() {
        return tbbookId;
    }

    public void setTbbookId(String tbbookId) {
        this.tbbookId = tbbookId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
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

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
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
