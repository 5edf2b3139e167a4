/*
 * Full-screen viewer for one image. It loads the address from the ImgUrl intent extra with Glide,
 * or shows the bitmap stored in a static field through setBitmap. Because onDestroy clears that
 * static bitmap, a caller that passes no address must call setBitmap again before each launch.
 * Tapping the image closes the viewer.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.graphics.Bitmap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.widget.photoview.PhotoView;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.XyjsonBean;

public class S_ZoomingPhoneActivity extends BaseInitActivity {
    // Shown when no image URL is passed in the intent
    public static Bitmap bitmap = null;
    @BindView(R.id.photoview)
    PhotoView photoview;
    private String imgUrl;
    private XyjsonBean item;
    private List<XyjsonBean> items;
    private int position;
    private String text;
    private XyjsonBean[] itemArray;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s__zooming_phone);
        ButterKnife.bind(this);
        // The key must match the one the launching code used.
        imgUrl = getIntent().getStringExtra("ImgUrl");
        loadImage();
    }

    private void loadImage() {
        photoview.enable();
        photoview.enableRotate();

        // With no address, the static bitmap is shown, and it stays null if setBitmap was not
        // called first.
        if (StringUtil.isEmpty(imgUrl)) {
            photoview.setImageBitmap(bitmap);
        } else {
            Glide.with(this).load(imgUrl).into(photoview);
        }
    }

    /**
     * The static field is shared by every instance, so it must be set before startActivity.
     */
    public static void setBitmap(Bitmap bm) {
        bitmap = bm;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets the bitmap be freed and keeps it from showing in a
        // later launch.
        if (bitmap != null) {
            bitmap = null;
        }
    }

    /**
     * The whole image is the close target: one tap finishes the activity.
     */
    @OnClick(R.id.photoview)
    public void onViewClicked() {
        finish();
    }
}
