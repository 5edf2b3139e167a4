/*
 * Holds an error count along with named remarks, each carrying a list of question id strings.
 * Nothing here ties errorCount to the number of ids in the remarks, so the two can disagree unless
 * whoever sets them keeps them in step.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class HwWrongListBean {

    private int errorCount;
    private List<RemarksBean> remarks;

    public int getErrorCount() {
        return errorCount;
    }

    public List<RemarksBean> getRemarks() {
        return remarks;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setRemarks(List<RemarksBean> remarks) {
        this.remarks = remarks;
    }

    public static class RemarksBean {

        private String name;
        private List<String> qIdList;

        public String getName() {
            return name;
        }

        public List<String> getQIdList() {
            return qIdList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQIdList(List<String> qIdList) {
            this.qIdList = qIdList;
        }
    }

}
