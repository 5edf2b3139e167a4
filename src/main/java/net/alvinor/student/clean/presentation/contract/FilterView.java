/*
 * View callbacks to set up and show a filter dialog, refresh the list and confirm.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface FilterView extends BaseView
{
    void initFilterDialog();

    void updateList();

    void showFilterDialog();

    void onEnter();
}
