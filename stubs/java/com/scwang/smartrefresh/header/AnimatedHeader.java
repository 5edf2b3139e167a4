// Stand-in part shared by the SmartRefreshHeader 1.x headers below (BezierCircleHeader, TaurusHeader): the
// RefreshHeader plumbing — primary colours, pull percent, refreshing state — behind each header's own drawing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

abstract class AnimatedHeader extends View implements RefreshHeader {

    final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int mBackColor;
    int mFrontColor;
    float mPercent;
    boolean mRefreshing;
    long mStartTime;

    AnimatedHeader(Context context, AttributeSet attrs, int backColor, int frontColor) {
        super(context, attrs);
        mBackColor = backColor;
        mFrontColor = frontColor;
        setMinimumHeight((int) (100 * getResources().getDisplayMetrics().density));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            mBackColor = colors[0];
        }
        if (colors.length > 1) {
            mFrontColor = colors[1];
        }
        invalidate();
    }

    @Override
    public void onPulling(float percent) {
        mPercent = Math.min(percent, 1f);
        invalidate();
    }

    @Override
    public void onStartAnimator(RefreshLayout layout) {
        mRefreshing = true;
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    public void onFinish(RefreshLayout layout) {
        mRefreshing = false;
        mPercent = 0;
        invalidate();
    }
}
