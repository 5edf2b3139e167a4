/*
 * Receives one ZyWorkTaskItem, three separate String lists through phones, audios and replyType,
 * and an int through commit.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.ZyWorkTaskItem;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;

public interface WorkCommitView extends BaseView {
    void getInfo(ZyWorkTaskItem resp);

    void phones(List<String> items);

    void audios(List<String> items);

    void replyType(List<String> items);

    void commit(int num);
}
