/*
 * Pairs a ChallengeGoodsListItem with a chosen flag, keeping a reference to the item rather than a
 * copy.
 */
package net.alvinor.student.clean.data.javabean;

import com.renvatec.network.vo.resp.ChallengeGoodsListItem;

public class PlayPackageBean {
    /**
     * The false initialiser is always overwritten, because the only constructor assigns isChoose.
     */
    private boolean isChoose = false;
    private ChallengeGoodsListItem item;

    public PlayPackageBean(boolean isChoose, ChallengeGoodsListItem item) {
        this.isChoose = isChoose;
        this.item = item;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public ChallengeGoodsListItem getItem() {
        return item;
    }

    public void setItem(ChallengeGoodsListItem item) {
        this.item = item;
    }
}
