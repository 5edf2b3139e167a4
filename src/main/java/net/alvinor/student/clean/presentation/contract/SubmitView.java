/*
 * Submit lifecycle callbacks for start, progress with paper details, and error.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

/**
 * 发起上传动作后的数据通知
 */
public interface SubmitView extends BaseView {

    /**
     * 开始提交
     */
    void onSubmitStart();

    /**
     * overdueStatus and paperId are boxed Integers, so callers may pass null, while pageSize is a
     * plain int.
     */
    void onSubmit(long current, long total, String studentName, String className, String workName, Integer overdueStatus, Integer paperId, int pageSize);

    void showError(String message);

}
