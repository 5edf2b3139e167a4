/*
 * Shows an info block built from four strings, including a submit date, or hides it.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface InfoView extends BaseView {
    void showInfo(String title, String subTitle, String message, String submitDate);

    void hideInfo();
}
