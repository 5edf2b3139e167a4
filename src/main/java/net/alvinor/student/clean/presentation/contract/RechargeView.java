/*
 * View callbacks to refresh and to show a recharge dialog.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface RechargeView extends BaseView
{
    void update();

    void showRechargeDialog();
}
