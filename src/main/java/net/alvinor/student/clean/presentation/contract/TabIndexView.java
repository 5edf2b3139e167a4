/*
 * Single callback that shows the tab at the given index.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface TabIndexView extends BaseView {
    void showTab(int index);
}
