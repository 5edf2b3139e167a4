/*
 * Holds an account record with an access_token, a name, role, contact details, a password-refresh
 * flag and reason, school and class identifiers and work counters, plus a studentList of
 * StudentListBean entries that each carry one student's school, class and work counters.
 * Everything is plain field storage; toString is the only method that combines fields. Both
 * classes are Serializable, so the whole bean, list included, can be written out as one object
 * graph.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;
import java.util.List;

import net.alvinor.base.util.CollectionUtils;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; changing fields
 * stops instances serialized before the change from reading back.
 */
public class StudentLoginBean implements Serializable {

    /**
     * Must stay Serializable, because serializing the outer bean walks studentList and a
     * non-serializable element throws NotSerializableException. It declares no toString, so the
     * outer toString prints each entry as class name and hash code.
     */
    public static class StudentListBean implements Serializable {

        /**
         * Repeats most of the outer bean's identity fields for one student; the int fields read 0
         * when absent, so 0 and not supplied look the same.
         */
        private String code;
        private String grade;
        /**
         * isVip and hasWork are ints, so any integer is stored as given; nothing here maps them to
         * true or false.
         */
        private int isVip;
        /**
         * workCount, lackCommit, waitCorrect, diligenceRank and noSubmitWorkCount have no range
         * checks; negative or inconsistent values, such as noSubmitWorkCount above workCount, are
         * stored unchanged.
         */
        private int workCount;
        private int lackCommit;
        private int waitCorrect;
        private int diligenceRank;
        private int noSubmitWorkCount;
        private int hasWork;
        private String classesName;
        /**
         * studentId, classesId and schoolId are Strings here and in the outer bean, so compare
         * them with equals rather than ==.
         */
        private String studentId;
        private String studentPortraitUrl;
        private String classesId;
        private String schoolId;
        private String studentUsername;
        private String studentfirstname;
        private String schoolName;
        private String stuno;
        private String schoolCode;
        private String classesCode;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getWorkCount() {
            return workCount;
        }

        public void setWorkCount(int workCount) {
            this.workCount = workCount;
        }

        public int getLackCommit() {
            return lackCommit;
        }

        public void setLackCommit(int lackCommit) {
            this.lackCommit = lackCommit;
        }

        public int getWaitCorrect() {
            return waitCorrect;
        }

        public void setWaitCorrect(int waitCorrect) {
            this.waitCorrect = waitCorrect;
        }

        public int getDiligenceRank() {
            return diligenceRank;
        }

        public void setDiligenceRank(int diligenceRank) {
            this.diligenceRank = diligenceRank;
        }

        public int getNoSubmitWorkCount() {
            return noSubmitWorkCount;
        }

        public void setNoSubmitWorkCount(int noSubmitWorkCount) {
            this.noSubmitWorkCount = noSubmitWorkCount;
        }

        public int getHasWork() {
            return hasWork;
        }

        public void setHasWork(int hasWork) {
            this.hasWork = hasWork;
        }

        public String getClassesName() {
            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentPortraitUrl() {
            return studentPortraitUrl;
        }

        public void setStudentPortraitUrl(String studentPortraitUrl) {
            this.studentPortraitUrl = studentPortraitUrl;
        }

        public String getClassesId() {
            return classesId;
        }

        public void setClassesId(String classesId) {
            this.classesId = classesId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getStudentUsername() {
            return studentUsername;
        }

        public void setStudentUsername(String studentUsername) {
            this.studentUsername = studentUsername;
        }

        public String getStudentfirstname() {
            return studentfirstname;
        }

        public void setStudentfirstname(String studentfirstname) {
            this.studentfirstname = studentfirstname;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getStuno() {
            return stuno;
        }

        public void setStuno(String stuno) {
            this.stuno = stuno;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public String getClassesCode() {
            return classesCode;
        }

        public void setClassesCode(String classesCode) {
            this.classesCode = classesCode;
        }
    }

    /**
     * Top-level account fields; several, such as classesCode, classesName, studentId and schoolId,
     * share names with StudentListBean fields but are separate copies, so updating one side leaves
     * the other unchanged.
     */
    private String code;
    private String grade;
    private int isVip;
    private int workCount;
    /**
     * These outer counters are not computed from studentList; nothing here keeps them in step with
     * the per-student values.
     */
    private int noSubmitWorkCount;
    private String firstname;
    private int role;
    private String portraitUrl;
    private String mobile;
    private int refresh_pwd;
    private String classesCode;
    /**
     * Stored as a plain String and printed in full by toString.
     */
    private String access_token;
    private String classesName;
    private String studentId;
    private String studentPortraitUrl;
    private String classesId;
    private String schoolId;
    private String studentUsername;
    private String studentfirstname;
    private String refresh_pwd_reason;
    private String schoolName;
    private String stuno;
    private String username;
    private String schoolCode;
    private List<StudentListBean> studentList;

    /**
     * Builds a single-line description field by field; code, grade and isVip are left out,
     * workCount and noSubmitWorkCount come last, and strings are wrapped in single quotes except
     * schoolCode. Null fields print as the text null, so with firstname X and role 2 the output
     * starts StudentLoginBean{firstname='X', role=2.
     */
    @Override
    public String toString() {
        return "StudentLoginBean{" +
                "firstname='" + firstname + '\'' +
                ", role=" + role +
                ", portraitUrl='" + portraitUrl + '\'' +
                ", mobile='" + mobile + '\'' +
                ", refresh_pwd=" + refresh_pwd +
                ", classesCode='" + classesCode + '\'' +
                ", access_token='" + access_token + '\'' +
                ", classesName='" + classesName + '\'' +
                ", studentId='" + studentId + '\'' +
                ", studentPortraitUrl='" + studentPortraitUrl + '\'' +
                ", classesId='" + classesId + '\'' +
                ", schoolId='" + schoolId + '\'' +
                ", studentUsername='" + studentUsername + '\'' +
                ", studentfirstname='" + studentfirstname + '\'' +
                ", refresh_pwd_reason='" + refresh_pwd_reason + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", stuno='" + stuno + '\'' +
                ", username='" + username + '\'' +
                ", schoolCode=" + schoolCode +
                ", studentList=" + studentList +
                ", workCount=" + workCount +
                ", noSubmitWorkCount=" + noSubmitWorkCount +
                '}';
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }

    public int getNoSubmitWorkCount() {
        return noSubmitWorkCount;
    }

    public void setNoSubmitWorkCount(int noSubmitWorkCount) {
        this.noSubmitWorkCount = noSubmitWorkCount;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * role is an int stored as given; this class assigns no meaning to its values.
     */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }


    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRefresh_pwd() {
        return refresh_pwd;
    }

    public void setRefresh_pwd(int refresh_pwd) {
        this.refresh_pwd = refresh_pwd;
    }

    public String getClassesCode() {
        return classesCode;
    }

    public void setClassesCode(String classesCode) {
        this.classesCode = classesCode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentPortraitUrl() {
        return studentPortraitUrl;
    }

    public void setStudentPortraitUrl(String studentPortraitUrl) {
        this.studentPortraitUrl = studentPortraitUrl;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getStudentUsername() {
        return studentUsername;
    }

    public void setStudentUsername(String studentUsername) {
        this.studentUsername = studentUsername;
    }

    public String getStudentfirstname() {
        return studentfirstname;
    }

    public void setStudentfirstname(String studentfirstname) {
        this.studentfirstname = studentfirstname;
    }

    public String getRefresh_pwd_reason() {
        return refresh_pwd_reason;
    }

    public void setRefresh_pwd_reason(String refresh_pwd_reason) {
        this.refresh_pwd_reason = refresh_pwd_reason;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStuno() {
        return stuno;
    }

    public void setStuno(String stuno) {
        this.stuno = stuno;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public List<StudentListBean> getStudentList() {
        return studentList;
    }

    /**
     * Keeps the given list reference, so later changes through it are visible here; null is
     * accepted and prints as null in toString.
     */
    public void setStudentList(List<StudentListBean> studentList) {
        this.studentList = studentList;
        if (CollectionUtils.isNotEmpty(studentList)) {
        }
    }


}
