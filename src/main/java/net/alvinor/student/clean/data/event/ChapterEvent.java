/*
 * Carries a chapter choice as a type code plus three strings, all set once by the constructor and
 * read back through the getters or the public fields.
 */
package net.alvinor.student.clean.data.event;

public class ChapterEvent {

    public int type;
    public String callName;
    public String qIds;
    public String chapters;

    public static final int CHOOSE_CHAPTER = 401;

    public ChapterEvent(int type, String callName, String qIds,String chapters) {
        this.type = type;
        this.callName = callName;
        this.qIds = qIds;
        this.chapters = chapters;
    }

    public String getCallName() {
        return callName;
    }

    public String getqIds() {
        return qIds;
    }

    public String getChapters() {
        return chapters;
    }


}
