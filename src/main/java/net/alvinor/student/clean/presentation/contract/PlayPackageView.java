/*
 * Single callback that pushes a PlayPackageBean list to the view, despite the getter-style name
 * getData.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.PlayPackageBean;

public interface PlayPackageView extends BaseView {
    void getData(List<PlayPackageBean> list);
}
