/*
 * showUnChildDialog takes a phone string; updateView refreshes the view and takes no data.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface UnChildView extends BaseView {
    void showUnChildDialog(String phone);

    void updateView();
}
