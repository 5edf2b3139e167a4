// Stands in for SmartRefreshHeader 1.x: com.scwang.smartrefresh.header.TaurusHeader, a sky-coloured
// header with a plane that climbs in while pulled and flies across while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;

public class TaurusHeader extends AnimatedHeader {

    private final Path mPlane = new Path();

    public TaurusHeader(Context context) {
        this(context, null);
    }

    public TaurusHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0xff11bbff, Color.WHITE);
    }

    /**
     * Draws only a triangle for the plane; the library header also draws clouds and wind lines
     * around it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBackColor);
        float size = getHeight() / 4f;
        float x = mRefreshing
                ? (System.currentTimeMillis() - mStartTime) % 1500 / 1500f * (getWidth() + size) - size
                : getWidth() / 2f - size / 2;
        float y = getHeight() - (getHeight() / 2f + size / 2) * (mRefreshing ? 1f : mPercent);
        mPlane.reset();
        mPlane.moveTo(x, y);
        mPlane.lineTo(x + size, y + size / 3);
        mPlane.lineTo(x, y + size * 2 / 3);
        mPlane.lineTo(x + size / 4, y + size / 3);
        mPlane.close();
        mPaint.setColor(mFrontColor);
        canvas.drawPath(mPlane, mPaint);
        if (mRefreshing) {
            postInvalidateOnAnimation();
        }
    }
}
