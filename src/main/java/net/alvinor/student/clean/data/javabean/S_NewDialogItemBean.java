package net.alvinor.student.clean.data.javabean;

/**
 * A row of a bottom-sheet choice dialog: its text, text colour and the layout it is inflated from.
 */
public class S_NewDialogItemBean {

    private String name;
    private int color;
    private int layoutId;

    public S_NewDialogItemBean(String name, int color, int layoutId) {
        this.name = name;
        this.color = color;
        this.layoutId = layoutId;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
