/*
 * Models a titled, selectable group of Subject entries, each holding its own text lines, a list of
 * selectable Answer options, a type fixed at construction and a number. Selection lives in
 * isChoose flags at both group and answer level, flipped through setChoose; nothing here keeps the
 * two levels consistent.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;
import java.util.List;

public class QListBean implements Serializable {

    /**
     * Pinned only on the outer class; Subject and Answer declare none, so their stream identity
     * uses the default computed value, which may change when their members change.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private boolean isChoose;
    /**
     * Serializing this bean needs the supplied List implementation and every Subject in it to be
     * serializable, or writeObject throws NotSerializableException.
     */
    private List<Subject> list;

    public QListBean(String title, boolean isChoose, List<Subject> list) {
        this.title = title;
        this.isChoose = isChoose;
        this.list = list;
    }

    public List<Subject> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setList(List<Subject> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Subject implements Serializable {
        private List<String> strings;
        private List<Answer> answers;
        private int type;
        private int number;
        private String classTime;//上课时间
        private boolean isMore;

        public static class Answer implements Serializable {

            private String answers;
            private boolean isChoose;

            /**
             * Only the selection flag is taken here; answers stays null until setAnswers is
             * called.
             */
            public Answer(boolean isChoose) {
                this.isChoose = isChoose;
            }

            public String getAnswers() {
                return answers;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setAnswers(String answers) {
                this.answers = answers;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }
        }

        public List<Answer> getAnswers() {
            return answers;
        }

        public int getType() {
            return type;
        }

        public int getNumber() {
            return number;
        }

        public List<String> getStrings() {
            return strings;
        }

        /**
         * There is no no-arg constructor, so every Subject is created with an explicit type;
         * number defaults to 0 and isMore to false.
         */
        public Subject(int type) {
            this.type = type;
        }

        public boolean isMore() {
            return isMore;
        }

        public void setAnswers(List<Answer> answers) {
            this.answers = answers;
        }

        public void setClassTime(String classTime) {
            this.classTime = classTime;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setStrings(List<String> strings) {
            this.strings = strings;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getClassTime() {
            return classTime;
        }
    }
}
