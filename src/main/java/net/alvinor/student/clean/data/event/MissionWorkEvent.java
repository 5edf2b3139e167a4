/*
 * Holds a type code, a key, a commit type and a result string, all fixed by its single
 * constructor; only type and key are public.
 */
package net.alvinor.student.clean.data.event;

public class MissionWorkEvent {
    public int type;
    public String key;
    private int CommitType;
    private String result;

    public MissionWorkEvent(int type, String key, int commitType,String result) {
        this.type = type;
        this.key = key;
        CommitType = commitType;
        this.result = result;
    }



    public String getKey() {
        return key;
    }

    public int getCommitType() {
        return CommitType;
    }

    public String getResult() {
        return result;
    }

    public static final int UPDATA = 801;
}
