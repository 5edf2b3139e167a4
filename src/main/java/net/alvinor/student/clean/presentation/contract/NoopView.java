/*
 * Marker view that adds no callbacks beyond those inherited from BaseView.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface NoopView extends BaseView {
}
