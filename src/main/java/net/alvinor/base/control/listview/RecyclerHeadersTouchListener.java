/*
 * One-method callback interface for handling clicks on a list header view.
 */
package net.alvinor.base.control.listview;

import android.view.MotionEvent;
import android.view.View;

/**
 * 设置HeadersTouchListener
 */
public interface RecyclerHeadersTouchListener {
    /**
     * Implementers receive the header view, its position and id, and the triggering touch event.
     */
    public void onHeaderClick(View header, int position, long headerId,
            MotionEvent event);
}
