/*
 * showScore passes name, score and ranking as Strings, avg as a float and progress as an int.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ScoreView extends BaseView {
    void showScore(String name, String score, String ranking, float avg, int progress);

    void showLoading3();

    void hideLoading3();

    void showRetry();
}
