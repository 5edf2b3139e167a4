/*
 * Groups a count of error questions with two lists of per-Knp entries. KnpListBean holds a name,
 * an id and a correct rate. WeakKnpListBean holds the same three plus a prompt string and a
 * correctRateMax value. The outer bean keeps the references to the lists it is given; it does not
 * copy or sort them. Each toString nests List.toString, so printing the outer bean prints every
 * entry of both lists.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class HwKnpAnsysisBean {

    /**
     * A primitive int, so it reads 0 until setErrorQCount is called.
     */
    private int errorQCount;
    /**
     * Both lists stay null until they are set, so any caller that iterates them must check for
     * null first.
     */
    private List<KnpListBean> knpList;
    private List<WeakKnpListBean> weakKnpList;

    public int getErrorQCount() {
        return errorQCount;
    }

    public void setErrorQCount(int errorQCount) {
        this.errorQCount = errorQCount;
    }

    public List<KnpListBean> getKnpList() {
        return knpList;
    }

    public void setKnpList(List<KnpListBean> knpList) {
        this.knpList = knpList;
    }

    public List<WeakKnpListBean> getWeakKnpList() {
        return weakKnpList;
    }

    public void setWeakKnpList(List<WeakKnpListBean> weakKnpList) {
        this.weakKnpList = weakKnpList;
    }

    @Override
    public String toString() {
        return "HwKnpAnsysisBean{" +
                "errorQCount=" + errorQCount +
                ", knpList=" + knpList +
                ", weakKnpList=" + weakKnpList +
                '}';
    }

    /**
     * One Knp entry with a name, an id and a correct rate. No range is enforced on the rate.
     */
    public static class KnpListBean {

        private String knpName;
        private Double correctRate;
        private String knpId;

        public String getKnpName() {
            return knpName;
        }

        public void setKnpName(String knpName) {
            this.knpName = knpName;
        }

        public Double getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(Double correctRate) {
            this.correctRate = correctRate;
        }

        public String getKnpId() {
            return knpId;
        }

        public void setKnpId(String knpId) {
            this.knpId = knpId;
        }

        @Override
        public String toString() {
            return "KnpListBean{" +
                    "knpName='" + knpName + '\'' +
                    ", correctRate=" + correctRate +
                    ", knpId='" + knpId + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the weak list. It carries the same name, id and rate as KnpListBean, plus a
     * prompt string and an upper rate value.
     */
    public static class WeakKnpListBean {

        private String knpName;
        private Double correctRate;
        private String prompt;
        /**
         * correctRateMax is stored on its own, and nothing here checks it against correctRate.
         * Either value may be null, since both are boxed Doubles.
         */
        private Double correctRateMax;
        private String knpId;

        public String getKnpName() {
            return knpName;
        }

        public void setKnpName(String knpName) {
            this.knpName = knpName;
        }

        public Double getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(Double correctRate) {
            this.correctRate = correctRate;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public Double getCorrectRateMax() {
            return correctRateMax;
        }

        public void setCorrectRateMax(Double correctRateMax) {
            this.correctRateMax = correctRateMax;
        }

        public String getKnpId() {
            return knpId;
        }

        public void setKnpId(String knpId) {
            this.knpId = knpId;
        }

        @Override
        public String toString() {
            return "WeakKnpListBean{" +
                    "knpName='" + knpName + '\'' +
                    ", correctRate=" + correctRate +
                    ", prompt='" + prompt + '\'' +
                    ", correctRateMax=" + correctRateMax +
                    ", knpId='" + knpId + '\'' +
                    '}';
        }
    }
}
