// Stands in for SmartRefreshLayout 1.x: com.scwang.smartrefresh.layout.api.RefreshFooter.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A view shown below the content while it is pulled up and while loading more. */
public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    /** Pull progress: 0 at rest, 1 at the footer's full height. */
    void onPulling(float percent);

    void onStartAnimator(RefreshLayout layout);

    void onFinish(RefreshLayout layout);
}
