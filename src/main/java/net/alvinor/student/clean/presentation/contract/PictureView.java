/*
 * View callbacks for a picture list, used to add or remove a CameraBean, show the empty state, and
 * toggle upload progress.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.CameraBean;

/**
 * 图片视图
 */
public interface PictureView extends BaseView {

    void showPicture(CameraBean bean);

    void removePicture(CameraBean bean);

    void showEmpty();

    void showUploading();

    void hideUploading();

    void hideLoading4();

}
