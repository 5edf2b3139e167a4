/*
 * Shows a work's split questions one page at a time in a ViewPager, using the UnPackBean list
 * owned by UnpackPresenter, and acts as that presenter's LegacyCameraView. initViews binds the
 * views, builds the adapter and presenter, then calls refresh. update() loads the list into the
 * adapter and jumps to currentPosition. Each page change runs showPage, which updates the
 * presenter's selected XyUnpackBean, the counter, the title and the drawer. Buttons hand off to
 * the presenter or to the application's unpack case, and camera results come back through
 * applyTrimResult. clPhoto belongs to the activity, so every page's topic clicks toggle the same
 * photo bar.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BasePagerAdapter;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.ArithUtil;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.UnPackBean;
import net.alvinor.student.clean.data.javabean.XyUnpackBean;
import net.alvinor.student.clean.presentation.contract.LegacyCameraView;
import net.alvinor.student.clean.presentation.presenter.UnpackPresenter;

/**
 * 拆分题详情界面
 */
@Deprecated
public class UnPackDetailActivity extends BaseInitActivity implements LegacyCameraView {
    /**
     * Request code for the camera screen started by toReCamera(); onActivityResult branches only
     * on resultCode.
     */
    private static final int REQUEST_CAMERA = 23412;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_abcd)
    View viewABCD;
    @BindView(R.id.vp_img)
    ViewPager vpImg;
    @BindView(R.id.btn_recamera)
    Button btnRecamera;
    @BindView(R.id.btn_trim)
    Button btnTrim;
    @BindView(R.id.tv_page_no)
    TextView tvPageNo;
    @BindView(R.id.bottom_bar)
    ConstraintLayout bottomBar;
    @BindView(R.id.cl_photo)
    ConstraintLayout clPhoto;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Pages read their beans from presenter.getUnPackBeans() by position, not from data the
     * adapter holds.
     */
    private UnPackPagerAdapter adapter;
    private UnpackPresenter presenter;

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_un_pack_detail);
        ButterKnife.bind(this);
        // Starting page index, -1 when the intent carries none; update() passes it straight to
        // showPage and setCurrentItem, so the caller must supply a valid "position".
        currentPosition = getIntent().getIntExtra("position", -1);
        // The adapter is created before the presenter refreshes, because update() fills it.
        adapter = new UnPackPagerAdapter();
        vpImg.setAdapter(adapter);
        presenter = new UnpackPresenter(this);
        presenter.refresh();
        vpImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private int currentPosition;

    /**
     * Syncs everything outside the pager with the bean at position, and marks its first xy entry
     * as the presenter's current selection.
     */
    private void showPage(int position) {
        UnPackBean unPackBean = presenter.getUnPackBeans().get(position);
        // Requires at least one xyjson entry with at least one xy item; an empty list throws
        // IndexOutOfBoundsException.
        UnPackBean.XyjsonBean xyjsonBean = unPackBean.getXyjson().get(0);
        presenter.setXyUnpackBean(xyjsonBean.getXy().get(0));
        // The int addition happens before string concatenation: position 2 of 5 beans gives 3 +
        // "/" + 5 = "3/5".
        tvPageNo.setText(position + 1 + "/" + presenter.getUnPackBeans().size());
        tvTitle.setText(unPackBean.getTitle());
        viewABCD.setVisibility(unPackBean.getSubjectType() == 13 ? View.VISIBLE : View.GONE);
        updateAnswerState(unPackBean);
        // Reaching the last page opens the right-hand drawer, for example at position 4 of 5
        // beans.
        if (position == presenter.getUnPackBeans().size() - 1) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * For ABCD questions, modify becomes true exactly when an answer is present. Other types keep
     * their flag. The whole list is then handed to the adapter again.
     */
    private void updateAnswerState(UnPackBean unPackBean) {
        if (unPackBean.getSubjectType() == 13) {// ABCD 选择题
            if (!StringUtil.isNullOrEmpty(unPackBean.getAnswer())) {
                unPackBean.setModify(true);
            } else {
                unPackBean.setModify(false);
            }
        }
        adapter.set(presenter.getUnPackBeans());

    }

    @OnClick({R.id.iv_back, R.id.btn_commit_work, R.id.btn_back_work_list, R.id.btn_recamera, R.id.btn_trim})
    public void onViewClicked(View view) {
        // The bean is taken before the switch, so the state refreshed at the end is the one for
        // the page shown when the click happened, even after back or commit.
        UnPackBean unPackBean = presenter.getUnPackBeans().get(vpImg.getCurrentItem());
        switch (view.getId()) {
            case R.id.btn_recamera:
                presenter.toReCamera(vpImg.getCurrentItem());
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_trim:
                presenter.toTrim(vpImg.getCurrentItem());
                break;
            case R.id.btn_commit_work:
                // The commit is handed to the application-wide unpack case, with this activity as
                // its view.
                StudentApplication.getInstance().getUnPackCase().onCommit(this);
                break;
            case R.id.btn_back_work_list:
                onBackPressed();
                break;
            default:
                break;
        }
        updateAnswerState(unPackBean);
    }

    @Override
    public void update() {
        adapter.set(presenter.getUnPackBeans());
        showPage(currentPosition);
        vpImg.setCurrentItem(currentPosition);
    }

    @Override
    public void toReCamera() {
        Intent intent = StudentIntents.hwCameraIntent(this, StudentApplication.getInstance().getCameraCase(), true, false, false, "");
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void toTrim(CameraBean cameraBean) {

    }

    @Override
    public void showCommitDialog(int rank) {
        int dialogWidth = (int) getResources().getDimension(R.dimen.dp_270);
        int dialogHeight = (int) getResources().getDimension(R.dimen.dp_347);
        View view = getLayoutInflater().inflate(R.layout.dialog_unpack_list_commit, null);
        Dialog dialog = DialogControl.showCustomViewDialog(this, view, dialogWidth, dialogHeight);
        TextView tvTitle = ((TextView) view.findViewById(R.id.tv_title));
        view.findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Its return value is not used.
                StudentApplication.getInstance().getStudentCase().getLoginData();
                // Opens the answer detail for the unpack case's current work id, then closes this
                // screen.
                Intent intent = StudentIntents.quesAnswerDetailIntent(UnPackDetailActivity.this, StudentApplication.getInstance().getUnPackCase().getWorkId(), null, 2, "-1", null, null);
                startActivity(intent);
                finish();
            }
        });
        // The text reads "you are number N in the class to hand in the homework".
        String str1 = "您是全班第";
        String str2 = String.valueOf(rank);
        String str3 = "个交作业哦";
        SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2 + str3);
        // Only the rank digits turn orange. For rank 3 the string is five characters, then "3",
        // then the rest, so the span covers indexes 5 to 6.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fyt_orange)), str1.length(), str1.length() + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(builder);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The page shown now is saved in currentPosition before the trim result is applied, so a
        // later update() returns to it instead of to the intent's starting page.
        if (resultCode == RESULT_OK) {
            currentPosition = vpImg.getCurrentItem();
            CameraBean cameraBean = (CameraBean) data.getSerializableExtra("camera_bean");
            presenter.applyTrimResult(cameraBean, vpImg.getCurrentItem());
        } else if (resultCode == 9) {// 重拍
            // Reopens the camera for the same page.
            presenter.toReCamera(vpImg.getCurrentItem());
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK to the caller, whether the user left by back, by iv_back or by
        // btn_back_work_list.
        setResult(RESULT_OK, new Intent());
        finish();
        super.onBackPressed();
    }

    /**
     * Builds each page as a vertical list of image tiles, one for every xy item across all of the
     * bean's xyjson groups.
     */
    class UnPackPagerAdapter extends BasePagerAdapter<UnPackBean> {
        @Override
        protected View bindData(int position) {
            View view;
            view = getLayoutInflater().inflate(R.layout.item_unpack_detail, null);
            LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            TextView tvRemindNoFound = ((TextView) view.findViewById(R.id.tv_remind_no_found));
            UnPackBean unPackBean = presenter.getUnPackBeans().get(position);
            TextView tvReChoose = ((TextView) view.findViewById(R.id.tv_re_choose));
            // The re-choose hint appears only for ABCD questions that still have no answer.
            tvReChoose.setVisibility(unPackBean.getSubjectType() == 13 && StringUtil.isNullOrEmpty(unPackBean.getAnswer()) ? View.VISIBLE : View.GONE);
            // When isUpload is 0, non-ABCD pages show the not-found hint and get no tiles, because
            // of the check below.
            tvRemindNoFound.setVisibility(unPackBean.getIsUpload() == 0 && unPackBean.getSubjectType() != 13 ? View.VISIBLE : View.GONE);
            if (CollectionUtils.isNotEmpty(unPackBean.getXyjson()) && unPackBean.getIsUpload() != 0) {
                for (UnPackBean.XyjsonBean xyjsonBean : unPackBean.getXyjson()) {
                    if (CollectionUtils.isNotEmpty(xyjsonBean.getXy())) {
                        for (int i = 0; i < xyjsonBean.getXy().size(); i++) {
                            XyUnpackBean xyUnpackBean = xyjsonBean.getXy().get(i);
                            View topicView = createTopicView(xyUnpackBean, unPackBean.getIsUpload(), xyUnpackBean.getTrimImgPath());
                            llContent.addView(topicView);
                            // i restarts for each xyjson group, so on non-ABCD pages the first
                            // tile of every group starts selected, and the shared photo bar is
                            // shown.
                            if (i == 0 && unPackBean.getSubjectType() != 13) {
                                topicView.setSelected(true);
                                clPhoto.setVisibility(View.VISIBLE);
                            }
                            topicView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap toggles this tile, shows or hides the shared photo bar
                                    // to match, and makes this item the presenter's current
                                    // selection, even when the tap deselects it.
                                    topicView.setSelected(!topicView.isSelected());
                                    clPhoto.setVisibility(topicView.isSelected() ? View.VISIBLE : View.GONE);
                                    presenter.setXyUnpackBean(xyUnpackBean);
                                    ViewGroup parent = (ViewGroup) topicView.getParent();
                                    // Every other tile in llContent is deselected, so at most one
                                    // tile stays selected per page.
                                    if (parent.getChildCount() > 1) {
                                        for (int j = 0; j < parent.getChildCount(); j++) {
                                            View child = parent.getChildAt(j);
                                            if (child != topicView) {
                                                child.setSelected(false);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }

            return view;
        }

        /**
         * Inflates a tile that shows the image at imgPath, scaled to the screen width with its
         * aspect ratio kept, inside an orange selectable frame.
         */
        private View createTopicView(XyUnpackBean xyUnpackBean, int isUpload, String imgPath) {
            View view = getLayoutInflater().inflate(R.layout.item_unpack_detail_topic, null);
            try {
                ImageView imageView = (ImageView) view.findViewById(R.id.photoview);
                View flReCamera = view.findViewById(R.id.fl_re_camera);
                ImageLoaderControl.showImage(UnPackDetailActivity.this, imageView, new File(imgPath));
                // When isUpload is 2 and the item is not yet disposed, the re-camera overlay shows
                // and a red LIGHTEN filter tints the image. Otherwise the filter color is 0.
                boolean isNeedRecamera = isUpload == 2 && !xyUnpackBean.isDispose();
                flReCamera.setVisibility(isNeedRecamera ? View.VISIBLE : View.GONE);
                imageView.setColorFilter(isNeedRecamera ? 0xffff0000 : 0, PorterDuff.Mode.LIGHTEN);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only outWidth and outHeight from the file, without
                // loading its pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgPath, options);
                // The height scales with the width. On a 1080-pixel-wide screen, a 540×800 image
                // gives scale 2, so it is drawn 1600 pixels tall.
                float scale = ArithUtil.div(DisplayUtil.getScreenWidth(UnPackDetailActivity.this), options.outWidth);
                // The tile gets LinearLayout params because it goes into llContent. The image
                // inside it gets the RelativeLayout params on the next line.
                LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ArithUtil.mul(options.outHeight, scale));
                RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) ArithUtil.mul(options.outHeight, scale));
                imageView.setLayoutParams(rlParams);
                int margin = (int) getResources().getDimension(R.dimen.dp_10);
                int padding = (int) getResources().getDimension(R.dimen.dp_5);
                view.setPadding(padding, padding, padding, padding);
                llParams.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(llParams);
                view.setBackgroundResource(R.drawable.selector_error_img_orange);
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("无法获取题数据");
            }
            return view;
        }


    }
}
