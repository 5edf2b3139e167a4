/*
 * Signals a numbered update with an optional int payload; the one-argument constructor leaves
 * content at 0.
 */
package net.alvinor.student.clean.data.event;

public class MainEvent {
    public int type;
    public int content;

    public MainEvent(int type) {
        this.type = type;
    }

    public MainEvent(int type,int content) {
        this.type = type;
        this.content = content;
    }

    /**
     * The type codes run from 301 to 308, and none repeats within this class.
     */
    public static final int UPDATA_MY = 301;
    public static final int UPDATA_WORK = 302;
    public static final int UPDATA_STUDY = 303;
    public static final int UPDATA_COLLECT = 304;
    public static final int UPDATA_MSG = 305;
    public static final int UPDATA_MSG_CONTENT = 306;
    public static final int UPDATA_COLLECT_GONE = 307;
    public static final int UPDATA_COLLECT_VISIBLE = 308;
}
