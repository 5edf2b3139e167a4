/*
 * toCameraPage passes the CameraCase holding a work's page list along with an int id, while
 * jpushUpdate takes its id as a String.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.domain.event.CameraCase;

public interface CameraCaseView extends BaseView {
    void toCameraPage(CameraCase cameraCase, int id);

    void update();

    void toUnpackingActivity();

    void toHwReportActivity(HWViewPListItemBean bean, int id);

    void jpushUpdate(HWViewPListItemBean bean, String Id);
}
