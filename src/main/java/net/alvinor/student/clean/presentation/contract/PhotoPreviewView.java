package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

/**
 * showAllPage and showSinglePage switch between showing every page and only the current page.
 */
public interface PhotoPreviewView extends BaseView {
    /**
     * @Description 完成
     */
    void onFinish();

    /**
     * @Description 展示所有页
     */
    void showAllPage();

    /**
     * @Description 仅展示当前页
     */
    void showSinglePage();

    void update();

    /**
     * @Description 告知拆包
     */
    void toUnPackingPage();

    /**
     * @Description 退出提示
     */
    void showExitDialog();
}
