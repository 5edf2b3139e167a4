/*
 * Lets the student crop a photographed question. initViews loads the image from the Uri extra at
 * full size into the crop view, applies any crop rectangle passed with it, and asks the presenter
 * for the question's original image, which comes back through show into ivTrim. Confirming crops
 * asynchronously. onCropImageComplete then stores the bitmap in the static resultBitmap and opens
 * the result screen, and a RESULT_OK from that screen finishes this one with RESULT_OK too.
 * Retaking a photo opens the camera screen, and a result code of 22 loads the new file back into
 * the crop view.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.widget.cropper.CropImageView;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.ToastView;
import net.alvinor.student.clean.presentation.presenter.OrgImgPresenter;

/**
 * 裁剪页面
 */
public class S_TrimActivity extends BaseInitActivity implements CropImageView.OnCropImageCompleteListener, ToastView {

    public static final int REQUECODE = 123;
    private Unbinder unbinder;
    private OrgImgPresenter presenter;
    /**
     * Holds the last url given to show and is passed to the camera screen when retaking. It stays
     * empty until the presenter answers.
     */
    private String currentPath ="";

    @BindView(R.id.mCropView)
    CropImageView mCropView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_trim_one)
    ImageView ivTrim;
    @BindView(R.id.rlayout_trim)
    RelativeLayout rlayoutTrim;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_trim)
    TextView tvTrim;

    public static final int RE_CAMERA_RESULT_CODE = 2168;
    /**
     * Static handoff to the result screen, which reads it in showResult instead of receiving it in
     * an Intent. It holds the most recent crop until the next crop replaces it.
     */
    public static Bitmap resultBitmap;

    @Override
    protected void initViews() {

        setContentView(R.layout.activity_trim_s);
        unbinder = ButterKnife.bind(this);
        presenter = new OrgImgPresenter(this);

        String uri = getIntent().getStringExtra("Uri");
        // SIZE_ORIGINAL makes Glide decode the bitmap at full size, so cropping works on the
        // source pixels rather than a scaled copy.
        Glide.with(this).load(uri).asBitmap().override(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                mCropView.setImageBitmap(resource);
                // The rectangle is applied inside the load callback, after the bitmap is set. With
                // no rectangle extra, the crop view keeps its own default area.
                Rect rect = getIntent().getParcelableExtra("serializable_object");
                if(rect != null){
                    mCropView.setCropRect(rect);
                }
            }
        });

        // The crop view reports the result of getCroppedImageAsync through this listener, which
        // means onCropImageComplete.
        mCropView.setOnCropImageCompleteListener(this);
        tvTitle.setText("题目裁剪");


        // The question id and work id extras select the original image, and the presenter reports
        // it through show.
        presenter.loadOrgImg(getIntent().getStringExtra("qId"), getIntent().getStringExtra("workId"));

    }



    @Override
    protected void initTitle() {
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        handleCropResult(result);
    }

    /**
     * When there is no error and the bitmap is null, nothing happens. When there is an error, it
     * is logged and a long toast shows its message.
     */
    private void handleCropResult(CropImageView.CropResult result) {
        if (result.getError() == null) {
            if (result.getBitmap() != null) {
                resultBitmap = result.getBitmap();
                // Request code 123 matches REQUECODE. A RESULT_OK coming back is handled in
                // onActivityResult.
                startActivityForResult(StudentIntents.trimResultIntent(this, getIntent().getStringExtra("work_title")), 123);
            }
        } else {
            Log.e("AIC", "Failed to crop image", result.getError());
            Toast.makeText(this, "Image crop failed: " + result.getError().getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.ic_back, R.id.iv_tag, R.id.tv_trim, R.id.rlayout_trim, R.id.tv_recamera, R.id.ib_enter, R.id.tv_rotate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_recamera:
                // Retake opens the camera with a fresh single-question case and the current
                // original-image url, using request code 1.
                startActivityForResult(StudentIntents.hwCameraIntent(this, createCameraCase(), true, true, false, currentPath), 1);
                break;
            case R.id.ib_enter:
                // Cropping runs asynchronously, and the bitmap comes back through
                // onCropImageComplete.
                mCropView.getCroppedImageAsync();
                break;
            case R.id.tv_rotate:
                // Each tap turns the image a further 90 degrees.
                mCropView.rotateImage(90);
                break;
            // iv_tag and tv_trim both show the overlay layout, and tv_trim also shows ivTrim.
            // Tapping the overlay hides it again.
            case R.id.iv_tag:
                rlayoutTrim.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_trim:
                ivTrim.setVisibility(View.VISIBLE);
                rlayoutTrim.setVisibility(View.VISIBLE);
                break;
            case R.id.rlayout_trim:
                rlayoutTrim.setVisibility(View.GONE);
                break;

        }
    }
    /**
     * Builds a one-entry camera case. The current time in milliseconds, as text, serves as both
     * the case id and the single bean's id.
     */
    private CameraCase createCameraCase(){
        String qId = String.valueOf(System.currentTimeMillis());
        ArrayList<CameraBean> beans = new ArrayList<>();
        CameraBean bean = new CameraBean(qId, 1, "0");
        beans.add(bean);
        CameraCase cameraCase = new CameraCase(qId, beans);
        return cameraCase;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch checks only resultCode, not requestCode, so any child screen returning
        // RESULT_OK closes this one with RESULT_OK.
        switch (resultCode) {
            case RESULT_OK:
                setResult(RESULT_OK);
                finish();
                break;
            // Result code 22 carries the new photo's file path in the path extra. The file is
            // decoded and passed to ImageUtil.compressPic, and the returned file name is loaded
            // into the crop view.
            case 22:
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(data.getStringExtra("path"), options);

                    String fileName;
                    try {
                        fileName = ImageUtil.compressPic(bm, data.getStringExtra("path"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        fileName = "";
                    }
                    mCropView.setImageUriAsync(Uri.fromFile(new File(fileName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void show(String url) {
        try {
            currentPath = url;
            // An empty url hides both the tag icon and the trim text, so the original-image
            // overlay cannot be opened.
            if(TextUtils.isEmpty(url)){
                tvTrim.setVisibility(View.GONE);
                ivTag.setVisibility(View.GONE);
            }
            // The image is loaded into ivTrim even when the url is empty.
            Glide.with(this).load(url).into(ivTrim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and the views unbound after super.onDestroy. unbinder is then
        // nulled to release the binding.
        presenter.destroy();
        unbinder.unbind();
        unbinder=null;
    }

}
