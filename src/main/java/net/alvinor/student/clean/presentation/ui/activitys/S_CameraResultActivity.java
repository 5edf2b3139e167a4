/*
 * Shows a captured photo from the trimmed-image path in the incoming CameraBean and lets the user
 * accept it, retake it or abandon the capture, reporting the choice to the caller through
 * setResult. initViews binds the views, creates the upload presenter and loads the bean, so
 * cameraBean and presenter are set before any click handler can run. Accepting returns RESULT_OK
 * with type 1 and finishes at once. A background thread then decodes and recompresses the image to
 * the enhance path and hands the bean to the presenter for upload. Back and retake return result
 * code 9 with type 0, and confirming exit from the bottom dialog returns 333 with no data.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.presentation.presenter.CameraUploadPresenter;

public class S_CameraResultActivity extends BaseInitActivity {

    /**
     * Filled by Glide with the trimmed photo; assigned during ButterKnife.bind in initViews.
     */
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    /*退出弹出框*/
    private Dialog exitDialog;
    /**
     * Created in initPresenter and used from the background thread that starts when the photo is
     * accepted.
     */
    private CameraUploadPresenter presenter;
    /**
     * Read from the "camera_bean" extra in loadCameraBean and passed back unchanged in each result
     * intent that carries data.
     */
    private CameraBean cameraBean;

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, which looks up ivPhone and the click
        // targets in it.
        setContentView(R.layout.activity_s_camera_result);
        ButterKnife.bind(this);

        // Both the presenter and the bean must exist before the user can press accept, because
        // that path uses both.
        initPresenter();
        loadCameraBean();

    }

    private void initPresenter() {
        presenter = new CameraUploadPresenter();
    }

    /**
     * 加载图片到本地查看
     */
    private void loadCameraBean() {

        // The caller must put a CameraBean under "camera_bean" whose scanner data has a trimmed
        // image path; if the extra is missing, getSerializableExtra gives null and the next line
        // throws.
        cameraBean = (CameraBean) getIntent().getSerializableExtra("camera_bean");

        Log.i("debug", "c显示  " + cameraBean.getScannerTailor().getmOriTrimImagePath());

        Glide.with(this)
                .load(cameraBean.getScannerTailor().getmOriTrimImagePath())
                .into(ivPhone);
    }

    /**
     * 退出提示
     */
    public void showExitDialog() {
        // The dialog is built and wired only on the first call; later calls reuse the same
        // instance and just show it again.
        if (exitDialog == null) {
            exitDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_camera_back_enter, null);

            TextView tvEnterExit = (TextView) dialogView.findViewById(R.id.tv_entet_exit);
            TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_entet_exit);
            tvTitle.setText("还没完成，确认退出拍照吗？");
            tvContent.setText("确认退出");

            // Confirm dismisses the dialog, returns result code 333 with no data intent and closes
            // the screen.
            tvEnterExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    setResult(333, null);
                    finish();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.setContentView(dialogView);
            Window dialogWindow = exitDialog.getWindow();
            // Anchors the dialog at the bottom of the window, and lp.y lifts it 20 pixels from
            // that edge.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 20;
            dialogWindow.setAttributes(lp);
            exitDialog.show();
        } else {
            exitDialog.show();
        }
    }


    /**
     * Handles the four views wired by the binding class; back and retake share the same path
     * through onBackPressed.
     */
    @OnClick({R.id.ic_back, R.id.tv_recamera, R.id.tv_exit, R.id.llayout_usable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_recamera:
                onBackPressed();
                break;
            case R.id.tv_exit:
                showExitDialog();
                break;
            case R.id.llayout_usable:
                // The result is set before the work starts and before finish, so the caller gets
                // RESULT_OK, type 1 and the bean while decoding and upload carry on.
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                intent.putExtra("camera_bean", cameraBean);
                setResult(RESULT_OK,intent);
                // Decoding, compressing and uploading run off the main thread, and the activity
                // finishes without waiting; the thread keeps its own references to cameraBean and
                // presenter.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = null;
                        try {
                            bitmap = BitmapFactory.decodeFile(cameraBean.getScannerTailor().getmOriTrimImagePath(), options);
                        } catch (OutOfMemoryError e) {
                            // 内存不足时 bitmap 保持为 null
                        } finally {
                            try {
                                // Writes a compressed copy of the decoded photo to the bean's
                                // enhance path, then frees the bitmap's memory.
                                ImageUtil.compressPic(bitmap, cameraBean.getScannerTailor().getEnhancePath());
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                            }
                        }
                        // Upload runs after the compression step even when that step threw an
                        // exception or ran out of memory, because both are caught above.
                        presenter.uploadHandinImage(cameraBean);
                    }
                }).start();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back and retake report result code 9 with type 0 and the bean, so the caller can tell a
        // retake from an accept (type 1).
        Intent intent = new Intent();
        intent.putExtra("type", 0);
        intent.putExtra("camera_bean", cameraBean);
        setResult(9, intent);
        finish();
        super.onBackPressed();
    }
}
