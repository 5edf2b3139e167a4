/*
 * Scroll callbacks for MyScrollview covering start, offset change and state change.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.student.clean.presentation.ui.widgets.MyScrollview;

public interface ScrollListener {
    void onScrollStart();

    void onScrollChanged(int t,int y,int oldt,int oldy);

    void onScrollStateChanged(MyScrollview myScrollview, int scrollState);

    /**
     * Interface fields are implicitly public static final, so these three state codes are shared
     * constants.
     */
    int STATE_IDLE = 0;
    int STATE_DRAGGING = 1;
    int STATE_SETTLING = 2;
}
