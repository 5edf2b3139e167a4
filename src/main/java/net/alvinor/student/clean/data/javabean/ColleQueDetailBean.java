/*
 * Carries a count, an error count and a list of TopicBean items between Android components as a
 * Parcelable. Each class writes its fields in writeToParcel and reads them back in a Parcel
 * constructor reached through its CREATOR, so each pair must list the same fields in the same
 * order. The outer bean writes its list with writeTypedList, which calls each TopicBean's
 * writeToParcel, and reads it back through TopicBean.CREATOR. TopicBean's selection flag and
 * revised-answer list are not part of the parcel.
 */
package net.alvinor.student.clean.data.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColleQueDetailBean implements Parcelable {

    private int count;
    private int errorCount;
    private List<TopicBean> list;

    /**
     * Reads in exactly the order writeToParcel writes: the two ints, then the list. Swapping any
     * two reads would misalign every value after them.
     */
    protected ColleQueDetailBean(Parcel in) {
        count = in.readInt();
        errorCount = in.readInt();
        // Rebuilds each element through TopicBean.CREATOR. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        list = in.createTypedArrayList(TopicBean.CREATOR);
    }

    /**
     * Android finds this public static field by its name when unparceling, so it must keep the
     * name CREATOR.
     */
    public static final Creator<ColleQueDetailBean> CREATOR = new Creator<ColleQueDetailBean>() {
        @Override
        public ColleQueDetailBean createFromParcel(Parcel in) {
            return new ColleQueDetailBean(in);
        }

        @Override
        public ColleQueDetailBean[] newArray(int size) {
            return new ColleQueDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(errorCount);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // 0 means the parceled contents hold no file descriptors.
        return 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public List<TopicBean> getList() {
        return list;
    }

    public void setList(List<TopicBean> list) {
        this.list = list;
    }

    public static class TopicBean implements Parcelable {

        /**
         * UI selection state. It is never parceled, so a copy read from a parcel has it false.
         */
        private boolean isChoose;
        private String createBy;
        private long createDate;
        private String id;
        private String qtypeId;
        private int qtypeInner;
        private String questionId;
        private String remarks;
        private int revised;
        private String stem;
        private String workId;
        private String qtypeName;
        /**
         * Not parceled either, so a copy read from a parcel has it null.
         */
        private List<String> revisedAnswer;

        @Override
        public boolean equals(Object obj) {
            // Two topics are equal when their ids match, whatever their other fields hold. A null
            // id on this bean throws NullPointerException, and a non-TopicBean argument throws
            // ClassCastException.
            return id.equals(((TopicBean) obj).getId());
        }

        /**
         * qtypeName is read right after qtypeId even though it is declared later. This matches the
         * write order in writeToParcel, which is what counts.
         */
        protected TopicBean(Parcel in) {
            createBy = in.readString();
            createDate = in.readLong();
            id = in.readString();
            qtypeId = in.readString();
            qtypeName = in.readString();
            qtypeInner = in.readInt();
            questionId = in.readString();
            remarks = in.readString();
            revised = in.readInt();
            stem = in.readString();
            workId = in.readString();
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getQtypeName() {
            return qtypeName;
        }

        public void setQtypeName(String qtypeName) {
            this.qtypeName = qtypeName;
        }

        public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
            @Override
            public TopicBean createFromParcel(Parcel in) {
                return new TopicBean(in);
            }

            @Override
            public TopicBean[] newArray(int size) {
                return new TopicBean[size];
            }
        };

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQtypeId() {
            return qtypeId;
        }

        public void setQtypeId(String qtypeId) {
            this.qtypeId = qtypeId;
        }

        public int getQtypeInner() {
            return qtypeInner;
        }

        public void setQtypeInner(int qtypeInner) {
            this.qtypeInner = qtypeInner;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getRevised() {
            return revised;
        }

        public void setRevised(int revised) {
            this.revised = revised;
        }

        public String getStem() {
            return stem;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public String getWorkId() {
            return workId;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public List<String> getRevisedAnswer() {
            return revisedAnswer;
        }

        public void setRevisedAnswer(List<String> revisedAnswer) {
            this.revisedAnswer = revisedAnswer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added to TopicBean must be written here and read in the Parcel constructor
            // at the same position, or every later value shifts.
            dest.writeString(createBy);
            dest.writeLong(createDate);
            dest.writeString(id);
            dest.writeString(qtypeId);
            dest.writeString(qtypeName);
            dest.writeInt(qtypeInner);
            dest.writeString(questionId);
            dest.writeString(remarks);
            dest.writeInt(revised);
            dest.writeString(stem);
            dest.writeString(workId);
        }
    }
}
