package net.alvinor.student.clean.data.javabean;

import java.io.Serializable;

/**
 * A filter option of the collected-question screens: a question type from getQtypeList (type 0,
 * name and qtypeId), a fixed tag or difficulty option (name and type), or a group header (type and
 * title, no name).
 */
public class TopicTypeBean implements Serializable {

    private String qtypeId;
    private String name;
    /**
     * 0 question type, 1 tag, 3 chapter, 4 difficulty.
     */
    private int type;
    private String title;
    private boolean check;

    public TopicTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public TopicTypeBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getQtypeId() {
        return qtypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
