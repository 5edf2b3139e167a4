/*
 * Static helpers that build Glide 3 requests, each choosing a source, placeholder and error
 * drawables, cropping, disk cache strategy and animation. Most helpers bind the result to an
 * ImageView asynchronously. The getBitmap and loadBitmap variants block on Glide's future and
 * return the Bitmap, or null on failure, so they must run off the main thread. The cache helpers
 * clear Glide's disk cache on a background thread and its memory cache only on the main thread,
 * delete the external cache folder, and measure the internal one. RotateTransformation supplies a
 * rotation that Glide can cache per angle.
 */
package net.alvinor.base.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.concurrent.ExecutionException;

import net.alvinor.base.R;
import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.util.StringUtil;

public class ImageLoaderControl {
    public static final String ASSET = "asset:///";
    public static final String RES = "res://";
    public static final String FILE = "file://";
    public static final String CONTENT = "content://";

    public static void loadImage(final Context context, final ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .centerCrop()
                .into(view);
    }

    /**
     * No explicit crop is requested, so Glide 3 picks the fit from the ImageView's scale type.
     */
    public static void loadImageFap(final Context context, final ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .into(view);
    }

    /**
     * 展示图片，加载中显示占位图
     * @param context
     * @param view
     * @param url
     */
    public static void showImage(final Context context, final ImageView view, String url) {
        // DiskCacheStrategy.ALL stores both the downloaded source and the resized result, so later
        // loads of the same URL at the same size skip decoding and resizing.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(view);
    }

    /**
     * 展示图片
     * @param context
     * @param view
     * @param url
     */
    public static void showImage(final Context context, final ImageView view, @DrawableRes int url) {
        // A drawable resource is loaded with no placeholder, so the view keeps its previous
        // content until the crossfade starts.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .crossFade()
                .into(view);
    }

    /**
     * A file source is loaded without centerCrop, so the view's scale type decides the fit.
     */
    public static void showImage(final Context context, final ImageView view, File url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .crossFade()
                .into(view);
    }

    /**
     * Same as the String overload, plus an error drawable chosen by the caller for a failed load.
     */
    public static void showImage(Context context, @DrawableRes int errorDrawable, ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(view);
    }

    /**
     * 添加背景缩略图
     * @param context
     * @param view
     * @param url
     */

    public static void showThumbnailImage(final Context context, final ImageView view, String url) {
        // thumbnail(0.1f) loads a copy at a tenth of the target size first. For a 1000x800 view
        // that is about 100x80, shown until the full image arrives.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.fao)
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(view);
    }

    /**
     * 显示图片
     * @param context
     * @param view
     * @param imageByte
     */
    public static void showImage(final Context context, final ImageView view, byte[] imageByte) {
        // The bytes are decoded from memory, so no network or file access takes place.
        Glide.with(context)
                .load(imageByte)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.fao)
                .centerCrop()
                .crossFade()
                .into(view);
    }

    /**
     * dontAnimate swaps the image in at once, with no placeholder and no crossfade.
     */
    public static void showImageCenter(final Context context, final ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .dontAnimate()
                .into(view);
    }

    /**
     * 展示圆型图像
     * @param errorRes
     * @param imageView
     * @param url
     */
    public static void showRoundImage(final Context context, final int errorRes, final ImageView imageView, String url) {
        // A null or empty URL shows errorRes directly without Glide. When called off the main
        // thread with a URL, neither branch runs and the view is left unchanged.
        if (StringUtil.isNullOrEmpty(url))
            imageView.setImageResource(errorRes);
        else if (Util.isOnMainThread())
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .error(errorRes)
                    .placeholder(errorRes)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // super sets the square bitmap first, and it is then replaced by a
                            // circular RoundedBitmapDrawable built from the same bitmap.
                            super.setResource(resource);
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
    }

    public static void transformImage(Context context,
                                      ImageView view,
                                      String url,
                                      float rotateRotationAngle) {
        Glide.with(context)
                .load(url)
                .transform(new RotateTransformation(context, rotateRotationAngle))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.fao)
                .centerCrop()
                .crossFade()
                .into(view);
    }

    /**
     * Integer.MIN_VALUE is Glide 3's original-size marker, so the bitmap is decoded at full source
     * size. An interrupt restores the thread's interrupt flag and returns null.
     */
    public static Bitmap getBitmapFromUrl(Context context, String url) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context).load(url)
                    .asBitmap()
                    .placeholder(R.drawable.fao)
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取图片并保存到本地
     */
    public static Bitmap getBitmapAndToSd(Context context, String url) {
        Bitmap bitmap = null;
        try {
            // DiskCacheStrategy.SOURCE keeps the original downloaded data on disk, and override
            // plus into with the original-size marker decode it unscaled. Any failure returns
            // null.
            bitmap = Glide.with(context).load(url)
                    .asBitmap()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 清理图片磁盘缓存
     */
    public static void clearImageDiskCache(final Context context) {
        try {
            // Glide requires the disk cache to be cleared off the main thread. From the main
            // thread a new thread does the work and this method returns before it finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理图片内存缓存
     */
    public static void clearImageMemoryCache(final Context context) {
        try {
            // Glide's clearMemory must run on the main thread. From any other thread this method
            // does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理图片所有缓存
     */
    public static void clearImageAllCache(final Context context) {
        // On the main thread the disk clear is still running in the background while the memory
        // cache and the external folder are cleared.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        String ImageExternalCatchDir = context.getExternalCacheDir() + "/" + "image_manager_disk_cache";
        FileManager.deleteFolderFile(ImageExternalCatchDir, true);
    }

    /**
     * 获取Glide造成的缓存大小
     * @return CacheSize
     */
    public static Long getCacheSize(Context context) {
        Long value = 0L;
        try {
            // Measures only the internal cache folder, not the external one that
            // clearImageAllCache also deletes. Any exception gives 0.
            value = FileManager.getFolderSize(new File(context.getCacheDir() + "/" + "image_manager_disk_cache"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * No placeholder is set, and only the original source is cached on disk, so each view size is
     * decoded again from it.
     */
    public static void showTopicImage(final Context context, final ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .error(R.drawable.fao)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()
                .into(view);
    }

    /**
     * The SimpleTarget is not bound to the view, so a later load into the same ImageView does not
     * cancel this one. The bitmap arrives at full source size.
     */
    public static void showBitmapWithBitmapSize(Context context, final ImageView imgView, String url) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imgView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Rotates the whole bitmap about its origin and ignores outWidth and outHeight. createBitmap
     * then fits the bounds, so 90 degrees turns a 400x300 bitmap into 300x400.
     */
    public static class RotateTransformation extends BitmapTransformation {

        private float rotateRotationAngle = 0f;

        public RotateTransformation(Context context, float rotateRotationAngle) {
            super(context);
            this.rotateRotationAngle = rotateRotationAngle;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

            Matrix matrix = new Matrix();

            matrix.postRotate(rotateRotationAngle);
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        }

        @Override
        public String getId() {
            // The angle is part of the cache key, e.g. "rotate90.0", so results for different
            // angles never share a cached entry.
            return "rotate" + rotateRotationAngle;
        }
    }

    /**
     * 将活动预加载到内存中
     * @param context
     * @param url
     * @param imgView
     */
    public static void preload(Context context, String url, final ImageView imgView) {
        // Uses the application context, so the request follows the application's lifecycle rather
        // than the caller's, and the result still goes into the given view.
        Glide.with(context.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgView);
    }


    /**
     * 得到一张SD卡原图Bitmap
     * @param context
     * @param url
     * @return
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Bitmap bitmap = null;
        try {
            // centerCrop at the original-size marker keeps the source dimensions. Like the other
            // blocking getters, it returns null on interruption or failure.
            bitmap = Glide.with(context.getApplicationContext()).load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }



    /**
     * 得到本地或者网络上的图片
     *
     * @param context
     * @param url
     * @param target
     */
    public static void loadlocaCallback(Context context, String url, SimpleTarget target) {
        // The caller's target receives the bitmap decoded at original size, with the source cached
        // on disk. Only the target controls what is done with it.
        Glide
                .with(context)
                .load(url)
                .asBitmap()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(target);
    }
}
