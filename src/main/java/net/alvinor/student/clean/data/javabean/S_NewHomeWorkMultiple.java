/*
 * Wraps either a time header string or an HWViewPListItemBean as one row of a multi-type list, and
 * getItemType reports which kind it is. Each constructor fills only one payload and leaves the
 * other null.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class S_NewHomeWorkMultiple implements MultiItemEntity {

    private int itemType;
    private HWViewPListItemBean hwViewPListItemBean;
    private String time;
    /**
     * Pass STYE_TIME (0) with the time constructor and STYE_DATA (1) with the item constructor.
     * The class does not enforce this pairing.
     */
    public static int STYE_TIME = 0;
    public static int STYE_DATA = 1;

    public S_NewHomeWorkMultiple(int itemType, HWViewPListItemBean hwViewPListItemBean) {
        this.itemType = itemType;
        this.hwViewPListItemBean = hwViewPListItemBean;
    }

    public S_NewHomeWorkMultiple(int itemType ,String time) {
        this.itemType = itemType;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public HWViewPListItemBean getHwViewPListItemBean() {
        return hwViewPListItemBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
