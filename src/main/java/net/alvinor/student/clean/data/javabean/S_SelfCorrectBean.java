/*
 * Serializable holder for one question in a self-correction view: question id, stem and content
 * HTML, image URLs, the student's answer and answer list, the standard answer, score and
 * correctness values, and a list of XyjsonBean regions. Each accessor reads or writes one field
 * directly, so any defaulting or validation falls to whoever fills or reads the bean.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field stops earlier serialized copies from reading back. Serializing also
 * needs both list objects, and every XyjsonBean in them, to be serializable.
 */
public class S_SelfCorrectBean implements Serializable {

    private String qId;
    /**
     * bi : URL地址。
     */

    private String imgUrl;

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0,
     * unlike the boxed qtypeInner and correctRole.
     */
    private int imgKind;
    /**
     * Boxed Integer that stays null until set; unboxing getQtypeInner() into an int then throws
     * NullPointerException.
     */
    private Integer qtypeInner;
    /**
     * bi : “未完成”的标签。
     */

    private String notDoLabel;
    private String stemHtml;
    private String contentHtml;
    private String answer;
    private String standAnswer;

    /**
     * Boxed like qtypeInner, so it may be null.
     */
    private Integer correctRole;
    /**
     * bi : 正确率，用小数表示。
     */

    private Double correctRate;
    /**
     * score, totalScore and correctRate are boxed Doubles that may each be null, so a ratio such
     * as score / totalScore needs null checks first; with totalScore 0.0 that division yields
     * Infinity or NaN rather than an exception.
     */
    private Double score;
    private Double totalScore;
    private String q2ImgUrl;

    /**
     * Holds the list reference given to setqAnswerList, so changes made through that reference
     * show up here.
     */
    private List<String> qAnswerList;//学生的作答
    private List<XyjsonBean> xyjson;
    private String title;
    private String qtypeName;
    private String kind;
    private String parentStem;

    public String getqId() {
        return qId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getImgKind() {
        return imgKind;
    }

    public void setImgKind(int imgKind) {
        this.imgKind = imgKind;
    }

    public Integer getQtypeInner() {
        return qtypeInner;
    }

    public void setQtypeInner(Integer qtypeInner) {
        this.qtypeInner = qtypeInner;
    }

    public String getNotDoLabel() {
        return notDoLabel;
    }

    public void setNotDoLabel(String notDoLabel) {
        this.notDoLabel = notDoLabel;
    }

    public String getStandAnswer() {
        return standAnswer;
    }

    public void setStandAnswer(String standAnswer) {
        this.standAnswer = standAnswer;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    public String getQ2ImgUrl() {
        return q2ImgUrl;
    }

    public void setQ2ImgUrl(String q2ImgUrl) {
        this.q2ImgUrl = q2ImgUrl;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Double getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(Double correctRate) {
        this.correctRate = correctRate;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getStemHtml() {
        return stemHtml;
    }

    public void setStemHtml(String stemHtml) {
        this.stemHtml = stemHtml;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQtypeName() {
        return qtypeName;
    }

    public void setQtypeName(String qtypeName) {
        this.qtypeName = qtypeName;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getParentStem() {
        return parentStem;
    }

    public void setParentStem(String parentStem) {
        this.parentStem = parentStem;
    }

    public Integer getCorrectRole() {
        return correctRole;
    }

    public void setCorrectRole(Integer correctRole) {
        this.correctRole = correctRole;
    }

    public List<XyjsonBean> getXyjson() {
        return xyjson;
    }

    public void setXyjson(List<XyjsonBean> xyjson) {
        this.xyjson = xyjson;
    }

    public List<String> getqAnswerList() {
        return qAnswerList;
    }

    public void setqAnswerList(List<String> qAnswerList) {
        this.qAnswerList = qAnswerList;
    }




}
