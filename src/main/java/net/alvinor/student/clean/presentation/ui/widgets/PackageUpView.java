/*
 * A RelativeLayout that draws a white dashed line along its bottom edge and two colorPrimary
 * circles centred on its bottom corners. onSizeChanged works out how many whole dashes fit the
 * width, and onDraw draws that many before switching the paint colour for the circles.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.alvinor.base.util.SizeUtils;
import net.alvinor.student.R;

public class PackageUpView extends RelativeLayout {
    private float gap = SizeUtils.dp2px(getContext(), 3.0F);
    private float dashLength = SizeUtils.dp2px(getContext(), 5.0F);
    private float radius= SizeUtils.dp2px(getContext(), 8.0F);
    private Paint paint;
    private int dashCount;

    public PackageUpView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(3);
    }

    public PackageUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(3);

    }

    public PackageUpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < dashCount; i++) {
            // The colour is reset to white because the circles below leave the paint set to
            // colorPrimary after each draw.
            paint.setColor(getResources().getColor(R.color.white));
            // Dash i spans from gap+(gap+dashLength)*i for dashLength pixels, 3 px above the
            // bottom to match the stroke width.
            canvas.drawLine(gap+(gap+dashLength)*i,getHeight()-3,gap+(gap+dashLength)*i+dashLength,getHeight()-3,paint);
        }
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        canvas.drawCircle(0, getHeight(), radius,paint);
        canvas.drawCircle(getWidth(), getHeight(),radius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
       // Each dash takes gap+dashLength after a leading gap; with gap 9 px, dash 15 px and width
       // 1080, (1080-9)/24 = 44.6, truncated to 44 dashes.
       dashCount= (int) ((w-gap)/(gap+dashLength));
    }
}
