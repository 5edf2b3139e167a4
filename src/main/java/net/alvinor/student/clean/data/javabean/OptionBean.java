/*
 * Pairs an option's text with a chosen flag. The constructor sets both, and the setters change
 * them later. There is no no-arg constructor, so every instance must be built with both values.
 */
package net.alvinor.student.clean.data.javabean;

public class OptionBean {
    private String content;
    private boolean isChooose;

    public OptionBean(String content, boolean isChooose) {
        this.content = content;
        this.isChooose = isChooose;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChooose() {
        return isChooose;
    }

    public void setChooose(boolean chooose) {
        isChooose = chooose;
    }
}
