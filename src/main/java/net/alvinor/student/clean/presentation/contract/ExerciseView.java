/*
 * View callbacks for an exercise screen, covering retry, title, loading, content, empty, message
 * and error states.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ExerciseView extends BaseView {
    void onRetry();

    void showTitle(String title);

    void showLoading3();

    void hideLoading5();

    void showContent();

    void showEmpty();

    void showMessage4(String message);

    void showError();
}
