/*
 * Shows the captured pages of a camera case in a swipeable pager and lets the user retake a page
 * or leave. initViews reads the camera bean, the single-page flag and the page type from the
 * launching intent. It then passes them and this view to CameraPresenter, and the show, update and
 * finish callbacks below redraw from presenter.getPhotos() and getCurrentCamera(). A retake either
 * hands the reset current page back to the caller (type 1) or reopens the camera for that one page
 * and relays the result (type 2). Type 2 also draws a per-page status overlay from the static
 * S_PhoneInventoryActicity.phoneInventoryBeans list, indexed by pager position.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BasePagerAdapter;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.PhotoPreviewView;
import net.alvinor.student.clean.presentation.presenter.CameraPresenter;

public class CameraPreviewActivity extends BaseInitActivity implements PhotoPreviewView {

    @BindView(R.id.ic_back)
    ImageView ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.m_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_re_camera)
    TextView tvReCamera;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;

    /**
     * Holds the photo list and the current page. It is created once in initViews, and every later
     * callback reads from it.
     */
    private CameraPresenter presenter;
    /**
     * Built on the first showExitDialog call and reused after that.
     */
    private Dialog exitDialog;
    /**
     * Request code used when the camera is opened for a retake.
     */
    public static final int REQUECODE=666;
    private CameraBean cameraBean;
    private PhotoPagerAdapter pagerAdapter;
    /**
     * True when only one page is previewed. In that case the complete button is hidden and update
     * hides the title.
     */
    private boolean isSingle;
    /**
     * Comes from the intent extra "type" and defaults to 0. Values 1 and 2 choose the retake path
     * in onViewClicked, and 2 also turns on the status overlay in the pager items. Any other value
     * makes the retake buttons do nothing.
     */
    private int pageType;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_camera_preview);
        // Binding must come after setContentView so that the ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        cameraBean = (CameraBean) getIntent().getSerializableExtra("camera_bean");
        isSingle = getIntent().getBooleanExtra("is_single", false);
        pageType = getIntent().getIntExtra("type",0);
        btnComplete.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        pagerAdapter = new PhotoPagerAdapter();
        // The adapter is attached while still empty; showSinglePage or showAllPage fills it later
        // from presenter.getPhotos().
        mViewPager.setAdapter(pagerAdapter);
        presenter = new CameraPresenter(this);
        // load is called only after pagerAdapter exists, because the view callbacks fill that
        // adapter.
        presenter.load(isSingle, cameraBean);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping makes the photo at that position current and reruns update to refresh
                // the title. Any exception, for example an index past the photo list, is printed
                // and the swipe is otherwise ignored.
                try {
                    presenter.setCurrentCamera(presenter.getPhotos().get(position));
                    update();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initTitle() {

    }


    /**
     * One handler serves every listed id by switching on the clicked view's id. llayout_state is
     * listed but has no case, so a click that reaches this handler from it does nothing.
     */
    @OnClick({R.id.ic_back, R.id.tv_re_camera, R.id.iv_recamera, R.id.btn_complete,R.id.llayout_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_re_camera:
            case R.id.iv_recamera:
                // 点击重拍按钮
                switch (pageType) {
                    case 1:
                        Intent intent = new Intent();
                        presenter.resetCamera();//重置了数据
                        intent.putExtra("camera_bean",presenter.getCurrentCamera());
                        setResult(9, intent);
                        finish();
                        break;
                    case 2://走单页补拍流程

                        openCamera();
                        break;

                }
                break;
            case R.id.btn_complete:
                // The complete button only asks the presenter to exit; what happens next comes
                // back through the view callbacks.
                presenter.requestExit();
                break;
        }
    }

    // 申请权限后打开相机补拍当前页
    private void openCamera() {
        // onNext ignores individual permission results. When the request stream completes,
        // hasPermissions is checked, and the camera opens only if it returns true. An error only
        // shows its message.
        StudentIntents.requestPermissionsObservable(CameraPreviewActivity.this, new DisposableObserver<Permission>() {
            @Override
            public void onNext(Permission value) {
            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (StudentIntents.hasPermissions(CameraPreviewActivity.this)) {
                    // The case holds exactly one page, the one currently shown, so
                    // only that page is retaken.
                    CameraBean current = presenter.getCurrentCamera();
                    // Started for a result so that onActivityResult can pass the retaken page on
                    // to this activity's caller.
                    Intent intent = StudentIntents.hwCameraIntent(CameraPreviewActivity.this, buildCameraCase(current.getWorkId(), current.getPageNo(), current.getAlia()), true, false, false, "");
                    startActivityForResult(intent, REQUECODE);
                }
            }
        });
    }

    /**
     * Wraps one page in a CameraCase whose add-page list contains just that page under the same
     * workId. For example, workId w, page 3 and alias a give a case with a single CameraBean(w, 3,
     * a).
     */
    private CameraCase buildCameraCase(String workId, int pageNo, String alias) {
        List<CameraBean> addPageList = new ArrayList<>();
        addPageList.add(new CameraBean(workId, pageNo, alias));
        return new CameraCase(workId, addPageList);
    }


    @Override
    public void update() {
        if (isSingle) {
            tvTitle.setVisibility(View.GONE);
        } else {
            // Searches the application-wide case's add-page list for the current page and uses the
            // matching index as the pager position, so the pager's photos must be in the same
            // order as that list. If several entries are equal, the last match wins. If none
            // match, the title and position stay unchanged.
            List<CameraBean> addPageList = StudentApplication.getInstance().getCameraCase().getAddPageList();
            for (int i = 0; i < addPageList.size(); i++) {
                if (addPageList.get(i).equals(presenter.getCurrentCamera())) {
                    tvTitle.setText(presenter.getCurrentCamera().getAlia() + "页");
                    mViewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void toUnPackingPage() {
        finish();
    }

    @Override
    public void onFinish() {
        // Reports cancellation with an empty intent before closing.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void showSinglePage() {
        // INVISIBLE hides the title but keeps its space in the layout, whereas update uses GONE in
        // single mode.
        tvTitle.setVisibility(View.INVISIBLE);
        //补拍一页的时候
        tvReCamera.setVisibility(View.GONE);
        pagerAdapter.set(presenter.getPhotos());
    }

    @Override
    public void showAllPage() {
        tvTitle.setVisibility(View.VISIBLE);
        pagerAdapter.set(presenter.getPhotos());
    }

    @Override
    public void showExitDialog() {
        // The dialog is inflated and styled only once; later calls just show the cached instance.
        if (exitDialog == null) {
            exitDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View dialog_root = LayoutInflater.from(this).inflate(R.layout.dialog_camera_back_enter, null);
            TextView tv_enter_exit = (TextView) dialog_root.findViewById(R.id.tv_entet_exit);
            TextView tvTitle = (TextView) dialog_root.findViewById(R.id.tv_title);
            TextView tvCancel = (TextView) dialog_root.findViewById(R.id.tv_cancel);
            tv_enter_exit.setText("确认退出");
            tvTitle.setText("还没完成，确认退出拍照吗？");

            tv_enter_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    // Confirming exit returns result code 333 with no data intent and closes the
                    // screen.
                    setResult(333, null);
                    finish();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

            exitDialog.setContentView(dialog_root);
            Window dialogWindow = exitDialog.getWindow();
            // Docks the dialog to the bottom of the window; with bottom gravity, y = 20 lifts it
            // 20 pixels off the edge.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 20;
            dialogWindow.setAttributes(lp);
            exitDialog.show();
        } else {
            exitDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // onFinish sets RESULT_CANCELED and calls finish before the default back handling runs.
        onFinish();
        super.onBackPressed();
    }

    /**
     * Builds each page from the adapter's dataList. The overlay reads a separate static list at
     * the same position, so the two lists must line up entry by entry.
     */
    private class PhotoPagerAdapter extends BasePagerAdapter<CameraBean> {

        @Override
        protected View bindData(final int position) {
            View view = RelativeLayout.inflate(net.alvinor.student.clean.presentation.ui.activitys.CameraPreviewActivity.this, R.layout.item_phone_detail, null);
            ImageView photoView = (ImageView) view.findViewById(R.id.photoview);

            // Glide loads the page's trimmed original image path into the item's image view
            // asynchronously.
            Glide.with(net.alvinor.student.clean.presentation.ui.activitys.CameraPreviewActivity.this)
                    .load(dataList.get(position).getScannerTailor().getmOriTrimImagePath()
                    )
                    .into(photoView);
            LinearLayout overlay = (LinearLayout) view.findViewById(R.id.llayout_state);
            TextView textView = (TextView) view.findViewById(R.id.tv_msg);
            // The overlay appears only for pageType 2. Status 1 and status 5 show progress text.
            // Statuses 3, 4 and 6 ask for a retake of the page's alias, and status 3 puts the
            // entry's error message first. Status 2 hides the overlay. Any other status leaves the
            // overlay as inflated.
            if (pageType == 2) {
                switch (S_PhoneInventoryActicity.phoneInventoryBeans.get(position).getStatus()) {
                    case 1:// 读解中
                        overlay.setVisibility(View.VISIBLE);
                        textView.setText("读解中");
                        break;
                    case 3:// 3需要重拍
                        overlay.setVisibility(View.VISIBLE);
                        String stringAy = S_PhoneInventoryActicity.phoneInventoryBeans.get(position).getErrMsg()+"\n请重拍"
                                + S_PhoneInventoryActicity.phoneInventoryBeans.get(position).getAlias()
                                + "页";
                        textView.setText(stringAy);
                        break;
                    case 2:
                        overlay.setVisibility(View.GONE);
                        break;
                    case 4:// 4没找到图片
                        overlay.setVisibility(View.VISIBLE);
                        String withoutStringAy = "没有找到照片\n请重拍"
                                + S_PhoneInventoryActicity.phoneInventoryBeans.get(position).getAlias()
                                + "页";
                        textView.setText(withoutStringAy);
                        break;
                    case 5:// 5上传中
                        overlay.setVisibility(View.VISIBLE);
                        String uploadIngStringAy = "照片\n上传中"
                                + S_PhoneInventoryActicity.phoneInventoryBeans.get(position).getAlias()
                                + "页";
                        textView.setText(uploadIngStringAy);
                        break;
                    case 6:// 6 上传失败
                        overlay.setVisibility(View.VISIBLE);
                        String uploadErrorStringAy = "上传失败\n请重拍"
                                + S_PhoneInventoryActicity.phoneInventoryBeans.get(position).getAlias()
                                + "页";
                        textView.setText(uploadErrorStringAy);
                        break;
                }

            }
            // Tapping the overlay opens the camera only when the entry's status is 3 or 6; every
            // other status ignores the tap.
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (S_PhoneInventoryActicity.phoneInventoryBeans.get(position).getStatus()) {
                        case 3:// 3需要重拍
                            openCamera();
                            break;
                        case 6:// 6 上传失败
                            openCamera();
                        case 1:
                        case 2:
                        case 4:// 4没找到图片
                        case 5:// 5上传中
                            break;

                    }
                }
            });
            return view;
        }
    }
    //再次打开相机的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancelled camera, closes this screen
        // through onBackPressed, which reports RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            // On success, the page returned by the camera is passed on under "camera_bean" with
            // type 2 and RESULT_OK, and then this screen closes.
            final CameraBean picture2 = (CameraBean) data.getSerializableExtra("camera_bean");
            Intent intent = new Intent();
            intent.putExtra("camera_bean", picture2);
            intent.putExtra("type", 2);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, and key repeats are skipped. Returning false
        // for every key leaves the event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return false;
    }


}
