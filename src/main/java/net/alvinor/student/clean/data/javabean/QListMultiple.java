/*
 * Wraps a list row as either a title row or a data row for a MultiItemEntity adapter. The adapter
 * reads getItemType to choose the row layout.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QListMultiple implements MultiItemEntity {

    public int itemType;
   /**
    * Callers pass STYE_TITLE (0) or STYE_DATA (1) as itemType. The constructors do not check that
    * the type matches the payload given.
    */
   public static int STYE_TITLE = 0;
    public static int STYE_DATA = 1;
    public String title;
    public QListBean.Subject subject;

    /**
     * The subject constructor leaves title null, and the title constructor leaves subject null.
     * Read only the field that matches getItemType.
     */
    public QListMultiple(int itemType, QListBean.Subject subject) {
        this.itemType = itemType;
        this.subject = subject;
    }

    public QListMultiple(int itemType ,String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public  QListBean.Subject getSubject(){
        return  subject;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
