/*
 * Single callback that passes the view one int index.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface IndexView extends BaseView {
    void showIndex(int index);
}
