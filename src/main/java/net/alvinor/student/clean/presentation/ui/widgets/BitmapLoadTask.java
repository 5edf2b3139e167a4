package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.student.R;

/**
 * Loads one image URL in the background, fits it to the screen width minus dp_30 (as
 * StitchBitmapTask does) and shows it in the ImageView. A failed load leaves the view unchanged.
 */
public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

    private final ImageView imageView;
    private final Context context;

    public BitmapLoadTask(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        Bitmap bitmap = ImageLoaderControl.getBitmapFromUrl(context, urls[0]);
        if (bitmap == null) {
            return null;
        }
        float maxWidth = DisplayUtil.getScreenWidth(context) - context.getResources().getDimension(R.dimen.dp_30);
        // Small crops are enlarged only when more than three times narrower; wide images shrink.
        if (maxWidth / bitmap.getWidth() > 3 || bitmap.getWidth() > maxWidth) {
            bitmap = ImageUtil.getScaleBitmap(bitmap, maxWidth / bitmap.getWidth());
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
