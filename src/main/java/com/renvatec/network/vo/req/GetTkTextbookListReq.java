/*
 * Request body for listing textbooks by grade, edition and volume, with an optional subject. All
 * four are short string codes whose values are listed in their VoProp descriptions.
 */
package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 描述：根据年级和教材版本获取教材列表的请求
 */
@VoAnnotation(desc = "根据年级和教材版本获取教材列表", module = "教材")
public class GetTkTextbookListReq extends AbstractReq {

    /**
     * A two-letter subject code, for example "SX" for maths.
     */
    @VoProp(desc = "科目(语文YW，数学SX)(可选)")
    private String subject;

    /**
     * A two-digit grade string, so "12" stands for 高三 and first grade keeps its leading zero as
     * "01".
     */
    @VoProp(desc = "年级(一~九年级分别是01~09? 高一~高三是10,11,12)")
    private String grade;

    /**
     * A two-letter edition code, for example "RJ"; "QT" covers editions not in the list.
     */
    @VoProp(desc = "版本(开心版KX  人教版RJ  北师大版BS  语文版YW 外研版WY  粤沪版YH  粤教版YJ 科粤版KY 中图版ZT 川教版CJ 湘教版XJ 粤人民版YR 其他QT)")
    private String edition;

    /**
     * Uses the same two-digit volume codes as CtbReq.cb, for example "04" for 全一册.
     */
    @VoProp(desc = "册别(上册01，下册02，综合03，全一册04)")
    private String cb;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getCb() {
        return cb;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
