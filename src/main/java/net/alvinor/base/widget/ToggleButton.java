/*
 * Draws a two-segment rounded switch with a label in each half and reports which half was tapped.
 * The constructor reads border width, text size and radius from attributes; init then builds the
 * paints and a GestureDetector. onMeasure sizes the view from the two labels, and onDraw paints
 * background, border and the selected half. A single tap picks the half under the finger, redraws
 * and notifies the ClickListener. Most chained setters only store values, and build() requests the
 * redraw.
 */
package net.alvinor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import net.alvinor.base.R;
import net.alvinor.base.util.ArithUtil;
import net.alvinor.base.util.DisplayUtil;

public class ToggleButton extends View {

    /**
     * Values of check and of the position passed to ClickListener.
     */
    public static final int leftCheck = 0;
    public static final int rightCheck = 1;

    /**
     * Spec规格
     */
    private int height;
    private int width;

    /**
     * 边框
     */
    private Paint wireframePaint;
    private int wireframeColor = Color.WHITE;
    /**
     * Field initializers run after the View constructor, so getContext() is valid here; these
     * defaults may be replaced by styled attributes.
     */
    private float wireframeWidth = DisplayUtil.dp2px(getContext(), 2);

    /**
     * 未选中的背景颜色
     */
    private int normalBackgroupColor = 0xFF25C4A6;

    /**
     * 选中的背景颜色
     */
    private int checkBackgroupColor = Color.WHITE;

    /**
     * 文本绘制
     */
    private Paint textPaint;
    private int normalTextColor = Color.WHITE;
    private int checkTextColor = 0xFF25C4A6;
    private float textSize = DisplayUtil.dp2px(getContext(), 21);

    /**
     * 圆角半径
     */
    private float radius = 40;

    /**
     * 左右侧文本
     */
    private String leftText = "leftText";
    private String rightText = "rightText";

    /**
     * 手势分发器
     */
    private GestureDetector gestureDetector;

    /**
     * 指示当前那个选中
     */
    private int check = leftCheck;

    /**
     * 左右点击回调
     */
    ClickListener clickListener;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Without an exact size, the width is the padding plus the bounds of both labels measured
        // as one string, and the height is the padding plus that string's text height.
        Rect r = new Rect();
        textPaint.getTextBounds(leftText + rightText, 0, (leftText + rightText).length(), r);

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = getPaddingLeft() + r.width() + getPaddingRight();
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getPaddingTop() + r.height() + getPaddingBottom();
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Inset by the border width so the stroke, centred on the path, stays inside the view.
        RectF rectF = new RectF(wireframeWidth, wireframeWidth, width - wireframeWidth, height - wireframeWidth);

        wireframePaint.setStyle(Paint.Style.FILL);
        wireframePaint.setColor(normalBackgroupColor);
        canvas.drawRoundRect(rectF, radius, radius, wireframePaint);


        wireframePaint.setStyle(Paint.Style.STROKE);
        wireframePaint.setColor(wireframeColor);
        wireframePaint.setStrokeWidth(wireframeWidth);
        canvas.drawRoundRect(rectF, radius, radius, wireframePaint);

        // Any check value other than leftCheck draws the right half as selected.
        if (check == leftCheck) {
            checkLeft(canvas);
        } else {
            checkRight(canvas);
        }

    }

    /**
     * The selected right half is two fills: a rounded rect at the right edge gives the rounded
     * outer corners, and a square-cornered rect from the middle fills the rest with a straight
     * inner edge. Both labels share the baseline taken from the left label's bounds.
     */
    private void checkRight(Canvas canvas) {
        wireframePaint.setStyle(Paint.Style.FILL);
        wireframePaint.setColor(checkBackgroupColor);
        canvas.drawRoundRect(new RectF(width - (int) ArithUtil.mul(radius, 2.0f), wireframeWidth, width, height - wireframeWidth), radius, radius, wireframePaint);
        canvas.drawRoundRect(new RectF((int) ArithUtil.div(width, 2.0f), wireframeWidth, width - (int) ArithUtil.div(radius, 2.0f), height - wireframeWidth), 0, 0, wireframePaint);

        Rect left = new Rect();
        textPaint.getTextBounds(leftText, 0, leftText.length(), left);
        int yLeft = (int) ArithUtil.div(height - Math.abs(left.top), 2.0f) + Math.abs(left.top);
        int xLeft = (width / 2 - Math.abs(left.right)) / 2;
        textPaint.setColor(normalTextColor);
        canvas.drawText(leftText, xLeft, yLeft, textPaint);


        Rect right = new Rect();
        textPaint.getTextBounds(rightText, 0, rightText.length(), right);
        int yRight = yLeft;
        // Centres the label in the right half: with width 400 and a label 80 px wide, (200-80)/2 +
        // 200 = 260.
        int xRight = (width / 2 - Math.abs(right.right)) / 2 + width / 2;
        textPaint.setColor(checkTextColor);
        canvas.drawText(rightText, xRight, yRight, textPaint);
    }

    /**
     * A rounded rect over the left half, then a square-cornered rect over its inner part that
     * covers the rounded corners at the middle, so only the outer corners stay round.
     */
    private void checkLeft(Canvas canvas) {
        wireframePaint.setStyle(Paint.Style.FILL);
        wireframePaint.setColor(checkBackgroupColor);
        canvas.drawRoundRect(new RectF(0, wireframeWidth, (int) ArithUtil.div(width, 2.0f), height - wireframeWidth), radius, radius, wireframePaint);
        canvas.drawRoundRect(new RectF((int) ArithUtil.div(radius, 2.0f), wireframeWidth, (int) ArithUtil.div(width, 2.0f), height - wireframeWidth), 0, 0, wireframePaint);

        Rect left = new Rect();
        textPaint.getTextBounds(leftText, 0, leftText.length(), left);
        // |top| is the text's height above the baseline, so with height 100 and top -30 the
        // baseline is 35+30 = 65, placing the glyphs between 35 and 65.
        int yLeft = (height - Math.abs(left.top)) / 2 + Math.abs(left.top);
        // bounds.right is about the label width, so the label is centred in the left half: width
        // 400 and label 80 give x 60.
        int xLeft = (width / 2 - Math.abs(left.right)) / 2;
        textPaint.setColor(checkTextColor);
        canvas.drawText(leftText, xLeft, yLeft, textPaint);


        Rect right = new Rect();
        textPaint.getTextBounds(rightText, 0, rightText.length(), right);
        int yRight = yLeft;
        int xRight = (width / 2 - Math.abs(right.right)) / 2 + width / 2;
        textPaint.setColor(normalTextColor);
        canvas.drawText(rightText, xRight, yRight, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the three styled attributes with the field values as fallbacks; init must come
        // after because textPaint takes textSize when it is created.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TooggleButton, defStyleAttr, 0);
        wireframeWidth = array.getDimension(R.styleable.TooggleButton_wireframeWidth, wireframeWidth);
        textSize = array.getDimension(R.styleable.TooggleButton_tooggle_textSize, textSize);
        radius = array.getDimension(R.styleable.TooggleButton_tooggle_radius, radius);
        array.recycle();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Style, colour and stroke width set here are reset by onDraw before each use; only the
        // anti-alias and dither flags carry over.
        wireframePaint = new Paint();
        wireframePaint.setColor(wireframeColor);
        wireframePaint.setAntiAlias(true);
        wireframePaint.setStrokeWidth(wireframeWidth);
        wireframePaint.setStyle(Paint.Style.STROKE);
        wireframePaint.setColor(Color.LTGRAY);
        wireframePaint.setAntiAlias(true);
        wireframePaint.setDither(true);

        textPaint = new Paint();
        textPaint.setColor(normalTextColor);
        textPaint.setTextSize(textSize);

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // Returning true on down makes onTouchEvent consume ACTION_DOWN, which the view needs
            // to receive the rest of the gesture and reach onSingleTapUp.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The midpoint belongs to the right half: with width 400, x 199.5 selects 0 and x
                // 200 selects 1.
                check = e.getX() < width / 2 ? 0 : 1;
                invalidate();
                // The listener fires on every tap, even when the same half is tapped again.
                if (clickListener != null) clickListener.onClick(check);
                return true;
            }
        });

    }

    public interface ClickListener {
        void onClick(int position);
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public ToggleButton setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public int getCheck() {
        return check;
    }

    /**
     * Redraws without calling the ClickListener.
     */
    public void setCheck(int check) {
        this.check = check;
        invalidate();
    }

    public ToggleButton setWireframeColor(int wireframeColor) {
        this.wireframeColor = wireframeColor;
        return this;
    }

    public ToggleButton setWireframeWidth(int wireframeWidth) {
        this.wireframeWidth = wireframeWidth;
        return this;
    }

    public ToggleButton setNormalBackgroupColor(int normalBackgroupColor) {
        this.normalBackgroupColor = normalBackgroupColor;
        return this;
    }

    public ToggleButton setCheckBackgroupColor(int checkBackgroupColor) {
        this.checkBackgroupColor = checkBackgroupColor;
        return this;
    }

    public ToggleButton setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public ToggleButton setCheckTextColor(int checkTextColor) {
        this.checkTextColor = checkTextColor;
        return this;
    }

    /**
     * Converts dp to px and pushes the size into textPaint at once, because textPaint holds the
     * size used for measuring and drawing.
     */
    @Deprecated
    public ToggleButton setTextSize(int textSize) {
        this.textSize = DisplayUtil.dp2px(getContext(), textSize);
        textPaint.setTextSize(this.textSize);
        return this;
    }

    @Deprecated
    public ToggleButton setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Stored only; it is shown after the next redraw, such as build().
     */
    public ToggleButton setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public ToggleButton setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * Ends a setter chain by requesting a redraw.
     */
    public ToggleButton build() {
        invalidate();
        return this;
    }

}
