/*
 * Groups a list of HWViewPListItemBean entries under one createDate value, as plain fields with
 * accessors.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.util.CollectionUtils;

public class HWViewPListItemAndTimeBean {
    private long createDate;
    private List<HWViewPListItemBean> hwViewPListItemBeanList;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public List<HWViewPListItemBean> getHwViewPListItemBeanList() {
        // When CollectionUtils.isEmpty reports the list empty, a new ArrayList is stored and
        // returned. Adding to the result therefore updates this bean, and an empty list passed to
        // the setter is swapped for a fresh one on the next get.
        if (CollectionUtils.isEmpty(hwViewPListItemBeanList))hwViewPListItemBeanList=new ArrayList<>();
        return hwViewPListItemBeanList;
    }

    public void setHwViewPListItemBeanList(List<HWViewPListItemBean> hwViewPListItemBeanList) {
        this.hwViewPListItemBeanList = hwViewPListItemBeanList;
    }
}
