// Stands in for SmartRefreshHeader 1.x: com.scwang.smartrefresh.header.BezierCircleHeader, a header
// that fills with the first primary colour, grows a circle in the second while pulled and spins an
// arc while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class BezierCircleHeader extends AnimatedHeader {

    private final RectF mArc = new RectF();

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0xff1f2426, Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBackColor);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = getHeight() / 6f;
        mPaint.setColor(mFrontColor);
        if (mRefreshing) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius / 4);
            mArc.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float start = (System.currentTimeMillis() - mStartTime) % 1000 * 0.36f;
            canvas.drawArc(mArc, start, 270, false, mPaint);
            postInvalidateOnAnimation();
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius * mPercent, mPaint);
        }
    }
}
