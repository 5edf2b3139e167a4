/*
 * View callbacks for an integer progress value, hiding progress, and showing text.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ProgressTextView extends BaseView {
    void showProgress(int progress);
    void hideProgress();
    void showText(String text);
}
