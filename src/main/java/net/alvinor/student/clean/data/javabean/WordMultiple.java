/*
 * A list item for a multi-type adapter, either a time header or a data row that wraps an
 * HWViewPListItemBean. The constructor used decides which field is set; the other stays null.
 * getItemType returns the type passed in.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WordMultiple implements MultiItemEntity {
    private int itemType;

    /**
     * These are mutable statics; the values 0 and 1 are the ones passed as itemType.
     */
    public static int STYE_TIME = 0;
    public static int STYE_DATA = 1;

    private String time;
    private HWViewPListItemBean hwViewPListItemBean;

    public WordMultiple(int itemType, HWViewPListItemBean hwViewPListItemBean) {
        this.itemType = itemType;
        this.hwViewPListItemBean = hwViewPListItemBean;
    }

    public WordMultiple(int itemType, String time) {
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
