package net.alvinor.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap scaling, stitching, borders and saving as JPEG.
 */
public class ImageUtil {

    // compressPic lowers the JPEG quality until the file is at most this size
    private static final int MAX_COMPRESSED_KB = 400;
    // getimage samples large pictures down until the longer side is at most this
    private static final int MAX_DECODE_SIDE = 1280;

    /**
     * Writes the bitmap to path as JPEG, lowering the quality in steps of 10 (from 90, not below
     * 10) until it fits MAX_COMPRESSED_KB. Returns path.
     */
    public static String compressPic(Bitmap bitmap, String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_COMPRESSED_KB && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(path);
        makeParent(file);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            out.writeTo(fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return path;
    }

    /**
     * Decodes the file, sampled down by a power of two so that its longer side is at most
     * MAX_DECODE_SIDE. Null when it does not decode.
     */
    public static Bitmap getimage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longer / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * The bitmap that a drawable shows, or null while it shows nothing.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A new, mutable copy scaled by scale in both directions (at least 1 px each way).
     */
    public static Bitmap getScaleBitmap(Bitmap bitmap, float scale) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix();
        matrix.setScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public static void saveFile(Bitmap bitmap, String path) throws IOException {
        saveFile(bitmap, new File(path));
    }

    /**
     * Writes the bitmap to file as JPEG at full quality, creating missing parent directories.
     */
    public static void saveFile(Bitmap bitmap, File file) throws IOException {
        makeParent(file);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Draws a frame of the given colour and stroke width inside the w x h area of the (mutable)
     * bitmap.
     */
    public static void setBitmapBorder(Bitmap bitmap, int color, int strokeWidth, int w, int h) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float half = strokeWidth / 2f;
        canvas.drawRect(half, half, w - half, h - half, paint);
    }

    /**
     * A new bitmap with second below first, left aligned, as wide as the wider one; the rest is
     * transparent. A null first gives a copy of second.
     */
    public static Bitmap addBitmapTowToOne(Bitmap first, Bitmap second) {
        return stack(first, second, Color.TRANSPARENT);
    }

    /**
     * As addBitmapTowToOne, on a white background, so the result saves to JPEG without black
     * margins.
     */
    public static Bitmap addBitmapTowToOne2(Bitmap first, Bitmap second) {
        return stack(first, second, Color.WHITE);
    }

    /**
     * Shows the drawable resource in the view; 0 clears it.
     */
    public static void setImageUrl(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Decodes the file at path at its full size; null when it does not decode.
     */
    public static Bitmap getOriginalImage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    private static Bitmap stack(Bitmap first, Bitmap second, int background) {
        int firstWidth = first == null ? 0 : first.getWidth();
        int firstHeight = first == null ? 0 : first.getHeight();
        int width = Math.max(firstWidth, second.getWidth());
        int height = firstHeight + second.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(background);
        if (first != null) {
            canvas.drawBitmap(first, 0, 0, null);
        }
        canvas.drawBitmap(second, 0, firstHeight, null);
        return result;
    }

    private static void makeParent(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }
}
