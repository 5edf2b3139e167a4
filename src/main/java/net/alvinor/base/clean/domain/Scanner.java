/*
 * Image helpers for scanned pages: writing raw bytes or a Bitmap to a file, reading an image's
 * width and height without decoding its pixels, and turning an eight-value corner array into a
 * float quadrilateral clamped to the image size. Both save methods return Observables, so nothing
 * is written until a subscriber arrives. The instance keeps the application reference until
 * destroy clears it.
 */
package net.alvinor.base.clean.domain;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.util.LoggerUtil;

/**
 * 文件  Scanner.java
 * 描述    Scanner  图片处理相关 类
 */
public class Scanner {

    private static final int TRIM_IMAGE_MAXSIDE = 4640;
    private static final int QUALITY = 100;

    private String HeHeAPPKEY;

    private FYTApplication application;
    private int mEngineContext;
    private float mScale = 1.0F;

    public Scanner(FYTApplication application) {
        this.application = application;
    }

    /**
     * Returns true for null, or for a string holding more than ten '0' characters anywhere; the
     * zeros need not be consecutive.
     */
    private boolean isZeros(String str) {
        //非空判断
        if (str == null) {
            return true;
        }
        boolean result = false;

        char[] chs = str.toCharArray();
        int count = 0;
        for (int i = 0; i < chs.length; i++) {

            if (chs[i] == '0') {
                ++count;
                continue;
            }
        }
        if (count > 10) {
            return true;
        }
        return result;
    }


    /**
     * 将图片写入文件
     *
     * @param img
     */
    public Observable<Boolean> saveImage(final String path, final byte[] img) {
        // The write runs on each subscription, on whatever scheduler the subscriber chooses, and
        // FileOutputStream replaces any existing file at path.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {

                long time = System.currentTimeMillis();

                File file = new File(path);

                OutputStream fout = null;
                try {
                    fout = new FileOutputStream(file);
                    fout.write(img);
                    fout.close();
                } catch (java.io.IOException eImage) {
                    e.onError(eImage);
                } finally {
                    if (fout != null) {
                        try {
                            fout.close();
                            e.onNext(true);
                            e.onComplete();
                            LoggerUtil.d("保存图片用时：" + (System.currentTimeMillis() - time));
                        } catch (IOException e1) {
                            e.onError(e1);
                        }
                    }
                    e.onNext(false);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * 获取图片尺寸
     *
     * @param filename
     * @return
     */
    private int[] getImageSizeBound(String filename) {
        // Returns null when the file cannot be read as an image, so callers must check before
        // indexing.
        int[] bound = null;
        BitmapFactory.Options ops = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without allocating
        // pixels. On failure they stay -1, which the check below tests.
        ops.inJustDecodeBounds = true;
        ops.inSampleSize = 1;
        BitmapFactory.decodeFile(filename, ops);
        if (!ops.mCancel && ops.outWidth != -1 && ops.outHeight != -1) {
            bound = new int[2];
            // Width is at index 0 and height at index 1, the layout getScanBoundF expects for wh.
            bound[0] = ops.outWidth;
            bound[1] = ops.outHeight;
        } else {
            LoggerUtil.d("getImageBound error " + filename);
        }
        return bound;
    }

    /**
     * 处理边界值
     *
     * @param wh
     * @param srcBound
     * @return
     */
    public float[] getScanBoundF(int[] wh, int[] srcBound) {
        float[] retBound = null;
        if (wh != null) {
            // With no detected border the full image is used: a wh of {1000, 800} gives x,y
            // corners (0,0), (1000,0), (1000,800), (0,800), clockwise from top-left.
            if (srcBound == null) {
                LoggerUtil.d("did not found bound");
                retBound = new float[8];
                retBound[0] = 0.0f;
                retBound[1] = 0.0f;
                retBound[2] = wh[0];
                retBound[3] = 0.0f;
                retBound[4] = wh[0];
                retBound[5] = wh[1];
                retBound[6] = 0.0f;
                retBound[7] = wh[1];


            } else {
                // srcBound must hold at least eight values; each even index is an x and each odd
                // index is a y.
                retBound = intArrayToFloatArray(srcBound);
                // Clamps each of the four corners into the image: with a wh of {1000, 800}, the
                // corner (-5, 900) becomes (0, 800), while (300, 400) is unchanged.
                for (int i = 0; i < 4; i++) {
                    if (retBound[2 * i] < 0.0f) {
                        retBound[2 * i] = 0.0f;
                    }
                    if (retBound[2 * i + 1] < 0.0f) {
                        retBound[2 * i + 1] = 0.0f;
                    }
                    if (retBound[2 * i] > wh[0]) {
                        retBound[2 * i] = wh[0];
                    }
                    if (retBound[2 * i + 1] > wh[1]) {
                        retBound[2 * i + 1] = wh[1];
                    }
                }
            }
        }

        return retBound;
    }


    public float[] intArrayToFloatArray(int[] bound) {
        // Copies the first eight ints as floats and ignores any extra values; an array shorter
        // than eight throws ArrayIndexOutOfBoundsException.
        float[] retBound = new float[8];

        //转成坐标
        retBound[0] = bound[0];
        retBound[1] = bound[1];
        retBound[2] = bound[2];
        retBound[3] = bound[3];
        retBound[4] = bound[4];
        retBound[5] = bound[5];
        retBound[6] = bound[6];
        retBound[7] = bound[7];

        return retBound;
    }

    /**
     * 将位图存入文件
     *
     * @param bm
     * @param path
     * @return
     */
    public Observable<Boolean> saveImage(final String path, Bitmap bm) {
        // 存盘

        return Observable.just(bm).map(new Function<Bitmap, Boolean>() {
            // The bitmap is captured at call time, but compression and writing run only when a
            // subscriber arrives.
            @Override
            public Boolean apply(@NonNull Bitmap bitmap) throws Exception {

                long time = System.currentTimeMillis();

                File file = new File(path);
                OutputStream fout = null;
                boolean saved = false;
                try {
                    fout = new FileOutputStream(file);
                    // PNG is lossless, so Bitmap.compress ignores the QUALITY value for this
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, fout);
                    fout.close();
                    saved = true;
                } catch (java.io.IOException eImage) {
                    eImage.printStackTrace();
                    return false;
                } finally {
                    // The bitmap is recycled on every path, so the caller must not draw or reuse
                    // it after this Observable runs.
                    bitmap.recycle();
                    if (fout != null) {
                        try {
                            fout.close();
                            LoggerUtil.d("保存图片用时：" + (System.currentTimeMillis() - time));

                            // A return in finally replaces the earlier return from the catch
                            // block. saved is true only when compress and the first close both
                            // finished without an IOException.
                            return saved;

                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                    }
                    // Reached when the file could not be opened or the second close failed, so the
                    // Observable emits false.
                    return false;
                }

            }
        });
    }

    /**
     * Clears only the application reference. The save and bound methods do not use it, so they
     * keep working afterwards.
     */
    public void destroy() {
        application = null;
    }

    public float getmScale() {
        return mScale;
    }

    /**
     * No method here assigns mEngineContext, so this returns the int default of 0.
     */
    public int getmEngineContext() {
        return mEngineContext;
    }


}
