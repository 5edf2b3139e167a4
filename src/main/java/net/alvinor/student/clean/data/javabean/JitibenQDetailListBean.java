/*
 * Carries the detail of one question together with its nested sub-questions, as a data holder
 * extending BaseBean. The nested SubQListBean repeats most of the outer fields under the same
 * names, so a sub-question can be handled much like its parent. hasSub, subQCount and subQList all
 * describe the nesting, but no code here keeps them consistent with one another. On the outer
 * bean, process, standAnswer, answer, tips, correctRate and revisedAnswer have getters but no
 * setters in this class. Code outside the class therefore cannot assign them through a setter.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

import net.alvinor.base.clean.presentation.javabean.BaseBean;

public class JitibenQDetailListBean extends BaseBean {

    private String commentContent;// 评语
    /**
     * subQCount is stored independently of subQList. Changing the list does not update this count.
     */
    private int subQCount;

    /**
     * The accessors are getQId and setQId with a capital Q, while the field is qId. Tools that
     * derive JavaBean property names from accessor names see the property as QId.
     */
    private String qId;
    //题目详情
    private String stem = "";
    //图片类型
    private int imgKind;
    /**
     * kind, qtypeInner and imgKind are plain ints that default to 0. No values for them are
     * defined here.
     */
    private int kind;
    private int  qtypeInner;
    private String qImgUrl;//题目图片
    private String q2ImgUrl;//word类型与其他类型的题目图片地址
    private String word;//题目内容
    /**
     * An int here, unlike the Double rates in the list beans, so it holds whole numbers only. The
     * outer bean exposes only a getter for it.
     */
    private int correctRate;//正确率
    private List<XyjsonBean> xyjson;
    private int  orderBy;//题目顺序
    private String audios;//语音地址
    private String answer;
    private String standAnswer;
    /**
     * difficulty is a primitive double and reads 0.0 until set.
     */
    private double difficulty;//难度
    private String process;
    private int isWaterMark;
    private String knp;//知识点
    private String qtypeName;//题型
    private String tips;
    private boolean hasSub;
    private List<SubQListBean> subQList;
    private List<String> collectionList;
    /**
     * originalScore is typed Object, so it holds whatever value is assigned. Callers must check
     * its runtime type before casting.
     */
    private Object  originalScore;
    /**
     * A public field with no accessors, so it is read and written directly. SubQListBean declares
     * the same field the same way.
     */
    public List<QuestionAnswerList> questionAnswerList;
    private List<RevisedAnswer> revisedAnswer;
    /**
     * This list holds AnswerBean.KnpListBean entries, not the KnpListBean nested in
     * HwKnpAnsysisBean.
     */
    private List<AnswerBean.KnpListBean> knpList;
    /**
     * parentId is an Object here but a String in SubQListBean. Copying a value between the two
     * levels needs a conversion or a cast.
     */
    private Object parentId;
    /**
     * revised is a boxed Integer and null until set. RevisedAnswer.revised, by contrast, is a
     * primitive int that defaults to 0.
     */
    private Integer revised;

    public List<AnswerBean.KnpListBean> getKnpList() {
        return knpList;
    }

    public void setKnpList(List<AnswerBean.KnpListBean> knpList) {
        this.knpList = knpList;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public Integer getRevised() {
        return revised;
    }

    public void setRevised(Integer revised) {
        this.revised = revised;
    }

    /**
     * A pair of public code and title strings with no accessors. Both this bean and SubQListBean
     * use this same type for questionAnswerList.
     */
    public static class QuestionAnswerList {
        public String code;
        public String title;

    }

    public List<RevisedAnswer> getRevisedAnswer() {
        return revisedAnswer;
    }

    public String getAudios() {
        return audios;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public int getIsWaterMark() {
        return isWaterMark;
    }

    public void setIsWaterMark(int isWaterMark) {
        this.isWaterMark = isWaterMark;
    }

    /**
     * The outer bean's revisedAnswer list uses this type. SubQListBean has its own
     * RevisedAnswerBean with the same two fields, and the two types cannot be mixed in one list.
     */
    public static class RevisedAnswer {
        private String answer;
        private int revised;

        public String getAnswer() {
            return answer;
        }

        public int getRevised() {
            return revised;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setRevised(int revised) {
            this.revised = revised;
        }
    }

    public Object getOriginalScore() {
        return originalScore;
    }

    public void setOriginalScore(Object originalScore) {
        this.originalScore = originalScore;
    }

    /**
     * The boolean accessors are named isHasSub and setHasSub, so the bean property name is hasSub.
     */
    public boolean isHasSub() {
        return hasSub;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public String getProcess() {
        return process;
    }

    public String getStandAnswer() {
        return standAnswer;
    }

    public String getAnswer() {
        return answer;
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

    public List<XyjsonBean> getXyjson() {
        return xyjson;
    }

    public void setXyjson(List<XyjsonBean> xyjson) {
        this.xyjson = xyjson;
    }

    public int getImgKind() {
        return imgKind;
    }

    public void setImgKind(int imgKind) {
        this.imgKind = imgKind;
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



    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public String getTips() {
        return tips;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public String getQ2ImgUrl() {
        return q2ImgUrl;
    }

    public void setQ2ImgUrl(String q2ImgUrl) {
        this.q2ImgUrl = q2ImgUrl;
    }

    public String getQtypeName() {
        return qtypeName;
    }

    public void setQtypeName(String qtypeName) {
        this.qtypeName = qtypeName;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    /**
     * stem is initialised to an empty string rather than null. It reads non-null unless setStem is
     * given null.
     */
    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    /**
     * Named getqImgUrl with a lowercase q, while SubQListBean uses getQImgUrl. Property mappers
     * that read accessor names treat these as different names, so keep the casing when renaming.
     */
    public String getqImgUrl() {
        return qImgUrl;
    }

    public void setqImgUrl(String qImgUrl) {
        this.qImgUrl = qImgUrl;
    }

    public int getSubQCount() {
        return subQCount;
    }

    public void setSubQCount(int subQCount) {
        this.subQCount = subQCount;
    }

    public List<String> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<String> collectionList) {
        this.collectionList = collectionList;
    }

    public List<SubQListBean> getSubQList() {
        return subQList;
    }

    public void setSubQList(List<SubQListBean> subQList) {
        this.subQList = subQList;
    }


    /**
     * A sub-question holding the outer bean's fields again, with setters for all but answer and
     * questionAnswerList. It carries no subQList of its own, so nesting in this class stops at one
     * level.
     */
    public static class SubQListBean {

        private int imgKind;
        private int correctRate;
        private String answer;
        private String audios;
        private String commentContent;
        private int isWaterMark;
        private double difficulty;
        private boolean hasSub;
        private String knp;
        private String q2ImgUrl;
        private String qImgUrl;
        private String qId;
        private int qtypeInner;
        private String qtypeName;
        private int orderBy;
        /**
         * parentId is a String here, not the Object used by the outer bean.
         */
        private String parentId;
        private String tips;
        private Integer revised;
        private String standAnswer;
        private String stem;
        private String word;
        private String process;
        private Object originalScore;
        public List<QuestionAnswerList> questionAnswerList;
        private List<AnswerBean.KnpListBean> knpList;
        /**
         * revisedAnswer uses RevisedAnswerBean instead of the outer RevisedAnswer type.
         */
        private List<RevisedAnswerBean> revisedAnswer;
        private List<XyjsonBean> xyjson;
        private List<String> collectionList;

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

        public int getIsWaterMark() {
            return isWaterMark;
        }

        public void setIsWaterMark(int isWaterMark) {
            this.isWaterMark = isWaterMark;
        }

        public Integer getRevised() {
            return revised;
        }

        public void setRevised(Integer revised) {
            this.revised = revised;
        }

        public List<AnswerBean.KnpListBean> getKnpList() {
            return knpList;
        }

        public void setKnpList(List<AnswerBean.KnpListBean> knpList) {
            this.knpList = knpList;
        }

        public Object getOriginalScore() {
            return originalScore;
        }

        public void setOriginalScore(Object originalScore) {
            this.originalScore = originalScore;
        }

        public String getAnswer() {
            return answer;
        }

        public boolean isHasSub() {
            return hasSub;
        }

        public void setHasSub(boolean hasSub) {
            this.hasSub = hasSub;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getStandAnswer() {
            return standAnswer;
        }

        public void setStandAnswer(String standAnswer) {
            this.standAnswer = standAnswer;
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

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public double getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(double difficulty) {
            this.difficulty = difficulty;
        }

        public String getQ2ImgUrl() {
            return q2ImgUrl;
        }

        public void setQ2ImgUrl(String q2ImgUrl) {
            this.q2ImgUrl = q2ImgUrl;
        }

        public String getQtypeName() {
            return qtypeName;
        }

        public void setQtypeName(String qtypeName) {
            this.qtypeName = qtypeName;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(int correctRate) {
            this.correctRate = correctRate;
        }

        public String getStem() {
            return stem;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public String getQImgUrl() {
            return qImgUrl;
        }

        public void setQImgUrl(String qImgUrl) {
            this.qImgUrl = qImgUrl;
        }

        public List<RevisedAnswerBean> getRevisedAnswer() {
            return revisedAnswer;
        }

        public void setRevisedAnswer(List<RevisedAnswerBean> revisedAnswer) {
            this.revisedAnswer = revisedAnswer;
        }

        public List<XyjsonBean> getXyjson() {
            return xyjson;
        }

        public void setXyjson(List<XyjsonBean> xyjson) {
            this.xyjson = xyjson;
        }

        public List<String> getCollectionList() {
            return collectionList;
        }

        public void setCollectionList(List<String> collectionList) {
            this.collectionList = collectionList;
        }

        /**
         * One revised answer string paired with an int revised value that defaults to 0.
         */
        public static class RevisedAnswerBean {

            private String answer;
            private int revised;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getRevised() {
                return revised;
            }

            public void setRevised(int revised) {
                this.revised = revised;
            }
        }


    }
}
