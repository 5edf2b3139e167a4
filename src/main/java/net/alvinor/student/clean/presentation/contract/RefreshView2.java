/*
 * Single-callback view contract whose one method, refresh, takes no data.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface RefreshView2 extends BaseView {
    void refresh();
}
