/*
 * Deprecated view contract with a single load callback.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

@Deprecated
public interface LegacyLoadView extends BaseView {
    void onLoad();
}
