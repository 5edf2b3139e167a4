/*
 * Runs as an AsyncTask that builds one picture from cut-out regions of remote images and shows it
 * in an ImageView or PhotoView. In the background, cutImages loads each bean's image by URL and
 * cuts one piece per xy rectangle through the application's unpack helper. stitch then joins the
 * pieces, scales the result to the screen width and optionally draws a border. onPostExecute
 * passes the bitmap to showBitmap on the UI thread. Each instance targets whichever view its
 * constructor received.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.widget.photoview.PhotoView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.data.javabean.XyjsonBean;

public class StitchBitmapTask extends AsyncTask
{

    Context context;

    ImageView imageView;

    Bitmap cachedBitmap = null;

    boolean enabled;

    /**
     * When true, stitch draws a 2 px grey border around the final bitmap.
     */
    boolean withBorder;
    private PhotoView photoView;

    @Override
    protected Object doInBackground(Object[] params) {
        // The raw task delivers its parameters as Object[]. Copying them into XyjsonBean[] throws
        // ArrayStoreException if any parameter is another type.
        return cutImages(Arrays.copyOf(params, params.length, XyjsonBean[].class));
    }

    @Override
    protected void onPostExecute(Object o) {
        // A null result (bad input or nothing cut) leaves the target view unchanged.
        showBitmap((Bitmap)o);
    }

    /**
     * Each constructor sets only one of imageView and photoView; the other stays null and is
     * skipped in showBitmap.
     */
    public StitchBitmapTask(ImageView imageView, Context context,boolean enabled,boolean withBorder)
    {
        this.imageView=imageView;
        this.context=context;
        this.enabled=enabled;
        this.withBorder=withBorder;
    }

    //设置切图图片PhotoView
    public StitchBitmapTask(PhotoView photoView, Context context,boolean enabled,boolean withBorder){

        this.photoView=photoView;
        this.context=context;
        this.enabled=enabled;
        this.withBorder=withBorder;

    }

    protected Bitmap cutImages(XyjsonBean... xyjsonBeans)
    {
         /*得到每个切图*/
        List<Bitmap> bitmapList = new ArrayList<>();
        Bitmap bitmap;
        try
        {
            // Only the first bean is checked here. A null array, a null first bean or an empty
            // rectangle list on it returns null before any image is loaded.
            if (xyjsonBeans == null || xyjsonBeans[0] == null || CollectionUtils.isEmpty(xyjsonBeans[0].getXy())) {
                return null;
            }
            Bitmap ori;
            for (int i = 0; i < xyjsonBeans.length; i++)
            {
                // One image load per bean on the background thread. All of that bean's rectangles
                // are cut from this single bitmap.
                ori = ImageLoaderControl.getBitmapFromUrl(context, xyjsonBeans[i].getImgurl());
                for (int j = 0; j < xyjsonBeans[i].getXy().size(); j++)
                {
                    if(CollectionUtils.isNotEmpty(xyjsonBeans[i].getXy())){
                        S_TopicBean.QListBeanX.QBean.XyjsonBean cutImgbean = new S_TopicBean.QListBeanX.QBean.XyjsonBean();
                        cutImgbean.setH(xyjsonBeans[i].getXy().get(j).getH());
                        cutImgbean.setW(xyjsonBeans[i].getXy().get(j).getW());
                        cutImgbean.setX(xyjsonBeans[i].getXy().get(j).getX());
                        cutImgbean.setY(xyjsonBeans[i].getXy().get(j).getY());
                        cutImgbean.setTrimImg(xyjsonBeans[i].getImgurl());
                        // Each rectangle carries the bean's x, y, w, h and image URL into the cut
                        // helper. A null piece is allowed and is skipped in stitch.
                        bitmapList.add(StudentApplication.getInstance().getUnPackCase().cuttingImg(ori, cutImgbean));
                    }

                }
            }
        }
        catch (Exception e)
        {
            // On any exception the pieces cut so far are still stitched, so a partial picture can
            // appear.
            e.printStackTrace();
        }
          /*拼接图片*/
        bitmap = stitch(bitmapList);
        return bitmap;
    }

    /**
     * The result starts as null and each non-null piece is merged into it in list order. With no
     * usable pieces the result is null.
     */
    private Bitmap stitch(List<Bitmap> bitmapList) {
        Bitmap bitmap = null;
        try
        {
            for (Bitmap bitmap1 : bitmapList)
            {
                if (bitmap1 != null)
                {
                    bitmap = ImageUtil.addBitmapTowToOne2(bitmap, bitmap1);
                }
            }

            // The available width is screenWidth minus dp_30. Example: with 1080 px and dp_30 at
            // 90 px it is 990. A 300 px wide image gives ratio 3.3 > 3 and is enlarged to 990. A
            // 400 px image gives 2.475 and is left as is. A 1200 px image gives 0.825 and is
            // shrunk to 990.
            int screenWidth = DisplayUtil.getScreenWidth(context);
            if(bitmap!=null)
            {
                if((screenWidth-context.getResources().getDimension(R.dimen.dp_30))/bitmap.getWidth()>3)
                {
                    bitmap=ImageUtil.getScaleBitmap(bitmap, (screenWidth-context.getResources().getDimension(R.dimen.dp_30))/bitmap.getWidth());
                }
                else
                {
                    if(bitmap.getWidth()>screenWidth-context.getResources().getDimension(R.dimen.dp_30))
                    {
                        bitmap=ImageUtil.getScaleBitmap(bitmap, (screenWidth-context.getResources().getDimension(R.dimen.dp_30))/bitmap.getWidth());
                    }
                }

                if(withBorder)
                {
                    int strokeWidth= 2;
                    int strokeColor = 0xFF999999;
                    ImageUtil.setBitmapBorder(bitmap, strokeColor, strokeWidth, bitmap.getWidth(),
                            bitmap.getHeight());
                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void showBitmap( Bitmap bitmap)
    {
        super.onPostExecute( bitmap );
        // Both targets are updated when both are set; a null bitmap skips everything.
        if (bitmap != null)
        {
            try
            {
                if(imageView!=null)
                {
                    imageView.setImageBitmap(bitmap);
                }

                if(photoView != null) {

                    photoView.setImageBitmap(bitmap);

                }

                //回收bitmap
                if (bitmap.isRecycled())
                {
                    bitmap.recycle();
                }
                if(cachedBitmap != null && cachedBitmap.isRecycled())
                {
                    cachedBitmap.isRecycled();
                    cachedBitmap=null;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

}
