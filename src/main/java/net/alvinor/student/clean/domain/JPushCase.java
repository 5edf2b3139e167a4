/*
 * Keeps received push messages newest first: add inserts at index 0, so remove takes a position
 * counted from the newest message.
 */
package net.alvinor.student.clean.domain;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.student.clean.data.javabean.JPushBean;

public class JPushCase {

    List<JPushBean> jPushBeanList = new ArrayList<>();


    public void add(JPushBean jPushBean){
        jPushBeanList.add(0,jPushBean);
    }

    public void remove(int id){
        jPushBeanList.remove(id);
    }

    public List<JPushBean> getjPushBeanList() {
        // If the list was set to null, a new empty list is returned on each call without being
        // stored.
        return jPushBeanList == null?new ArrayList<JPushBean>():jPushBeanList;
    }

    public void setjPushBeanList(List<JPushBean> jPushBeanList) {
        this.jPushBeanList = jPushBeanList;
    }
}
