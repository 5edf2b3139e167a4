/*
 * A RelativeLayout that draws two filled circles in colorPrimary, each with an 8dp radius, centred
 * on its top-left and top-right corners. Only a quarter of each circle falls inside the bounds,
 * which shows as notches cut into the top corners.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.alvinor.base.util.SizeUtils;
import net.alvinor.student.R;

public class PackageDownView extends RelativeLayout {
    private Paint paint;
    /**
     * Field initialisers run after the super constructor, so getContext already returns the
     * context here.
     */
    private float radius= SizeUtils.dp2px(getContext(), 8.0F);

    public PackageDownView(Context context) {
        // Delegating to the two-argument constructor keeps the paint set up on this path too.
        this(context, null);
    }

    public PackageDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setStrokeWidth(3);

    }

    public PackageDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(0, 0, radius,paint);
        canvas.drawCircle(getWidth(), 0,radius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

}
