/*
 * Single callback that passes a TreeX list to the view through getData.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.TreeX;

public interface TreeView extends BaseView {
    void getData(List<TreeX> list);
}
