/*
 * View contract to show a title string or hide it.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface TitleView extends BaseView {
    void showTitle(String title);
    void hideTitle();
}
