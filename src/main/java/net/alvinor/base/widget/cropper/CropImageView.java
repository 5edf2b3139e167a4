/*
 * Keeps the crop rectangle in bitmap pixels and uses two matrices to convert. imageMatrix fits the
 * bitmap into the padded content area for drawing, and inverseMatrix turns touch points back into
 * bitmap pixels. A touch-down picks a drag mode with hitTest, and each move passes the
 * bitmap-pixel delta to drag, which clamps the rectangle. onDraw maps the rectangle back to the
 * screen to dim the picture and draw the frame. Decoding and cropping run on Tasks' thread pool,
 * and their results come back through mainHandler. updateMatrix must run after every change of
 * bitmap or view size so the two matrices stay in step.
 */
package net.alvinor.base.widget.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

import java.io.InputStream;

import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.Tasks;

/**
 * An ImageView that shows a bitmap fitted into the view with a crop rectangle over it. The
 * rectangle is moved by dragging inside it and resized by dragging its corners or edges; it never
 * leaves the picture. getCroppedImageAsync hands the part of the bitmap under the rectangle to the
 * OnCropImageCompleteListener.
 */
public class CropImageView extends ImageView {

    /**
     * Receives the outcome of getCroppedImageAsync on the main thread.
     */
    public interface OnCropImageCompleteListener {
        /**
         * Called on the main thread once for each getCroppedImageAsync call, but only if a
         * listener is set when the result is posted.
         */
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * The cropped bitmap, or the error that prevented it.
     */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        /**
         * getCroppedImageAsync sets either the bitmap, when createBitmap succeeds, or the error,
         * when anything on the way throws.
         */
        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Null when the crop succeeded.
         */
        public Exception getError() {
            return error;
        }
    }

    // grab distance of the corners and edges, and the smallest side of the rectangle, in dp
    private static final float TOUCH_RADIUS_DP = 24f;
    /**
     * Converted to bitmap pixels in drag through density and the fit scale, so the smallest
     * rectangle is the same size on screen at any zoom.
     */
    private static final float MIN_CROP_DP = 40f;
    /**
     * ARGB colour: black at alpha 0x99, so the picture outside the rectangle is dimmed, not
     * hidden.
     */
    private static final int OVERLAY_COLOR = 0x99000000;

    // which part of the rectangle a drag holds
    private static final int NONE = 0;
    /**
     * Bit flags, so a corner combines two edges, for example LEFT | TOP = 3; MOVE is never
     * combined with an edge.
     */
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    /**
     * Brings results from the thread pool back to the main thread, where the view may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps bitmap pixels to content-area coordinates; inverseMatrix maps the other way for
     * touches. updateMatrix is the only method that recomputes them.
     */
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private Bitmap bitmap;
    // the crop rectangle, in bitmap pixels
    private final RectF cropRect = new RectF();
    private OnCropImageCompleteListener cropListener;

    private int dragMode = NONE;
    /**
     * Held in bitmap pixels, so the deltas passed to drag are bitmap pixels too.
     */
    private final float[] lastTouch = new float[2];

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // MATRIX scale type makes ImageView draw with the matrix set in updateMatrix, so the drawn
        // picture and the overlay share one mapping.
        setScaleType(ScaleType.MATRIX);
        overlayPaint.setColor(OVERLAY_COLOR);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
        guidePaint.setColor(0x88FFFFFF);
        guidePaint.setStrokeWidth(Math.max(1f, density / 2f));
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.cropListener = listener;
    }

    /**
     * Shows the bitmap with the crop rectangle over all of it.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        if (bm != null) {
            // A new bitmap always starts with the whole picture selected.
            cropRect.set(0, 0, bm.getWidth(), bm.getHeight());
        } else {
            cropRect.setEmpty();
        }
        updateMatrix();
    }

    /**
     * Sets the crop rectangle in bitmap pixels, cut to the bitmap.
     */
    public void setCropRect(Rect rect) {
        if (bitmap == null || rect == null) {
            return;
        }
        cropRect.set(rect);
        // intersect leaves the rectangle as it was when there is no overlap, so that case falls
        // back to the whole bitmap; for example, (-50,-50,100,100) on a 200x100 bitmap becomes
        // (0,0,100,100).
        if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        // The bitmap and its fit are unchanged, so a redraw is enough and the matrices stay valid.
        invalidate();
    }

    /**
     * Decodes the picture at uri on a background thread, then shows it. A picture that cannot be
     * read leaves the view as it is.
     */
    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext();
        Tasks.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                InputStream in = null;
                try {
                    in = context.getContentResolver().openInputStream(uri);
                    decoded = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    LoggerUtil.e(e);
                } catch (OutOfMemoryError e) {
                    LoggerUtil.e(e);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                final Bitmap result = decoded;
                if (result == null) {
                    LoggerUtil.e("CropImageView: cannot read " + uri);
                    return;
                }
                // setImageBitmap changes the view and resets the crop rectangle, so it must run on
                // the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(result);
                    }
                });
            }
        });
    }

    /**
     * Turns the picture by degrees (clockwise), together with the crop rectangle.
     */
    public void rotateImage(int degrees) {
        // Covers 0 and every multiple of 360, positive or negative, for which the picture would
        // not change.
        if (bitmap == null || degrees % 360 == 0) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.setRotate(degrees);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        rotation.mapRect(bounds);
        // Shifts the rotated picture back to the origin so the same matrix gives crop coordinates
        // in the new bitmap; for 90 degrees on 200x100 the bounds are (-100,0,0,200), the shift is
        // +100 in x, and the result is 100x200.
        rotation.postTranslate(-bounds.left, -bounds.top);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        RectF newCrop = new RectF(cropRect);
        // mapRect gives the bounding box of the turned rectangle, so for multiples of 90 the
        // selection keeps exactly the same part of the picture.
        rotation.mapRect(newCrop);
        bitmap = rotated;
        super.setImageBitmap(rotated);
        cropRect.set(newCrop);
        if (!cropRect.intersect(0, 0, rotated.getWidth(), rotated.getHeight())) {
            cropRect.set(0, 0, rotated.getWidth(), rotated.getHeight());
        }
        // The rotated bitmap has new dimensions, so the fit has to be recomputed.
        updateMatrix();
    }

    /**
     * Cuts the part under the crop rectangle on a background thread and hands it, or the error,
     * to the listener on the main thread.
     */
    public void getCroppedImageAsync() {
        // The bitmap and rounded rectangle are captured on the calling thread, so later drags or
        // new images do not change this crop. Rect.round rounds each side to the nearest integer,
        // for example (10.4,0,99.6,50) becomes (10,0,100,50).
        final Bitmap source = bitmap;
        final Rect rect = new Rect();
        cropRect.round(rect);
        Tasks.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Bitmap cropped = null;
                Exception error = null;
                try {
                    if (source == null) {
                        throw new IllegalStateException("No image to crop");
                    }
                    rect.intersect(0, 0, source.getWidth(), source.getHeight());
                    if (rect.isEmpty()) {
                        throw new IllegalStateException("Empty crop rectangle");
                    }
                    cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                } catch (Exception e) {
                    error = e;
                } catch (OutOfMemoryError e) {
                    // Wrapped because CropResult carries an Exception, and an out-of-memory crop
                    // should reach the listener as an error.
                    error = new RuntimeException(e);
                }
                final CropResult result = new CropResult(cropped, error);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the result arrives, so one set or cleared
                        // after the call still applies.
                        if (cropListener != null) {
                            cropListener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are known only after layout; until then updateMatrix leaves both
        // matrices as identity.
        updateMatrix();
    }

    /**
     * Fits the bitmap into the view, centred.
     */
    private void updateMatrix() {
        imageMatrix.reset();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap != null && width > 0 && height > 0) {
            // CENTER keeps the aspect ratio and centres the result; a 2000x1000 bitmap in a
            // 500x500 area scales by 0.25 to 500x250, with a vertical offset of 125.
            imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        // Both possible matrices, identity and a positive-scale fit, are invertible, so
        // inverseMatrix is always valid for touches.
        imageMatrix.invert(inverseMatrix);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        RectF crop = new RectF(cropRect);
        imageMatrix.mapRect(crop);
        canvas.save();
        // imageMatrix works in content-area coordinates, so the padding offset is added here,
        // matching where ImageView draws the bitmap.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // dims the picture outside the rectangle
        canvas.drawRect(image.left, image.top, image.right, crop.top, overlayPaint);
        // The left and right bands cover only the height of the rectangle, so no area is dimmed
        // twice.
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, overlayPaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, overlayPaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, overlayPaint);
        // thirds, border and corner marks
        for (int i = 1; i < 3; i++) {
            float x = crop.left + crop.width() * i / 3f;
            float y = crop.top + crop.height() * i / 3f;
            canvas.drawLine(x, crop.top, x, crop.bottom, guidePaint);
            canvas.drawLine(crop.left, y, crop.right, y, guidePaint);
        }
        canvas.drawRect(crop, borderPaint);
        // Marks are 20 dp long, but never longer than half the shorter side, so opposite marks do
        // not cross on a small rectangle.
        float len = Math.min(20 * density, Math.min(crop.width(), crop.height()) / 2f);
        drawCorner(canvas, crop.left, crop.top, len, len);
        // Negative lengths point the marks inward from the right and bottom corners.
        drawCorner(canvas, crop.right, crop.top, -len, len);
        drawCorner(canvas, crop.left, crop.bottom, len, -len);
        drawCorner(canvas, crop.right, crop.bottom, -len, -len);
        canvas.restore();
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        // Padding is removed first because the inverse matrix expects content-area coordinates;
        // the result is in bitmap pixels.
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverseMatrix.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(point[0], point[1]);
                lastTouch[0] = point[0];
                lastTouch[1] = point[1];
                if (dragMode != NONE) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        // Stops a scrolling parent from taking the gesture while the rectangle is
                        // being dragged.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false for a touch outside the rectangle means this gesture's later
                // events are not sent here.
                return dragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode != NONE) {
                    drag(point[0] - lastTouch[0], point[1] - lastTouch[1]);
                    lastTouch[0] = point[0];
                    lastTouch[1] = point[1];
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                return true;
            default:
                return true;
        }
    }

    private float scale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // The fit uses a uniform scale, so MSCALE_X is enough. An identity or unset matrix falls
        // back to 1 so callers never divide by zero.
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    /**
     * The edges (LEFT | TOP ...) near the bitmap point, MOVE inside the rectangle, or NONE.
     */
    private int hitTest(float x, float y) {
        // Grab distance in bitmap pixels; at density 2 and a fit scale of 0.25, 24 dp becomes 192
        // bitmap pixels.
        float radius = TOUCH_RADIUS_DP * density / scale();
        if (x < cropRect.left - radius || x > cropRect.right + radius
                || y < cropRect.top - radius || y > cropRect.bottom + radius) {
            return NONE;
        }
        int mode = NONE;
        // Left is tested before right, so when a narrow rectangle puts both edges within reach,
        // the left edge wins; top and bottom work the same way.
        if (Math.abs(x - cropRect.left) <= radius) {
            mode |= LEFT;
        } else if (Math.abs(x - cropRect.right) <= radius) {
            mode |= RIGHT;
        }
        if (Math.abs(y - cropRect.top) <= radius) {
            mode |= TOP;
        } else if (Math.abs(y - cropRect.bottom) <= radius) {
            mode |= BOTTOM;
        }
        if (mode == NONE && cropRect.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    /**
     * Applies a drag of dx, dy bitmap pixels to the held part, keeping the rectangle inside the
     * bitmap and no smaller than MIN_CROP_DP on screen.
     */
    private void drag(float dx, float dy) {
        float maxW = bitmap.getWidth();
        float maxH = bitmap.getHeight();
        // Capped at the bitmap's shorter side so the minimum can always be met; 40 dp at density 2
        // and scale 0.25 is 320 px, cut to 200 for a 200-pixel-wide bitmap.
        float min = Math.min(MIN_CROP_DP * density / scale(), Math.min(maxW, maxH));
        if (dragMode == MOVE) {
            // A move clamps the delta rather than the edges, so the rectangle stops at the bitmap
            // border without changing size.
            dx = Math.max(-cropRect.left, Math.min(maxW - cropRect.right, dx));
            dy = Math.max(-cropRect.top, Math.min(maxH - cropRect.bottom, dy));
            cropRect.offset(dx, dy);
            return;
        }
        if ((dragMode & LEFT) != 0) {
            // The left edge stays between 0 and min pixels left of the right edge; the other three
            // edges follow the same pattern.
            cropRect.left = Math.max(0, Math.min(cropRect.right - min, cropRect.left + dx));
        }
        if ((dragMode & RIGHT) != 0) {
            cropRect.right = Math.min(maxW, Math.max(cropRect.left + min, cropRect.right + dx));
        }
        if ((dragMode & TOP) != 0) {
            cropRect.top = Math.max(0, Math.min(cropRect.bottom - min, cropRect.top + dy));
        }
        if ((dragMode & BOTTOM) != 0) {
            cropRect.bottom = Math.min(maxH, Math.max(cropRect.top + min, cropRect.bottom + dy));
        }
    }
}
