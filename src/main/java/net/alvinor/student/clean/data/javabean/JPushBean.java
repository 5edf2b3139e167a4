/*
 * Holds one push message as plain fields: an action, text, id, signature, numeric timestamp and a
 * nested Exception payload describing a student's work item. All values go in and out through
 * unchecked accessors. The outer class and Exception are Serializable; ExceptionInfo is not.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;
import java.util.List;

public class JPushBean implements Serializable {

    private String act;
    private String text;
    /**
     * Exception here resolves to the nested JPushBean.Exception, not java.lang.Exception, because
     * the nested name shadows the implicit java.lang one inside this class; code outside must
     * write JPushBean.Exception to mean this payload.
     */
    private Exception ext;
    private String id;
    /**
     * Primitive, so an unset timestamp reads as 0 rather than null.
     */
    private long ts;
    private String sign;

    public String getAct() {
        return act;
    }

    public Exception getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getSign() {
        return sign;
    }

    public String getText() {
        return text;
    }

    public long getTs() {
        return ts;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setExt(Exception ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public static class Exception implements Serializable {

        /**
         * createDate, studentId and workId have getters but no setters in this class, so callers
         * cannot assign them through this API.
         */
        private long createDate;
        private String studentId;
        private String workId;
        private long workdate;
        private String workname;
        /**
         * 1 for a mission work; absent for a plain homework.
         */
        private Integer workType;
        /**
         * Raw List: the element type is unchecked, so readers must cast each element themselves.
         */
        private List list;

        public long getCreateDate() {
            return createDate;
        }

        public List getList() {
            return list;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getWorkId() {
            return workId;
        }

        public long getWorkdate() {
            return workdate;
        }

        public String getWorkname() {
            return workname;
        }

        public Integer getWorkType() {
            return workType;
        }

        public void setList(List list) {
            this.list = list;
        }

        public void setWorkdate(long workdate) {
            this.workdate = workdate;
        }

        public void setWorkname(String workname) {
            this.workname = workname;
        }
    }

    public static class ExceptionInfo {
        /**
         * All four fields are primitives except errmsg, so an instance never set reports 0 for the
         * numbers and null only for errmsg.
         */
        private int pageno;
        private String errmsg;
        private int studentid;
        private int stuno;

        public String getErrmsg() {
            return errmsg;
        }

        public int getPageno() {
            return pageno;
        }

        public int getStudentid() {
            return studentid;
        }

        public int getStuno() {
            return stuno;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setStudentid(int studentid) {
            this.studentid = studentid;
        }

        public void setStuno(int stuno) {
            this.stuno = stuno;
        }
    }
}
