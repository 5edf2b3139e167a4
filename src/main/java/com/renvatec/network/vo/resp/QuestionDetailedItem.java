/*
 * Holds everything shown for one question in detail: stem, standard answer and own answer,
 * explanation, teacher comments, knowledge points, redo history and the crop regions of the
 * photographed page. Three nested static classes give the list elements their shape: QuestionXy
 * with its XyBean rectangles for crop areas, QuestionAnswerList for choice options, and
 * RevisedAnswer for redo attempts. The outer class only stores and returns these values and never
 * checks one field against another.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.math.BigDecimal;
import java.util.List;

@VoAnnotation(desc = "", module = "题详细-返回")
public class QuestionDetailedItem {
    @VoProp(desc = "答案解析")
    private String process;

    @VoProp(desc = "老师评语文字内容")
    private String commentContent;

    @VoProp(desc = "老师评语录音")
    private String audios;

    @VoProp(desc = "重做答案")
    private List<RevisedAnswer> revisedAnswer;
    @VoProp(desc = "选择题选项")
    private List<QuestionAnswerList> questionAnswerList;
    /**
     * For multi-select questions, both standAnswer and answer hold choices joined by commas, so
     * checking an answer means splitting both strings on "," first.
     */
    @VoProp(desc = "正确答案  选择题的 多选题用\",\"隔开")
    private String standAnswer;
    @VoProp(desc = "知识点")
    private List<KnpItem> knps;
    /**
     * createDate is a long timestamp, unlike the string times in MessageItem, and this class does
     * not fix its unit.
     */
    @VoProp(desc = "创建时间戳")
    private long createDate;
    @VoProp(desc = "思路,点播...")
    private String tips;
    @VoProp(desc = "题Id")
    private String questionId;
    @VoProp(desc = "题型名字")
    private String qTypeName;
    @VoProp(desc = "来源")
    private int source;
    /**
     * difficulty is a BigDecimal, so it can be null when absent, unlike the int fields here, which
     * fall back to 0.
     */
    @VoProp(desc = "难度")
    private BigDecimal difficulty;
    @VoProp(desc = "标签")
    private List<String> remarks;
    @VoProp(desc = "题干")
    private String stem;
    @VoProp(desc = "我的答案  选择题的 多选题用\",\"隔开")
    private String answer;
    /**
     * redoRecord changes meaning with the question kind. For subjective questions each entry is an
     * image path from a redo, while for objective questions it holds a text description.
     */
    @VoProp(desc = "主观题（重做记录-多个图片路径）/客观题（文字描述）")
    private List<String> redoRecord;
    /**
     * revised runs from 0 to 3: 0 not corrected, 1 corrected, 2 consolidated and 3 advanced.
     * RevisedAnswer.revised uses a different scheme.
     */
    @VoProp(desc = "是否已经订正0 未订正 ，1已订正，2已巩固， 3 已进阶'")
    private int revised;
    @VoProp(desc = "题拍照图片")
    private String qImgUrl;

    /**
     * isWaterMark is stored as an int rather than a boolean, with 1 for on and 0 for off.
     */
    @VoProp(desc = "是否开启水印  1：开启 0：不开启 ")
    private int isWaterMark;

    /**
     * The qtypeInner codes are 1 for single choice, 2 for multiple choice and 4 for subjective
     * questions, which include short-answer and fill-in. 3 is not among the listed values.
     */
    @VoProp(desc = "题目类型 1 单选，2多选 ，4 主观题（含简答和填空 ）")
    private int qtypeInner;

    /**
     * Each QuestionXy in xyjson names one source image and page and carries its own list of crop
     * rectangles.
     */
    @VoProp(desc = "裁图区域")
    private List<QuestionXy> xyjson;

    @VoProp(desc = "必考词汇")
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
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

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public int getQtypeInner() {
        return qtypeInner;
    }

    public void setQtypeInner(int qtypeInner) {
        this.qtypeInner = qtypeInner;
    }

    public int getIsWaterMark() {
        return isWaterMark;
    }

    public void setIsWaterMark(int isWaterMark) {
        this.isWaterMark = isWaterMark;
    }

    /**
     * The getter keeps the field's lower-case q, so it is getqImgUrl rather than getQImgUrl.
     * getqTypeName and setqTypeName follow the same pattern.
     */
    public String getqImgUrl() {
        return qImgUrl;
    }

    public void setqImgUrl(String qImgUrl) {
        this.qImgUrl = qImgUrl;
    }

    public List<QuestionXy> getXyjson() {
        return xyjson;
    }

    public void setXyjson(List<QuestionXy> xyjson) {
        this.xyjson = xyjson;
    }

    public List<RevisedAnswer> getRevisedAnswer() {
        return revisedAnswer;
    }

    public void setRevisedAnswer(List<RevisedAnswer> revisedAnswer) {
        this.revisedAnswer = revisedAnswer;
    }

    public List<QuestionAnswerList> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public void setQuestionAnswerList(List<QuestionAnswerList> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }

    public String getStandAnswer() {
        return standAnswer;
    }

    public void setStandAnswer(String standAnswer) {
        this.standAnswer = standAnswer;
    }

    public List<KnpItem> getKnps() {
        return knps;
    }

    public void setKnps(List<KnpItem> knps) {
        this.knps = knps;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getqTypeName() {
        return qTypeName;
    }

    public void setqTypeName(String qTypeName) {
        this.qTypeName = qTypeName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public BigDecimal getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(BigDecimal difficulty) {
        this.difficulty = difficulty;
    }

    public List<String> getRemarks() {
        return remarks;
    }

    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<String> getRedoRecord() {
        return redoRecord;
    }

    public void setRedoRecord(List<String> redoRecord) {
        this.redoRecord = redoRecord;
    }

    public int getRevised() {
        return revised;
    }

    public void setRevised(int revised) {
        this.revised = revised;
    }

    /**
     * Describes one cropped area: the source image, its page number stored as a string, and the
     * rectangles cut from that image.
     */
    public static class QuestionXy {

        @VoProp(desc = "题图片")
        private String imgurl;


        @VoProp(desc = "页码")
        private String pageno;


        @VoProp(desc = "坐标")
        private List<XyBean> xy;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPageno() {
            return pageno;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public List<XyBean> getXy() {
            return xy;
        }

        public void setXy(List<XyBean> xy) {
            this.xy = xy;
        }

        /**
         * Describes one crop rectangle in integer units, where x and y give its position and w and
         * h its width and height. The far corner is at x + w, y + h; for example, x 10, y 20, w
         * 100, h 50 ends at 110, 70.
         */
        public static class XyBean {

            @VoProp(desc = "x轴")
            private int x;

            @VoProp(desc = "y轴")
            private int y;

            @VoProp(desc = "宽")
            private int w;

            @VoProp(desc = "高")
            private int h;

            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }

            public int getW() {
                return w;
            }

            public void setW(int w) {
                this.w = w;
            }

            public int getH() {
                return h;
            }

            public void setH(int h) {
                this.h = h;
            }
        }
    }

    /**
     * Describes a choice option. Unlike the other classes here, it has public fields and no
     * accessors, so code and title are read and written directly.
     */
    public static class QuestionAnswerList {
        @VoProp(desc = "coede")
        public String code;
        @VoProp(desc = "title")
        public String title;
    }

    public static class RevisedAnswer {
        @VoProp(desc = "答案")
        private String answer;
        /**
         * In a redo attempt, revised 0 means wrong, and the label gives values above 1 as right.
         */
        @VoProp(desc = "重做  0：错  >1: 对")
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
}
