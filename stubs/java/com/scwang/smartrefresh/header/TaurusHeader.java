// Stands in for SmartRefreshHeader 1.x: com.scwang.smartrefresh.header.TaurusHeader, a sky-coloured
// header with a plane that climbs in while pulled and flies across while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TaurusHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPlane = new Path();
    private int mSkyColor = 0xff11bbff;
    private int mPlaneColor = Color.WHITE;
    private float mPercent;
    private boolean mRefreshing;
    private long mStartTime;

    public TaurusHeader(Context context) {
        this(context, null);
    }

    public TaurusHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (100 * getResources().getDisplayMetrics().density));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            mSkyColor = colors[0];
        }
        if (colors.length > 1) {
            mPlaneColor = colors[1];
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

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mSkyColor);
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
        mPaint.setColor(mPlaneColor);
        canvas.drawPath(mPlane, mPaint);
        if (mRefreshing) {
            postInvalidateOnAnimation();
        }
    }
}
