/*
 * Callback that receives an int position when the selected index changes.
 */
package net.alvinor.student.clean.presentation.contract;

public interface IndexListener {
    /**
     * 页面切换
     */
    void onIndexChanged(int position);
}
