// Stands in for SmartRefreshLayout 1.x: com.scwang.smartrefresh.layout.api.RefreshHeader.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A view shown above the content while it is pulled down and while refreshing. */
public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /** Pull progress: 0 at rest, 1 at the header's full height. */
    void onPulling(float percent);

    void onStartAnimator(RefreshLayout layout);

    void onFinish(RefreshLayout layout);
}
