/*
 * Preview contract that opens preview or trim pages for a given CameraBean, refreshes, finishes,
 * completes, or shows an exit dialog.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.CameraBean;

public interface PreviewView extends BaseView
{
    void toPreviewPage(CameraBean cameraBean);

    void toTrimPage(CameraBean cameraBean);

    void update();

    void onFinish();

    void onComplete();

    void showExitDialog();
}
