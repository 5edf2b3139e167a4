/*
 * View callbacks for a single homework list item, used to refresh, open the camera for a
 * CameraCase, or show and hide an item.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.domain.event.CameraCase;

public interface HomeworkItemView extends BaseView {
    void onRefresh();

    void showCamera(CameraCase cameraCase, int position);

    void showItem(HWViewPListItemBean item, int position);

    /**
     * Works like showItem but also passes a tag string with the item and its position.
     */
    void showItemWithTag(HWViewPListItemBean item, String tag, int position);

    void hideItem();
}
