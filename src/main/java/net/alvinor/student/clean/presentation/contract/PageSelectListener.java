/*
 * Plain listener, not a BaseView, called with the selected page position.
 */
package net.alvinor.student.clean.presentation.contract;

public interface PageSelectListener {
    void onPageSelected(int position);
}
