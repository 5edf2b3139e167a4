/*
 * View callbacks for a detail screen that cover loading, a title, content, and a message string.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface DetailView extends BaseView {
    void showLoading7();

    void showTitle(String title);

    void showContent();

    void hideLoading8();

    void showMessage6(String message);
}
