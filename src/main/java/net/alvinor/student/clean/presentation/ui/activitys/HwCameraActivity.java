/*
 * Runs a camera screen that photographs numbered pages and sends each shot to follow-up screens,
 * using intent flags to choose between multi-page, single, again and trim modes. A CameraBlock
 * captures the picture and calls cameraCallback, which hands the bytes to CameraPresenter2. The
 * presenter calls back through the PreviewView methods to open the trim, result or preview screen
 * or to refresh the page list. Those screens report back in onActivityResult, which updates the
 * presenter's added-page list and moves on to the next page. EventBus events collect page numbers
 * for onComplete and switch the hint layout between portrait and the two landscape orientations.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.event.CameraEvent;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.block.CameraBlock;
import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.Tasks;
import net.alvinor.base.util.ViewUtil;
import net.alvinor.base.widget.cameraview.CameraView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PhoneEvent;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.presentation.contract.PreviewView;
import net.alvinor.student.clean.presentation.presenter.CameraPresenter2;
import net.alvinor.student.clean.presentation.ui.widgets.RotateLeftTextView;
import net.alvinor.student.clean.presentation.ui.widgets.RotateRightTextView;
import net.alvinor.student.clean.presentation.ui.widgets.OrientationSensorManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述:  拍照页
 */

public class HwCameraActivity extends BaseInitActivity implements CameraBlock.CameraListener, PreviewView {
    /**
     * Request code for every screen started for a result here; onActivityResult treats RESULT_OK
     * and RESULT_CANCELED as page results only when this code matches.
     */
    public static final int REQUECODE = 666;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_page_no)
    TextView tvPageNo;
    @BindView(R.id.ib_camera)
    ImageButton ibCamera;
    @BindView(R.id.ib_album)
    ImageButton ibAlbum;
    @BindView(R.id.iv_trim)
    ImageView ivTrim;
    @BindView(R.id.llayout_trim)
    LinearLayout layoutTrim;
    @BindView(R.id.rlayout_trim)
    RelativeLayout rlayoutTrim;
    @BindView(R.id.clayout_two)
    ConstraintLayout clayout_two;
    @BindView(R.id.v_camera)
    CameraView v_camera;
    @BindView(R.id.ib_flash_one)
    ImageButton ibFlashOne;
    @BindView(R.id.ib_flash_two)
    ImageButton ibFlash;
    @BindView(R.id.llayout_page)
    LinearLayout llayoutPage;
    @BindView(R.id.tv_left_top)
    RotateLeftTextView tvLeftTop;
    @BindView(R.id.tv_right_top)
    RotateRightTextView tvRightTop;
    @BindView(R.id.tv_top)
    TextView tvTop;

    //拍照声音
    int soundId;
    private boolean flashOn = false;
    private CameraPresenter2 presenter;
    private Dialog exitDialog;
    //摄像框绑定
    private CameraBlock cameraBlock;
    /**
     * Plays the shutter sound on the system stream with at most 10 simultaneous streams; it is
     * released in onDestroy.
     */
    SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
    private boolean singleMode;
    private boolean againMode;
    private boolean trimMode;
    private String imageUrl;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        Log.i("debug", "onCreate");
        // The layout must be set before ButterKnife.bind, or the bound view fields below would
        // find nothing.
        setContentView(R.layout.activity_hw_camera);
        // All three flags default to false: is_single returns one photo to the caller, is_again
        // passes a RESULT_OK from the trim screen back up, and is_trim returns the trimmed image
        // path with result code 22.
        singleMode = this.getIntent().getBooleanExtra("is_single", false);
        againMode = this.getIntent().getBooleanExtra("is_again", false);
        trimMode = this.getIntent().getBooleanExtra("is_trim", false);
        imageUrl = this.getIntent().getStringExtra("url");
        cameraBlock = new CameraBlock(this);
        ButterKnife.bind(this);
        // SoundPool loading is asynchronous, so a play call made before this load completes may
        // produce no sound.
        soundId = soundPool.load(this, R.raw.camera_music, 1);
        presenter = new CameraPresenter2(this);
        presenter.initCamera();
        cameraBlock.setCameraListener(this);
        //摄像框
        getUiBlockManager().addBlock(R.id.include_camera, cameraBlock);
        // These animations have to exist before any CameraEvent 902 to 904 arrives, because those
        // handlers start them.
        fadeAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        rightRoundAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.right_round);
        leftRoundAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.left_round);
        // Trim mode shows the alternate flash button and the reference image from the url extra,
        // and hides the page number.
        if (trimMode) {
            ibFlash.setVisibility(View.GONE);
            ibFlashOne.setVisibility(View.VISIBLE);
            layoutTrim.setVisibility(View.VISIBLE);
            Glide.with(this).load(getIntent().getStringExtra("url")).into(ivTrim);
            tvPageNo.setVisibility(View.GONE);
            tvHint.setText("请让题目及您的作答\n在白线区域内");
        }
        if (againMode) {
            tvPageNo.setVisibility(View.GONE);
            tvHint.setText("请让题目及您的作答\n在白线范围内");
        }
        // A page number of -1 means the current page has none, so its label is hidden; toTrimPage
        // likewise sends an empty string for -1.
        if (presenter.getCurrentBean().getPageNo() == -1) {
            tvPageNo.setVisibility(View.GONE);
        }
        // Registration comes last so that events delivered on the main thread find the views, the
        // animations and cameraBlock ready; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // onStart and onStop skip the orientation helper while it is still null.
        orientationHelper = OrientationSensorManager.getInstance(getApplicationContext());
    }

    @RequiresApi(api = 23)
    @OnClick({R.id.btn_complete, R.id.ib_close, R.id.ib_flash_one, R.id.ib_flash_two,
            R.id.llayout_trim, R.id.ib_album, R.id.ib_camera, R.id.rlayout_trim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                onBackPressed();
                break;
            case R.id.ib_close:
                showExitDialog();
                break;
            case R.id.ib_flash_one:
            case R.id.ib_flash_two:
                // Only a return value of 1 counts as flash on. Either flash button updates the
                // icons of both flash buttons.
                if (cameraBlock.autoFlash() == 1) {
                    flashOn = true;
                    ibFlash.setImageResource(R.mipmap.ic_flash_open);
                    ibFlashOne.setImageResource(R.mipmap.ic_flash_open);
                } else {
                    flashOn = false;
                    ibFlash.setImageResource(R.mipmap.ic_flash_close);
                    ibFlashOne.setImageResource(R.mipmap.ic_flash_close);
                }
                break;
            case R.id.llayout_trim:
                rlayoutTrim.setVisibility(View.VISIBLE);
                break;
            case R.id.ib_album:
                try {
                    // Opens the preview for the last added page. With an empty list, get(-1)
                    // throws and the catch swallows it, so the tap does nothing.
                    toPreviewPage(presenter.getCameraCase2().getAddPageList().get(presenter.getCameraCase2().getAddPageList().size() - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ib_camera:
                // Sets the shutter button's state to false before capturing; toTrimPage and
                // showMessage set it back to true.
                ViewUtil.updateBtnState(ibCamera, false);
                cameraBlock.takePicture();
                // Plays the loaded sound once at full left and right volume, priority 0, no loop,
                // normal rate.
                soundPool.play(soundId, 1, 1, 0, 0, 1);
                break;
            case R.id.rlayout_trim:
                rlayoutTrim.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press opens the exit dialog and is consumed by returning true; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
            showExitDialog();
        else
            return super.onKeyDown(keyCode, event);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes permission results to the camera block only, without calling super.
        if (cameraBlock != null)
            cameraBlock.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void cameraCallback(byte[] data) {
        // Sends the captured bytes together with the current on-screen heights of v_camera and
        // clayout_two to the presenter.
        showLoading();
        presenter.handlePhoto(data, v_camera.getHeight(), clayout_two.getHeight());
    }

    @Override
    public void onCameraViewClick() {

    }

    @Override
    public void onFlashListener(String state) {
        // "auto" toggles the flash again and shows the camera icon, "off" shows the closed icon,
        // and any other value shows the open icon; state must not be null.
        if (state.equals("auto")) {
            cameraBlock.toggleFlash();
            ibFlash.setImageResource(R.mipmap.ic_btn_camera);
        } else if (state.equals("off")) {
            ibFlash.setImageResource(R.mipmap.ic_flash_close);
        } else {
            ibFlash.setImageResource(R.mipmap.ic_flash_open);
        }
    }

    @Override
    public void toTrimPage(CameraBean cameraBean) {
        // Again mode opens the trim screen with the page number as text, for example 4 becomes "4"
        // and -1 becomes "". Trim mode returns the image path with code 22 and finishes. Otherwise
        // the result screen opens.
        if (againMode) {
            startActivityForResult(StudentIntents.trimIntent(this, cameraBean.getPageNo() == -1 ? "" : cameraBean.getPageNo() + "", cameraBean.getScannerTailor().getmOriTrimImagePath(), presenter.app.getStudentCase().getCurrentChild().getStudentId(), cameraBean.getWorkId(), null), REQUECODE);
        } else if (trimMode) {
            Intent intent = new Intent();
            intent.putExtra("path",cameraBean.getScannerTailor().getmOriTrimImagePath());
            setResult(22,intent);
            finish();
        } else {
            startActivityForResult(StudentIntents.cameraResultIntent(this, cameraBean), REQUECODE);
        }
        // The shutter is restored after every branch, including the one that finishes.
        ViewUtil.updateBtnState(ibCamera, true);
    }

    @Override
    @UiThread
    public void showMessage(String msg) {
        super.showMessage(msg);
        // Posted through Tasks.runOnUiThread, so the button update runs on the UI thread whichever
        // thread calls showMessage.
        Tasks.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewUtil.updateBtnState(ibCamera, true);
            }
        });
    }

    @Override
    public void toPreviewPage(CameraBean cameraBean) {
        startActivityForResult(StudentIntents.cameraPreviewIntent(this, cameraBean, singleMode, 1), REQUECODE);
    }

    @Override
    public void update() {

        // The album button and the count badge appear only when pages exist and the screen is not
        // in single mode; for example, three added pages show a badge of "3".
        List list = presenter.getCameraCase2().getAddPageList();
        tvPageNo.setText(presenter.getCurrentBean().getAlia() + "页");
        ibAlbum.setVisibility(CollectionUtils.isNotEmpty(list) && !singleMode ? View.VISIBLE : View.GONE);
        tvRemind.setVisibility(CollectionUtils.isNotEmpty(list) && !singleMode ? View.VISIBLE : View.GONE);
        tvRemind.setText(CollectionUtils.isNotEmpty(list) ? "" + list.size() : "");
    }

    /**
     * Collects page numbers from PhoneEvent type 101 in arrival order, keeping duplicates;
     * onComplete sends them as JSON, so pages 3 and 5 become "[3,5]".
     */
    private List<Integer> pageNoList = new ArrayList<>();

    @Override
    public void onComplete() {
        startActivity(StudentIntents.phoneInventoryIntent(this, GsonUtils.toJson(pageNoList), true));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneEvent event) {
        // Only type 101 is handled; every other PhoneEvent type is ignored.
        switch (event.type) {
            case 101:
                pageNoList.add(event.getPageNo());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CameraEvent event) {
        // Each orientation case first clears the running hint animations, so a fade started by an
        // earlier switch does not keep playing on a view that is now hidden.
        switch (event.type) {
            case 901:
                cameraStarted = true;
                break;
            case 902://竖屏
                Log.i("debug", "切换成竖屏");
                // Portrait clears the page layout's rotation without starting a new one, while the
                // two landscape cases rotate it.
                cameraBlock.setParameters(90);
                tvTop.clearAnimation();
                tvRightTop.clearAnimation();
                tvLeftTop.clearAnimation();
                llayoutPage.clearAnimation();
                ibCamera.setImageResource(R.mipmap.ic_btn_camera);
                tvTop.startAnimation(fadeAnimation);
                tvTop.setVisibility(View.VISIBLE);
                tvRightTop.setVisibility(View.GONE);
                tvLeftTop.setVisibility(View.GONE);
                break;
            case 903://横屏右边
                Log.i("debug", "切换成横屏RIGHT");
                // Right and left landscape pass -180 and 180, so only the sign separates them for
                // setParameters.
                cameraBlock.setParameters(-180);
                tvTop.clearAnimation();
                tvRightTop.clearAnimation();
                tvLeftTop.clearAnimation();
                tvRightTop.startAnimation(fadeAnimation);
                llayoutPage.startAnimation(rightRoundAnimation);
                ibCamera.setImageResource(R.mipmap.ic_btn_camera_right);
                tvRightTop.setVisibility(View.VISIBLE);
                tvTop.setVisibility(View.GONE);
                tvLeftTop.setVisibility(View.GONE);
                break;
            case 904://横屏左边
                Log.i("debug", "切换成横屏LEFT");
                cameraBlock.setParameters(180);
                tvTop.clearAnimation();
                tvRightTop.clearAnimation();
                tvLeftTop.clearAnimation();
                llayoutPage.startAnimation(leftRoundAnimation);
                ibCamera.setImageResource(R.mipmap.ic_btn_camera_left);
                tvLeftTop.startAnimation(fadeAnimation);
                tvLeftTop.setVisibility(View.VISIBLE);
                tvTop.setVisibility(View.GONE);
                tvRightTop.setVisibility(View.GONE);
                break;
        }
    }

    private boolean cameraStarted = false;
    private AnimationSet fadeAnimation = null;
    private AnimationSet rightRoundAnimation = null;
    private AnimationSet leftRoundAnimation = null;
    private OrientationSensorManager orientationHelper;

    @Override
    public void onStart() {
        super.onStart();
        if (orientationHelper != null) {
            // The orientation sensor listens only between onStart and onStop.
            orientationHelper.start(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orientationHelper != null) {
            orientationHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraBlock != null) {
            // Ties the camera view's visibility to the foreground: shown on resume, hidden on
            // pause.
            cameraBlock.getCameraView().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraBlock != null) {
            cameraBlock.getCameraView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("debug", "onDestroy");
        EventBus.getDefault().unregister(this);
        // Releasing the pool here means no shutter sound can play after destruction.
        soundPool.release();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        Log.i("debug", "onActivityResult");
        // Any returning screen resets the flash icons to off.
        flashOn = false;
        ibFlash.setImageResource(R.mipmap.ic_flash_close);
        ibFlashOne.setImageResource(R.mipmap.ic_flash_close);
        // A child's 333 cancel is passed on with 333 to this screen's own caller. finishWithCancel
        // does not return from this method, so the checks below still run.
        if (resultCode == 333) {
            finishWithCancel();
        }
        // In again mode a RESULT_OK is passed straight through to the caller.
        if (againMode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            if (resultCode == RESULT_OK && requestCode == REQUECODE) {
                // For an OK result on REQUECODE, data is expected to carry the camera_bean extra.
                CameraBean cameraBean = (CameraBean) data.getSerializableExtra("camera_bean");
                if (singleMode) {
                    if (resultCode != 55) {
                        Intent i = new Intent();
                        i.putExtra("camera_bean", cameraBean);
                        i.putExtra("type", 1);
                        this.setResult(RESULT_OK, i);
                        finish();
                    }
                } else {
                    // An entry with the same page number is replaced in place: remove then add at
                    // i keeps both position and size. For example, with pages [1,2,3], a new page
                    // 2 replaces index 1; otherwise the bean is appended.
                    boolean isExist = false;
                    for (int i = 0; i < presenter.getCameraCase2().getAddPageList().size(); i++) {
                        if (presenter.getCameraCase2().getAddPageList().get(i).getPageNo() == cameraBean.getPageNo()) {
                            presenter.getCameraCase2().getAddPageList().remove(i);
                            presenter.getCameraCase2().getAddPageList().add(i, cameraBean);
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        presenter.getCameraCase2().getAddPageList().add(cameraBean);
                    }
                    // Marks the bean as added, shows its image on the album button, stores it in
                    // the case, makes it current and advances the presenter.
                    cameraBean.setAddImg(true);
                    ImageLoaderControl.showImage(this, ibAlbum, cameraBean.getScannerTailor().getmOriTrimImagePath());
                    presenter.getCameraCase2().updateCameraBean(cameraBean);
                    presenter.setCurrentBean(cameraBean);
                    presenter.moveToNext();
                }
            } else if (resultCode == RESULT_CANCELED && requestCode == REQUECODE) {
                // A cancelled result screen discards the current image so the page can be shot
                // again.
                presenter.deleteCurrentImage();
            } else if (resultCode == 9) {
                CameraBean cameraBean = (CameraBean) data.getSerializableExtra("camera_bean");
                // Gives the bean a fresh original path in the camera cache directory, named
                // "<currentMillis>_original.jpg".
                cameraBean.getScannerTailor().setmOriTrimImagePath(StudentApplication.getInstance().getCache().getCameraCacheDir() + File.separator + System.currentTimeMillis() + "_original.jpg");
                presenter.setCurrentBean(cameraBean);
            } else if (resultCode == 333) {
                this.finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is decided by the presenter rather than finishing directly.
        presenter.handleExit();
    }

    @Override
    public void showExitDialog() {
        // The dialog is built on first use and reused after that.
        if (null == exitDialog) {
            exitDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View exitView = LayoutInflater.from(this).inflate(R.layout.dialog_camera_back_enter, null);
            TextView tvEnterExit = (TextView) exitView.findViewById(R.id.tv_entet_exit);
            TextView tvCancel = (TextView) exitView.findViewById(R.id.tv_cancel);
            TextView tv_title = (TextView) exitView.findViewById(R.id.tv_title);
            TextView tvEnterExit1 = (TextView) exitView.findViewById(R.id.tv_entet_exit);
            tv_title.setText("还没完成，确认退出拍照吗？");
            tvEnterExit1.setText("确认退出");
            tvEnterExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    // Confirming clears the application's scanner and finishes with the cancel
                    // code 333.
                    StudentApplication.getInstance().setScanner(null);
                    finishWithCancel();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.setContentView(exitView);
            Window window = exitDialog.getWindow();
            // With bottom gravity, y is measured from the bottom edge, so the sheet sits 20 pixels
            // above it.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = 20;
            window.setAttributes(lp);
            exitDialog.show();
        } else {
            exitDialog.show();
        }
    }

    private void finishWithCancel() {
        // Code 333 is the cancel signal that onActivityResult checks for, so a cancel travels up
        // through every caller of this screen.
        setResult(333, null);
        finish();
    }
}
