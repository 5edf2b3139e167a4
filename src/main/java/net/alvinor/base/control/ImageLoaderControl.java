package net.alvinor.base.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.support.annotation.o;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.g.i;
import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.e;
import com.bumptech.glide.request.b.c;
import com.bumptech.glide.request.b.j;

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
        l.c(context)
                .a(url)
                .d(R.drawable.ic_placeholder)
                .f()
                .a(view);
    }

    public static void loadImageFap(final Context context, final ImageView view, String url) {
        l.c(context)
                .a(url)
                .d(R.drawable.ic_placeholder)
                .a(view);
    }

    /**
     * 展示图片，加载中显示占位图
     * @param context
     * @param view
     * @param url
     */
    public static void showImage(final Context context, final ImageView view, String url) {
        l.c(context)
                .a(url)
                .d(R.drawable.ic_placeholder)
                .a(DiskCacheStrategy.ALL)
                .f()
                .e()
                .a(view);
    }

    /**
     * 展示图片
     * @param context
     * @param view
     * @param url
     */
    public static void showImage(final Context context, final ImageView view, @o int url) {
        l.c(context)
                .a(url)
                .f()
                .e()
                .a(view);
    }

    public static void showImage(final Context context, final ImageView view, File url) {
        l.c(context)
                .a(url)
                .d(R.drawable.ic_placeholder)
                .e()
                .a(view);
    }

    public static void showImage(Context context, @o int errorDrawable, ImageView view, String url) {
        l.c(context)
                .a(url)
                .d(R.drawable.ic_placeholder)
                .j(errorDrawable)
                .a(DiskCacheStrategy.ALL)
                .f()
                .e()
                .a(view);
    }

    /**
     * 添加背景缩略图
     * @param context
     * @param view
     * @param url
     */

    public static void showThumbnailImage(final Context context, final ImageView view, String url) {
        l.c(context)
                .a(url)
                .d(R.drawable.ic_placeholder)
                .j(R.drawable.fao)
                .a(0.1f)
                .a(DiskCacheStrategy.ALL)
                .f()
                .e()
                .a(view);
    }

    /**
     * 显示图片
     * @param context
     * @param view
     * @param imageByte
     */
    public static void showImage(final Context context, final ImageView view, byte[] imageByte) {
        l.c(context)
                .a(imageByte)
                .d(R.drawable.ic_placeholder)
                .j(R.drawable.fao)
                .f()
                .e()
                .a(view);
    }

    public static void showImageCenter(final Context context, final ImageView view, String url) {
        l.c(context)
                .a(url)
                .f()
                .d()
                .a(view);
    }

    /**
     * 展示圆型图像
     * @param errorRes
     * @param imageView
     * @param url
     */
    public static void showRoundImage(final Context context, final int errorRes, final ImageView imageView, String url) {
        if (StringUtil.isNullOrEmpty(url))
            imageView.setImageResource(errorRes);
        else if (i.c())
            l.c(context)
                    .a(url)
                    .j()
                    .b(errorRes)
                    .d(errorRes)
                    .a(DiskCacheStrategy.NONE)
                    .f()
                    .b(new c(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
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
        l.c(context)
                .a(url)
                .a(new RotateTransformation(context, rotateRotationAngle))
                .d(R.drawable.ic_placeholder)
                .j(R.drawable.fao)
                .f()
                .e()
                .a(view);
    }

    public static Bitmap getBitmapFromUrl(Context context, String url) {
        Bitmap bitmap = null;
        try {
            bitmap = l.c(context).a(url)
                    .j()
                    .d(R.drawable.fao)
                    .f(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException e) {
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
            bitmap = l.c(context).a(url)
                    .j()
                    .a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .a(DiskCacheStrategy.SOURCE)
                    .f(Integer.MIN_VALUE, Integer.MIN_VALUE)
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
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        l.b(context).l();
                    }
                }).start();
            } else {
                l.b(context).l();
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
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                l.b(context).k();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理图片所有缓存
     */
    public static void clearImageAllCache(final Context context) {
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
            value = FileManager.getFolderSize(new File(context.getCacheDir() + "/" + "image_manager_disk_cache"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void showTopicImage(final Context context, final ImageView view, String url) {
        l.c(context)
                .a(url)
                .j(R.drawable.fao)
                .a(DiskCacheStrategy.SOURCE)
                .e()
                .a(view);
    }

    public static void showBitmapWithBitmapSize(Context context, final ImageView imgView, String url) {
        l.c(context)
                .a(url)
                .j()
                .b(new j<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.a.c<? super Bitmap> glideAnimation) {
                        imgView.setImageBitmap(resource);
                    }
                });
    }

    public static class RotateTransformation extends e {

        private float rotateRotationAngle = 0f;

        public RotateTransformation(Context context, float rotateRotationAngle) {
            super(context);
            this.rotateRotationAngle = rotateRotationAngle;
        }

        @Override
        protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.c pool, Bitmap toTransform, int outWidth, int outHeight) {

            Matrix matrix = new Matrix();

            matrix.postRotate(rotateRotationAngle);
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        }

        @Override
        public String getId() {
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
        l.c(context.getApplicationContext())
                .a(url)
                .a(DiskCacheStrategy.ALL)
                .a(imgView);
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
            bitmap = l.c(context.getApplicationContext()).a(url)
                    .j()
                    .f()
                    .f(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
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
    public static void loadlocaCallback(Context context, String url, j target) {
        l
                .c(context)
                .a(url)
                .j()
                .a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .a(DiskCacheStrategy.SOURCE)
                .b(target);
    }
}
