package net.alvinor.student.clean.data.javabean;

/**
 * An option of the error-list filter panel: its label, the value sent to the server and whether
 * it is checked.
 */
public class SourceItemBean {

    private String name;
    private int value;
    /**
     * 1: single choice within its group, 2: multiple choice.
     */
    private int mode;
    private boolean check;

    public SourceItemBean(String name, int value, int mode, boolean check) {
        this.name = name;
        this.value = value;
        this.mode = mode;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
