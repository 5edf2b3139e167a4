/*
 * Models a question and its answer data: the stem, typing fields, answer options, collection
 * entries, knp entries and nested sub-questions. SubQListBean repeats every field of the enclosing
 * class except revised and subQList, so a sub-question holds no further sub-questions of its own.
 * QuestionAnswerListBean holds one option, and KnpListBean holds an id, name and desc triple.
 * Every field is private and reached through a getter and setter, so each value stays at its Java
 * default until a setter or constructor supplies it.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class AnswerBean {

    private String word;
    /**
     * revised and isJitiben are boxed Integers, so they are null rather than 0 when never set;
     * unboxing them into an int would then throw NullPointerException.
     */
    private Integer revised;
    private String stem;
    private String qtypeName;
    private Integer isJitiben;
    private String qId;
    /**
     * hasSub is a separate flag from subQList; nothing in this class keeps the two in agreement,
     * so a true hasSub with a null or empty list is possible.
     */
    private boolean hasSub;
    private int qtypeInner;
    /**
     * The same QuestionAnswerListBean type is also the element type of AgainAnswerBean's data
     * list.
     */
    private List<QuestionAnswerListBean> questionAnswerList;
    private List<String> collectionList;
    private String standAnswer;
    private double difficulty;
    private List<KnpListBean> knpList;

    /**
     * knp is a single string kept alongside knpList; neither is derived from the other here.
     */
    private String knp;

    /**
     * parentId and originalScore are typed Object, so their concrete type depends on whatever sets
     * them, and readers must check or cast before use.
     */
    private Object parentId;

    private Object originalScore;

    private String tips;
    private String process;
    /**
     * subQList is null until setSubQList runs; each entry holds its own options and knp entries,
     * independent of this question's lists.
     */
    private List<SubQListBean> subQList;

    public Integer getIsJitiben() {
        return isJitiben;
    }

    public void setIsJitiben(Integer isJitiben) {
        this.isJitiben = isJitiben;
    }

    public Object getOriginalScore() {
        return originalScore;
    }

    public void setOriginalScore(Object originalScore) {
        this.originalScore = originalScore;
    }



    /**
     * The boolean getter uses the is prefix, so the bean property name is hasSub.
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

    public void setProcess(String process) {
        this.process = process;
    }

    public String getStandAnswer() {
        return standAnswer;
    }

    public void setStandAnswer(String standAnswer) {
        this.standAnswer = standAnswer;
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

    /**
     * getQId and setQId use an upper-case Q, unlike getqId and setqId in SubQListBean.
     */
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

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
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

    public String getStem() {
        return stem;
    }

    public Integer getRevised() {
        return revised;
    }

    public void setRevised(Integer revised) {
        this.revised = revised;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public List<SubQListBean> getSubQList() {
        return subQList;
    }

    public void setSubQList(List<SubQListBean> subQList) {
        this.subQList = subQList;
    }


    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<QuestionAnswerListBean> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public void setQuestionAnswerList(List<QuestionAnswerListBean> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }

    public List<String> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<String> collectionList) {
        this.collectionList = collectionList;
    }


    public List<KnpListBean> getKnpList() {
        return knpList;
    }

    public void setKnpList(List<KnpListBean> knpList) {
        this.knpList = knpList;
    }


    /**
     * Each sub-question carries its own options, collection list and knp entries, and parentId is
     * typed Object here as in the outer class.
     */
    public static class SubQListBean {

        private String word;
        private String stem;
        private String standAnswer;
        private String qId;
        private int qtypeInner;
        private List<QuestionAnswerListBean> questionAnswerList;
        private List<String> collectionList;
        private List<KnpListBean> knpList;
        private String knp;
        private Object originalScore;
        private Object parentId;
        private double difficulty;
        private String process;
        private String tips;
        private String qtypeName;
        private boolean hasSub;
        /**
         * isJitiben is boxed here too, so it is null when absent.
         */
        private Integer isJitiben;

        public Integer getIsJitiben() {
            return isJitiben;
        }

        public void setIsJitiben(Integer isJitiben) {
            this.isJitiben = isJitiben;
        }

        public List<KnpListBean> getKnpList() {
            return knpList;
        }

        public void setKnpList(List<KnpListBean> knpList) {
            this.knpList = knpList;
        }

        public List<String> getCollectionList() {
            return collectionList;
        }

        public void setCollectionList(List<String> collectionList) {
            this.collectionList = collectionList;
        }

        public Object getOriginalScore() {
            return originalScore;
        }

        public void setOriginalScore(Object originalScore) {
            this.originalScore = originalScore;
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

        /**
         * Uses the lowercase-q name setqId and is paired with getqId further down.
         */
        public void setqId(String qId) {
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

        public void setTips(String tips) {
            this.tips = tips;
        }

        public double getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(double difficulty) {
            this.difficulty = difficulty;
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

        public String getStem() {
            return stem;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        /**
         * getqId is declared apart from setqId; together they are this class's only accessors for
         * qId.
         */
        public String getqId() {
            return qId;
        }

        public List<QuestionAnswerListBean> getQuestionAnswerList() {
            return questionAnswerList;
        }

        public void setQuestionAnswerList(List<QuestionAnswerListBean> questionAnswerList) {
            this.questionAnswerList = questionAnswerList;
        }
    }

    /**
     * One answer option: code and title describe it, while isRight and isChooose are independent
     * flags, both false for a new instance.
     */
    public static class QuestionAnswerListBean {

        /**
         * Leaves code and title null and both flags false; it is needed alongside the
         * three-argument constructor because Java stops supplying a default constructor once any
         * constructor is declared.
         */
        public QuestionAnswerListBean() {
        }

        /**
         * Sets code, title and isChooose; isRight stays false until setRight is called.
         */
        public QuestionAnswerListBean(String code, String title, boolean isChooose) {
            this.code = code;
            this.title = title;
            this.isChooose = isChooose;
        }

        private boolean isRight;
        private String code;
        private String title;
        private boolean isChooose;

        /**
         * The getter is isRight and the setter is setRight, so the bean property is named right,
         * not isRight.
         */
        public boolean isRight() {
            return isRight;
        }

        public void setRight(boolean right) {
            isRight = right;
        }

        /**
         * The same pattern applies here: isChooose and setChooose expose a property named chooose.
         */
        public boolean isChooose() {
            return isChooose;
        }

        public void setChooose(boolean chooose) {
            isChooose = chooose;
        }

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
     * Holds an id, name and desc triple; it has only the three-argument constructor, so it cannot
     * be created without arguments.
     */
    public static class KnpListBean {

        private String id;
        private String name;
        private String desc;

        /**
         * Any of the three arguments may be null; the constructor stores them without checks.
         */
        public KnpListBean(String id, String name, String desc) {
            this.id = id;
            this.name = name;
            this.desc = desc;
        }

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
