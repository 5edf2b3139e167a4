/*
 * Returns one task-type homework record together with the list of student replies to it. The info
 * object and the reply list are independent reference fields, so either one is null until it is
 * set.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

@VoAnnotation(desc = "查看任务作业信息", module = "作业")
public class GetZyWorkTaskInfoResp extends AbstractResp {
    @VoProp(desc = "任务类作业信息", subItemType = "ZyWorkTaskItem")
    private ZyWorkTaskItem info;

    @VoProp(desc = "学生作业回复列表/学生作业", subItemType = "ZyWorkTaskReplyItem")
    private List<ZyWorkTaskReplyItem> items;

    public ZyWorkTaskItem getInfo() {
        return info;
    }

    public void setInfo(ZyWorkTaskItem info) {
        this.info = info;
    }

    public List<ZyWorkTaskReplyItem> getItems() {
        return items;
    }

    public void setItems(List<ZyWorkTaskReplyItem> items) {
        this.items = items;
    }
}
