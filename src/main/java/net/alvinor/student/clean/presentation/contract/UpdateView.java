/*
 * Single-callback view contract whose only method, update, takes no data.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface UpdateView extends BaseView {
    void update();
}
