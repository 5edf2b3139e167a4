package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * Carries the current user's challenge state in five int fields with plain accessors. Each field
 * is annotated with a default of 0, which is also what Java gives an unset int.
 */
@VoAnnotation(desc = "获取当前用户闯关信息", module = "闯关练习")
public class GetUserChallengeInfoResp extends AbstractResp {

    @VoProp(desc = "用户当前级别数", defValue = "0")
    private int curLevel;
    @VoProp(desc = "用户当前挑战次数", defValue = "0")
    private int curChallengeCnt;
    @VoProp(desc = "用户排名", defValue = "0")
    private int curRank;
    /**
     * ischallenge and isfirst are int flags rather than booleans, with 1 labelled yes and 0
     * labelled no. The setters accept any other value without complaint.
     */
    @VoProp(desc = "是否闯关过(1：是；0：否）", defValue = "0")
    private int ischallenge;
    @VoProp(desc = "是否第一次闯关(1：是；0：否）", defValue = "0")
    private int isfirst;

    public int getCurLevel() {
        return curLevel;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public int getCurChallengeCnt() {
        return curChallengeCnt;
    }

    public void setCurChallengeCnt(int curChallengeCnt) {
        this.curChallengeCnt = curChallengeCnt;
    }

    public int getCurRank() {
        return curRank;
    }

    public void setCurRank(int curRank) {
        this.curRank = curRank;
    }

    public int getIschallenge() {
        return ischallenge;
    }

    public void setIschallenge(int ischallenge) {
        this.ischallenge = ischallenge;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }
}
