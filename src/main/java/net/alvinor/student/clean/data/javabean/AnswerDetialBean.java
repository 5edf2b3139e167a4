/*
 * Holds one question of an answer detail as a serializable bean: scores, image URLs, answer texts
 * and knowledge points, with its sub-questions nested as a list of the same type. Most members are
 * plain accessors filled by the code that maps the data in. getTrimImgPath builds a cache file
 * path on its first call and keeps it, using a counter shared by all instances. equals and
 * hashCode treat beans with the same kind, qId and parentId as one question, so hash-based
 * collections deduplicate them even when their answers differ. toString leaves out revised,
 * tagBit, audios, trimImgPath and several other fields.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;

public class AnswerDetialBean implements Serializable{
    /**
     * Static and incremented atomically, so two beans that build paths in the same millisecond,
     * even on different threads, still get different numbers. It starts at 0 in each process, so
     * the first path built uses 1. As a static field it is not serialized with any bean.
     */
    private static final AtomicLong TRIM_IMG_SEQ = new AtomicLong();
    private int kind;
    private int orderBy;
    private int imgKind;
    private String title;
    private int qtypeInner;
    private String qId;
    private double totalScore;
    private String parentId;
    private double difficulty;
    private double score;
    private int parentOrderBy;
    private String teacherId;
    private String q2ImgUrl;
    private int pageNo;
    private int isClassic;
    private int ranking;
    private double correctRate;
    private String qImgUrl;
    private String stem;
    private String standAnswer;
    private String answer;
    private String process;
    private String tips;
    private String knp;
    /**
     * Holds structured knowledge points, while knp holds a single string; nothing in this class
     * keeps the two in step.
     */
    private List<KnpListBean>knpList;
    private String word;
    /**
     * Sub-questions, typed as the concrete ArrayList rather than List, so the setter accepts only
     * that type. toString prints the list recursively through each child's own toString.
     */
    private ArrayList<AnswerDetialBean> subQList;
    private List<XyjsonBean> xyjson;
    private List<QuestionAnswerListBean> questionAnswerList;
    private List<String> collectionList;
    /**
     * Boxed, so unlike the int flags it is null when never set; unboxing a null from getRevised
     * into an int throws NullPointerException.
     */
    private Integer revised;
    private int isWaterMark;
    private String qParentId;
    private int isJitiben;
    private int tagBit;
    private String commentContent;
    private String audios;
    /**
     * Null until getTrimImgPath fills it. It is an ordinary field, so it is serialized with the
     * bean, and a deserialized copy keeps the path already built instead of making a new one.
     */
    private String trimImgPath;
    private int subjectType;
    public Integer getRevised() {
        return revised;
    }

    public void setRevised(Integer revised) {
        this.revised = revised;
    }


    public int getIsJitiben() {
        return isJitiben;
    }

    public void setIsJitiben(int isJitiben) {
        this.isJitiben = isJitiben;
    }

    public int getTagBit() {
        return tagBit;
    }

    public void setTagBit(int tagBit) {
        this.tagBit = tagBit;
    }

    public String getqParentId() {
        return qParentId;
    }

    public void setqParentId(String qParentId) {
        this.qParentId = qParentId;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getImgKind() {
        return imgKind;
    }

    public void setImgKind(int imgKind) {
        this.imgKind = imgKind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQtypeInner() {
        return qtypeInner;
    }

    public void setQtypeInner(int qtypeInner) {
        this.qtypeInner = qtypeInner;
    }

    public String getKnp() {
        return knp;
    }

    public void setKnp(String knp) {
        this.knp = knp;
    }

    public String getQId() {
        return qId;
    }

    public void setQId(String qId) {
        this.qId = qId;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public double getScore() {
        return score;
    }

    /**
     * Takes an int that is widened into the double field, so a fractional score can't be set
     * through this method, though getScore returns a double.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getParentOrderBy() {
        return parentOrderBy;
    }

    public void setParentOrderBy(int parentOrderBy) {
        this.parentOrderBy = parentOrderBy;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getQ2ImgUrl() {
        return q2ImgUrl;
    }

    public void setQ2ImgUrl(String q2ImgUrl) {
        this.q2ImgUrl = q2ImgUrl;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getIsClassic() {
        return isClassic;
    }

    public void setIsClassic(int isClassic) {
        this.isClassic = isClassic;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public double getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(double correctRate) {
        this.correctRate = correctRate;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getQImgUrl() {
        return qImgUrl;
    }

    public void setQImgUrl(String qImgUrl) {
        this.qImgUrl = qImgUrl;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public List<XyjsonBean> getXyjson() {
        return xyjson;
    }

    public void setXyjson(List<XyjsonBean> xyjson) {
        this.xyjson = xyjson;
    }

    public int getIsWaterMark() {
        return isWaterMark;
    }

    public void setIsWaterMark(int isWaterMark) {
        this.isWaterMark = isWaterMark;
    }

    public List<QuestionAnswerListBean> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public void setQuestionAnswerList(List<QuestionAnswerListBean> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }

    public List<String> getCollectionList() {
        return collectionList;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getAudios() {
        return audios;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public void setCollectionList(List<String> collectionList) {
        this.collectionList = collectionList;
    }

    public String getTrimImgPath() {
        // Builds the path lazily. The first call that finds no path (null or empty) builds one and
        // stores it, and later calls return that same string, so one bean maps to one file. There
        // is no setter, so only this method writes the field.
        if (StringUtil.isNullOrEmpty(trimImgPath)) {
            // The millisecond timestamp plus a process-wide sequence keeps paths apart across
            // beans. Example: cache dir "/c/unpack" at 1700000000000 ms with sequence 3 gives
            // "/c/unpack_1700000000000_3stuAnswerDetailBean.jpg". No separator is added between
            // the dir and "_".
            trimImgPath = StudentApplication.getInstance().getCache().getUnpackCacheDir() + "_" + System.currentTimeMillis() + "_" + TRIM_IMG_SEQ.incrementAndGet() + "stuAnswerDetailBean.jpg";
        }
        return trimImgPath;
    }

    public List<KnpListBean> getKnpList() {
        return knpList;
    }

    public void setKnpList(List<KnpListBean> knpList) {
        this.knpList = knpList;
    }

    public String getStandAnswer() {
        return standAnswer;
    }

    public void setStandAnswer(String standAnswer) {
        this.standAnswer = standAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public ArrayList<AnswerDetialBean> getSubQList() {
        return subQList;
    }

    public void setSubQList(ArrayList<AnswerDetialBean> subQList) {
        this.subQList = subQList;
    }

    @Override
    public String toString() {
        // Nested lists print through their elements' toString. QuestionAnswerListBean does not
        // override it, so its entries print as the default class name and hash.
        return "AnswerDetialBean{" +
                "kind=" + kind +
                ", orderBy=" + orderBy +
                ", imgKind=" + imgKind +
                ", title='" + title + '\'' +
                ", qtypeInner=" + qtypeInner +
                ", qId='" + qId + '\'' +
                ", totalScore=" + totalScore +
                ", parentId='" + parentId + '\'' +
                ", difficulty=" + difficulty +
                ", score=" + score +
                ", parentOrderBy=" + parentOrderBy +
                ", teacherId='" + teacherId + '\'' +
                ", q2ImgUrl='" + q2ImgUrl + '\'' +
                ", pageNo=" + pageNo +
                ", isClassic=" + isClassic +
                ", ranking=" + ranking +
                ", correctRate=" + correctRate +
                ", qImgUrl='" + qImgUrl + '\'' +
                ", stem='" + stem + '\'' +
                ", standAnswer='" + standAnswer + '\'' +
                ", answer='" + answer + '\'' +
                ", process='" + process + '\'' +
                ", tips='" + tips + '\'' +
                ", knp='" + knp + '\'' +
                ", word='" + word + '\'' +
                ", subQList=" + subQList +
                ", xyjson=" + xyjson +
                ", questionAnswerList=" + questionAnswerList +
                ", collectionList=" + collectionList +
                '}';
    }

    /**
     * Equality rests only on kind, qId and parentId. Two beans with the same ids but different
     * answers or scores count as the same question. qId and parentId may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // AnswerDetialBean, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AnswerDetialBean that = (AnswerDetialBean) o;

        // Example: kind 2, qId "a" and parentId null equals another bean with kind 2, qId "a" and
        // parentId null. It does not equal one whose parentId is "", because null only matches
        // null.
        return kind == that.kind && (qId != null ? qId.equals(that.qId) : that.qId == null)
                && (parentId != null ? parentId.equals(that.parentId) : that.parentId == null);
    }

    /**
     * Uses the same three fields as equals, so equal beans hash alike. Example: kind 1 gives 31 *
     * (31 * 1 + qId.hashCode()) + parentId.hashCode(), a null id counts as 0, and int overflow
     * wraps silently.
     */
    @Override
    public int hashCode() {
        int result = kind;
        result = 31 * result + (qId != null ? qId.hashCode() : 0);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        return result;
    }

    /**
     * Code-and-title pair for one entry of questionAnswerList. It is Serializable because the
     * parent bean's serialization writes the list elements too.
     */
    public static class QuestionAnswerListBean implements Serializable {
        private String code;
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Id, name and description of one knowledge point in knpList. It is Serializable for the same
     * reason as the class above.
     */
    public static class KnpListBean implements Serializable{
        private String id;
        private String name;
        private String desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
