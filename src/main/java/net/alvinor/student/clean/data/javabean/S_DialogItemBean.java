package net.alvinor.student.clean.data.javabean;

/**
 * A row of a bottom-sheet choice dialog: its text, text size and text colour.
 */
public class S_DialogItemBean {

    private String name;
    private float size;
    private int color;

    public S_DialogItemBean(String name, float size, int color) {
        this.name = name;
        this.size = size;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }
}
