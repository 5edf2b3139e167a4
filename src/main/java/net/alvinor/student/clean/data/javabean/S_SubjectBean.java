package net.alvinor.student.clean.data.javabean;

/**
 * A subject (code and name) from getSubjectList, and whether it is chosen in the subject list.
 */
public class S_SubjectBean {

    private String code;
    private String name;
    private boolean isChoose;

    public S_SubjectBean(String code, String name, boolean isChoose) {
        this.code = code;
        this.name = name;
        this.isChoose = isChoose;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
