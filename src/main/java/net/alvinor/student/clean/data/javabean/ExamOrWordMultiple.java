/*
 * Wraps either a time label or an ExamOrWorkBean as one row of a multi-type list, and reports the
 * row type through MultiItemEntity.getItemType so the list adapter can pick a layout. Each
 * constructor sets only one of the two payloads and leaves the other null.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExamOrWordMultiple implements MultiItemEntity {
    /**
     * Row types: use STYE_TIME with the String constructor and STYE_DATA with the bean one. The
     * constructors do not check that the type matches the payload.
     */
    public static int STYE_TIME = 0;
    public static int STYE_DATA = 1;
    private String time;
    private int itemType;
    private ExamOrWorkBean examOrWorkBean;

    public ExamOrWordMultiple(int itemType, ExamOrWorkBean examOrWorkBean) {
        this.itemType = itemType;
        this.examOrWorkBean = examOrWorkBean;
    }

    public ExamOrWordMultiple(int itemType, String time) {
        this.itemType = itemType;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public ExamOrWorkBean getExamOrWorkBean() {
        return examOrWorkBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
