/*
 * Wraps either a time header string or a MessageItem as one row of a multi-type list, and
 * getItemType tells the adapter which kind it is. Each constructor sets only one of the two
 * payloads and leaves the other null.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvatec.network.vo.resp.MessageItem;

public class S_MsgMultiple implements MultiItemEntity {

    private int itemType;
    private MessageItem messageItem;
    private String time;
    /**
     * STYE_TIME is 0 and STYE_DATA is 1. Nothing ties the itemType passed in to the payload, so
     * callers must match them.
     */
    public static int STYE_TIME = 0;
    public static int STYE_DATA = 1;

    public S_MsgMultiple(int itemType, MessageItem messageItem) {
        this.itemType = itemType;
        this.messageItem = messageItem;
    }

    public S_MsgMultiple(int itemType, String time) {
        this.itemType = itemType;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public MessageItem getMessageItem() {
        return messageItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
