package net.alvinor.student.clean.data.javabean;

/**
 * A tile of the answer-photo grid: state 0 is the "add" tile, 1 a photo at a local path. A photo
 * keeps the URL its upload returned and whether that upload succeeded.
 */
public class S_WorkAnswerImgBean {

    private int state;
    private String path;
    private boolean succeed;
    private String succeedUrl;

    public S_WorkAnswerImgBean(int state, String path, boolean succeed) {
        this.state = state;
        this.path = path;
        this.succeed = succeed;
    }

    public int getState() {
        return state;
    }

    public String getPath() {
        return path;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getSucceedUrl() {
        return succeedUrl;
    }

    public void setSucceedUrl(String succeedUrl) {
        this.succeedUrl = succeedUrl;
    }
}
