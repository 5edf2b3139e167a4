/*
 * Deprecated camera contract; unlike CameraPageView, toTrim receives a CameraBean and
 * showCommitDialog takes only the current count.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.CameraBean;

@Deprecated
public interface LegacyCameraView extends BaseView {
    void toReCamera();

    void toTrim(CameraBean cameraBean);

    void showCommitDialog(int currentCount);

    void update();
}
