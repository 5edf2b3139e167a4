/*
 * showCommitDialog takes two ints, reminded count first and current count second, so swapping them
 * still compiles.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface CameraPageView extends BaseView {
    /**
     * @Description 返回相机
     */
    void toReCamera();

    /**
     * @Description 跳转预览裁切页面
     */
    void toTrim();

    /**
     * @Description 提示提交
     */
    void showCommitDialog(int remindedCount,int currentCount);

    void update();
}
