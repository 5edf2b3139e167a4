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
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BezierCircleHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private int mBackColor = 0xff1f2426;
    private int mFrontColor = Color.WHITE;
    private float mPercent;
    private boolean mRefreshing;
    private long mStartTime;

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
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
