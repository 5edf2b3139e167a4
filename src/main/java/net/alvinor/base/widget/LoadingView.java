/*
 * Draws a four-dot loading indicator: dots fade and slide in one by one, drift right together,
 * then speed off and fade out one by one, repeating every 2800 ms. onMeasure derives the sizes,
 * and onDraw paints the dots from cx and paints and then calls update. Update recomputes them from
 * the clock and invalidates, so the view keeps redrawing itself. showLoading and hideLoading swap
 * it with another view in the same parent slot and back.
 */
package net.alvinor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.alvinor.base.util.DisplayUtil;

public class LoadingView extends View {

    //集合
    private List<Paint> paints;
    private List<Float> cx;
    private List<Float> dxs;

    private float dx;
    //圆点中心位置
    private float cy;
    //圆点半径
    private float radius;
    //圆点数量
    private int pointNum;
    //每个圆加载动画的位移时长
    private long duration = 350;
    //用户计算第一次起始时间
    private long startMillis = -1;
    //每毫秒位移的距离
    private float speed = 0.04f;

    //进入动画插值器
    private Interpolator enterInterpolator;
    //出去动画插值器
    private Interpolator exitInterpolator;
    //左右间隔
    private float cxOffest;
    //每两个点直接的位移差
    private float offset;

    /**
     * Set by showLoading only when the replaced view had a parent; hideLoading does nothing while
     * it is null.
     */
    View localView;

    public LoadingView(Context context) {
        super(context);
        init();
    }


    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each dot gets its own Paint copy with alpha forced to 0 after the colour is set, so all dots
     * start invisible until update raises their alpha.
     */
    private void init() {
        pointNum = 4;
        cx = new ArrayList<>(Collections.nCopies(pointNum, 0.0f));
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#88FFFFFF"));
        paint.setAlpha(0);
        paints = new ArrayList<>();
        for (int i = 0; i < pointNum; i++) {
            paints.add(new Paint(paint));
        }
        enterInterpolator = new DecelerateInterpolator(1.5f);
        exitInterpolator = new AccelerateInterpolator(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initSize();
    }

    private void initSize() {
        cy = getMeasuredHeight() / 2;
        radius = DisplayUtil.dp2px(getContext(), 5);
        dx = getMeasuredWidth() / 3;
        // Centres the travel band: 0.04*350*3 = 42 px of drift, so a 300 px width gives dx 100 and
        // cxOffest (300-200-42)/2 = 29.
        cxOffest = (getMeasuredWidth() - 2 * dx - speed * duration * 3) * 0.5f;
        offset = radius * 3;
    }

    /**
     * Draws the positions from the previous update; the first frame draws transparent dots at x 0.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < cx.size(); i++) {
            canvas.drawCircle(cx.get(i), cy, radius, paints.get(i));
        }
        update();
    }


    /**
     * 更新坐标位置
     */
    private void update() {

        long now = System.currentTimeMillis();
        if (startMillis == -1) {//首次开始
            startMillis = now;
        }
        // One cycle is pointNum*2*duration = 2800 ms: 1400 ms of entries, then 1400 ms of exits.
        // This local hides the spacing field, which is read below as this.offset.
        long offset = (now - startMillis) % (pointNum * 2 * duration);

        for (int i = 0; i < cx.size(); i++) {
            // 已走过的标识位移时间/原点位移时间=走过几个点
            long passIndex = offset / duration;
            //已走过的标识时间/原点位移时间=动画时间百分比进度
            float time = (offset % duration) * 1.0f / duration;

            //退出时的位移
            float exitDistance;
            //原点初始坐标
            float start;
            //原点走过的路程，通过两个时间乘以速率获得
            float distance;
            // At 500 ms: passIndex 1 and time 150/350 ≈ 0.43, so dot 0 drifts while dot 1 enters.
            if (passIndex < pointNum) {
                if (i < passIndex) {
                    // The i terms cancel to dx - i*this.offset + cycleTime*0.04 - 14, so visible
                    // dots drift together, three radii apart; at 500 ms dot 0 sits at dx + 6.
                    start = dx - i * this.offset + i * duration * speed;
                    distance = (offset - (i + 1) * duration) * speed;
                    //设置透明度
                    paints.get(i).setAlpha(255);
                    exitDistance = 0;
                } else if (i == passIndex) {
                    time = enterInterpolator.getInterpolation(time);
                    // Decelerate(1.5) is 1-(1-t)^3, so at 500 ms the entering dot is 0.81 of the
                    // way to where its drift then begins, at 0.81 alpha.
                    start = dx * time - i * this.offset + i * duration * speed;
                    paints.get(i).setAlpha((int) (time * 255));
                    exitDistance = 0;
                    distance = 0;
                } else {
                    paints.get(i).setAlpha(0);
                    exitDistance = 0;
                    distance = 0;
                    start = 0;
                }
            } else {
                // Exit half: dot passIndex-pointNum leaves through accelerate(2), which is t^4.
                // Earlier dots are already gone, pushed dx right with alpha 0.
                if (i < passIndex - pointNum) {
                    start = dx - i * this.offset + i * duration * speed;
                    distance = (offset - (i + 1) * duration) * speed;
                    exitDistance = dx;
                    paints.get(i).setAlpha(0);
                } else if (i == passIndex - pointNum) {
                    time = exitInterpolator.getInterpolation(time);
                    start = dx - i * this.offset + i * duration * speed;
                    distance = (offset - (i + 1) * duration) * speed;
                    exitDistance = time * dx;
                    paints.get(i).setAlpha((int) ((1 - time) * 255));
                } else {
                    start = dx - i * this.offset + i * duration * speed;
                    distance = (offset - (i + 1) * duration) * speed;
                    paints.get(i).setAlpha(255);
                    exitDistance = 0;
                }
            }
            cx.set(i, exitDistance + (distance + (start + cxOffest)));
        }

        // Schedules the next onDraw, which calls update again.
        invalidate();
    }

    /**
     * If the other view has a parent, this view takes its index there, and the other view is kept
     * for hideLoading; otherwise only its layout params and background are copied.
     */
    public void showLoading(View localView) {
        this.setLayoutParams(localView.getLayoutParams());
        this.setBackground(localView.getBackground());
        if (localView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) localView.getParent();
            int indexOfChild = viewGroup.indexOfChild(localView);
            this.localView = localView;
            viewGroup.removeView(localView);
            viewGroup.addView(this, indexOfChild);
        }
    }

    public void hideLoading() {
        if (localView != null) {
            ViewGroup viewGroup = (ViewGroup) this.getParent();
            if (viewGroup != null && viewGroup.indexOfChild(this) != -1) {
                int indexOfChild = viewGroup.indexOfChild(this);
                viewGroup.removeView(this);
                // addView at the saved index puts localView back where this view was.
                viewGroup.addView(localView, indexOfChild);
            }
        }
    }


}
