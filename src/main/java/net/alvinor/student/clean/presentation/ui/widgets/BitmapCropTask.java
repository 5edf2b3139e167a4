/*
 * Runs off the main thread to build one bitmap from regions of a downloaded image, then shows it
 * in the given ImageView. doInBackground fetches the image at the first bean's URL and cuts one
 * piece per xy entry through the application's unpack case. It then stitches the pieces together
 * with ImageUtil.addBitmapTowToOne. onPostExecute runs on the main thread and hands the result to
 * showResult, which sets it on the ImageView when it is not null.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.data.javabean.XyjsonBean;

/**
 * 异步切图
 */

public class BitmapCropTask extends AsyncTask {
    Context context;
    ImageView imageView;
    Bitmap cachedBitmap = null;

    public BitmapCropTask(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    // 拼接图片
    private Bitmap mergeBitmaps(List<Bitmap> list) {

        // The accumulator starts as null and each non-null piece is folded into it in list order,
        // so an empty list or a list of only nulls yields null.
        Bitmap bitmap = null;
        for (Bitmap itemBitmap : list) {
            if (itemBitmap != null) {
                bitmap = ImageUtil.addBitmapTowToOne(bitmap, itemBitmap);
            }
        }
        return bitmap;
    }

    protected Bitmap createMergedBitmap(XyjsonBean... params) {
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        // Only params[0] is read; any further beans passed to execute are ignored.
        Bitmap rawBitmap = ImageLoaderControl.getBitmapFromUrl(context, params[0].getImgurl());
        for (int j = 0; j < params[0].getXy().size(); j++) {
            // Each region's height, width, x and y are copied into the bean type that cuttingImg
            // accepts, tagged with the source image URL.
            S_TopicBean.QListBeanX.QBean.XyjsonBean xyjsonBean = new S_TopicBean.QListBeanX.QBean.XyjsonBean();
            xyjsonBean.setH(params[0].getXy().get(j).getH());
            xyjsonBean.setW(params[0].getXy().get(j).getW());
            xyjsonBean.setX(params[0].getXy().get(j).getX());
            xyjsonBean.setY(params[0].getXy().get(j).getY());
            xyjsonBean.setTrimImg(params[0].getImgurl());
            Bitmap itemBitmap = StudentApplication.getInstance().getUnPackCase().cuttingImg(rawBitmap, xyjsonBean);
            bitmaps.add(itemBitmap);


        }
        // The source bitmap is recycled only after the loop, because every cut in the loop reads
        // from it.
        rawBitmap.recycle();
        Bitmap bitmap = mergeBitmaps(bitmaps);
        return bitmap;
    }

    protected void showResult(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            imageView.setImageBitmap(result);
            if (result.isRecycled())
                result.recycle();
            if (cachedBitmap != null && cachedBitmap.isRecycled()) {
                cachedBitmap.isRecycled();
                cachedBitmap = null;
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The first execute argument must be an XyjsonBean, or this cast throws on the worker
        // thread.
        return createMergedBitmap((XyjsonBean) params[0]);

    }

    @Override
    protected void onPostExecute(Object o) {
        // The worker's Object result is cast back to Bitmap; a null result leaves the ImageView
        // unchanged.
        showResult((Bitmap) o);
    }
}
