/*
 * View callbacks for timer lifecycle events and for time updates that carry two long values, time
 * and sum.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface TimerView extends BaseView {
    void onStart2();

    void onPause2();

    void onResume2();

    void onStop2();

    void updateTime(long time, long sum);
}
