/*
 * One callback carrying an int position and three Strings: score, update and degree.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface ResultView extends BaseView
{
    void showResult(int position, String score, String update, String degree);
}
