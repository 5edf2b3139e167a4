/*
 * Deprecated view callbacks for a camera screen, used to show or hide the camera, switch to a page
 * by index and show a captured picture.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.CameraBean;

@Deprecated
public interface CameraLegacyView extends BaseView {
    void showCamera();

    void hideCamera();

    void showPage(int index);

    void showPicture(CameraBean bean);

}
