/*
 * Single view callback that shows the given page position.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface PagerView extends BaseView {
    void showPageIndex(int position);
}
