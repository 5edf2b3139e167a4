/*
 * Shows a photographed homework's pages in a two-column grid, one PhoneInventoryBean per page, and
 * moves each page through upload, status polling, retake and submission. initViews copies the
 * pages from the application's camera case into the static phoneInventoryBeans list and requests
 * their status. upData merges each reply into the beans, and refreshCommitState decides whether
 * the bottom button can be used and arms a one-second timer that requests status again, so polling
 * loops while the screen is shown. Taps, EventBus page events and camera results change statuses
 * locally between polls, and onDestroy clears the shared list and the camera cache.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.decoration.SpacesItemDecoration;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.Tasks;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PhoneEvent;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.PhoneInventoryBean;
import net.alvinor.student.clean.data.javabean.S_DialogItemBean;
import net.alvinor.student.clean.data.javabean.S_NewDialogItemBean;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.StudentImageView;
import net.alvinor.student.clean.presentation.presenter.HomeworkPicPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.PhoneInventoryAdapter;
import net.alvinor.student.clean.presentation.ui.widgets.ChoiceDialogs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class S_PhoneInventoryActicity extends BaseInitActivity implements StudentImageView {

    @BindView(R.id.rcv_phone)
    RecyclerView rcvPhone;
    @BindView(R.id.btn_bottom)
    Button btnBottom;
    private PhoneInventoryAdapter adapter;
    /**
     * Request code used when a page with status 4 is tapped and the camera is opened to retake
     * just that page.
     */
    public static final int REQUECODE = 666;

    /**
     * Static, so it outlives this instance: loadWorkData appends to it, onDestroy clears it, and
     * the adapter wraps this same list. Its order matches workList and retakeCounts, which only
     * holds if the list was empty when loadWorkData ran.
     */
    public static List<PhoneInventoryBean> phoneInventoryBeans = new ArrayList<>();
    private HomeworkPicPresenter presenter;
    /**
     * Pages of the current camera case; a tap on grid position n opens the preview of workList
     * entry n.
     */
    private List<CameraBean> workList = new ArrayList<>();
    /**
     * Extra pages held by the camera case; after upData or a camera result it is reassigned to the
     * case's own list, so writes through either reference reach the same list.
     */
    private List<CameraBean> addPageList = new ArrayList<>();
    private CountDownTimer countDownTimer;
    /**
     * Page numbers read as JSON from the errorList extra; upData gives pages listed here status 6,
     * and a type-102 event removes a page from it.
     */
    private List<Integer> errorList;
    /**
     * One counter per page at the same index as phoneInventoryBeans, raised by markPageCaptured
     * each time a camera result for that page arrives.
     */
    private List<Integer> retakeCounts = new ArrayList<>();//重拍次数
    /**
     * Set by refreshCommitState when every page has settled and at least one has status 3; the
     * bottom button then asks for confirmation before submitting.
     */
    private boolean hasPartialFailure = false;
    private Dialog notRegisteredDialog;
    private Dialog tipDialog;
    /**
     * From the isTakePhone extra; chooses which statuses upData gives a page while it scans reply
     * entries that do not match it.
     */
    private boolean isTakePhone = false;
    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_phone_inventory_acticity);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onEvent receives PhoneEvent on the main
        // thread.
        EventBus.getDefault().register(this);
        // Must exist before setupPhoneList, which sends the first status request through it.
        presenter = new HomeworkPicPresenter(this);
        errorList = GsonUtils.fromJson(getIntent().getStringExtra("errorList"), new TypeToken<List<Integer>>() {
        }.getType());
        isTakePhone =getIntent().getBooleanExtra("isTakePhone",false);
        // loadWorkData has to fill phoneInventoryBeans and retakeCounts before the grid and the
        // first status request are set up.
        loadWorkData();
        setupPhoneList();

    }

    private void setupPhoneList() {

        // The button starts disabled; only refreshCommitState makes it clickable, once every page
        // has status 2 or 3.
        btnBottom.setClickable(false);
        rcvPhone.setLayoutManager(new GridLayoutManager(S_PhoneInventoryActicity.this, 2));
        // The adapter gets the static list itself, so bean changes made elsewhere show after a
        // notify call.
        adapter = new PhoneInventoryAdapter(phoneInventoryBeans);
        rcvPhone.setAdapter(adapter);
        rcvPhone.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.dp_20), false, true, true, false));
        // The reply reaches upData, which starts the polling loop through refreshCommitState.
        presenter.loadImageStatus(StudentApplication.getInstance().getCameraCase().getWorkId());
        rcvPhone.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter1, View view, final int position) {
                // Built before the switch for every tap; request codes 11 and 22 tell status 2 and
                // 3 previews apart in results.
                Intent intent = StudentIntents.cameraPreviewIntent(S_PhoneInventoryActicity.this, workList.get(position), false, 2);
                // Statuses 0, 1 and 5 ignore the tap.
                switch (adapter.getItem(position).getStatus()) {
                    case 0:
                    case 1:
                    case 5:
                        break;
                    case 2:
                        startActivityForResult(intent, 11);
                        break;
                    case 3:
                        startActivityForResult(intent, 22);
                        break;
                    case 4:
                        // Polling stops while the camera is open; onActivityResult starts a new
                        // timer when it returns.
                        countDownTimer.cancel();
                        Intent intent1 = StudentIntents.hwCameraIntent(S_PhoneInventoryActicity.this,
                                buildCameraCase(adapter.getItem(position).getWorkId(), adapter.getItem(position).getPageNo(),
                                        adapter.getItem(position).getAlias()), true, false, false, "");
                        startActivityForResult(intent1, REQUECODE);
                        break;
                    case 6:
                        // Set to 5 and redrawn before the background work so the tile changes at
                        // once; upData leaves a status-5 page alone unless the server reports a
                        // different orgImg.
                        adapter.getItem(position).setStatus(5);
                        adapter.notifyItemChanged(position);
                        Tasks.runOnThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                // On a pool thread: decode the captured file, compress it through
                                // ImageUtil, recycle the bitmap, then upload the compressed path
                                // for this page.
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                try {
                                    Bitmap bt = BitmapFactory.decodeFile(adapter.getItem(position).getCmaeraImg(), op);
                                    String path = ImageUtil.compressPic(bt, adapter.getItem(position).getCmaeraImg());
                                    if (!bt.isRecycled()) {
                                        bt.recycle();
                                    }
                                    presenter.uploadImage(path, adapter.getItem(position).getWorkId(), adapter.getItem(position).getPageNo());
                                } catch (OutOfMemoryError e) {
                                    ToastControl.showToast(S_PhoneInventoryActicity.this, "图片异常，请退出重新拍照！");
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    ToastControl.showToast(S_PhoneInventoryActicity.this, "图片异常，请退出重新拍照！");
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                }
            }
        });

    }

    /**
     * Adds one bean and one zero retake count per workList page, in order. Any exception is
     * printed, and the lists keep what was added up to that point.
     */
    private void loadWorkData() {
        try {
            workList = StudentApplication.getInstance().getCameraCase().getWorkList();
            addPageList = StudentApplication.getInstance().getCameraCase().getAddPageList();
            for (int i = 0; i < workList.size(); i++) {
                retakeCounts.add(0);
                phoneInventoryBeans.add(new PhoneInventoryBean(workList.get(i).getPageNo(), "",
                        0, "", "", workList.get(i).getScannerTailor().getmOriTrimImagePath(), workList.get(i).getWorkId(), workList.get(i).getAlia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The exit text asks for confirmation. The bottom button submits directly unless
     * hasPartialFailure is set, in which case a confirmation sheet comes first.
     */
    @OnClick({R.id.tv_exit, R.id.btn_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                showExitDialog();
                break;
            case R.id.btn_bottom:
                if (hasPartialFailure) {
                    showCommitDialog();
                } else {
                    // Both analytics events go out before the submit request; the confirmation
                    // sheet sends c11 in place of c10.
                    MobclickAgent.onEvent(this, "c10");
                    MobclickAgent.onEvent(this, "c29");
                    presenter.completeWork(StudentApplication.getInstance().getCameraCase().getWorkId());
                }
                break;
        }
    }

    /**
     * Type 101 moves the first bean with the event's page number to status 6. Type 102 drops that
     * page number from errorList and resets its bean to status 0. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneEvent event) {
        switch (event.type) {
            case 101:
                for (int i = 0; i < phoneInventoryBeans.size(); i++) {
                    if (event.getPageNo() == phoneInventoryBeans.get(i).getPageNo()) {
                        phoneInventoryBeans.get(i).setStatus(6);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case 102:
                for (int i = 0; i < errorList.size(); i++) {
                    if (event.getPageNo() == errorList.get(i)) {
                        errorList.remove(i);
                    }
                }

                for (int i = 0; i < phoneInventoryBeans.size(); i++) {
                    if (event.getPageNo() == phoneInventoryBeans.get(i).getPageNo()) {
                        phoneInventoryBeans.get(i).setStatus(0);
                        adapter.notifyItemChanged(i);
                        break;
                    }

                }
                break;
        }
    }


    /**
     * Syncs the camera case's extra pages with the reply, then merges statuses into the beans,
     * redraws the grid and calls refreshCommitState, which re-arms the poll.
     */
    @Override
    public void upData(List<StudentImageStateBean> imageStateBeans) {
        // No extra pages yet: each reported entry becomes a CameraBean in the case's list, with
        // its orgImg as the image path.
        if (addPageList.size() == 0) {
            for (int i = 0; i < imageStateBeans.size(); i++) {
                CameraBean cameraBean = new CameraBean(imageStateBeans.get(i).getWorkId(), imageStateBeans.get(i).getPageNo(), imageStateBeans.get(i).getAlias());
                cameraBean.getScannerTailor().setmOriTrimImagePath(imageStateBeans.get(i).getOrgImg());
                StudentApplication.getInstance().getCameraCase().getAddPageList().add(cameraBean);
            }
            addPageList = StudentApplication.getInstance().getCameraCase().getAddPageList();

        } else {
            // Each reported alias is looked up in the case's list. A match only updates the path,
            // and a miss at the last index appends a bean, which grows the list so the next j
            // lands on that bean, matches and breaks. E.g. aliases [a, b] with reply alias c: j=1
            // misses and appends, j=2 matches c and stops.
            for (int i = 0; i < imageStateBeans.size(); i++) {
                for (int j = 0; j < StudentApplication.getInstance().getCameraCase().getAddPageList().size(); j++) {
                    if (imageStateBeans.get(i).getAlias().equals(StudentApplication.getInstance().getCameraCase().getAddPageList().get(j).getAlia())) {
                        StudentApplication.getInstance().getCameraCase().getAddPageList().get(j).getScannerTailor().setmOriTrimImagePath(imageStateBeans.get(i).getOrgImg());
                        break;
                    } else {
                        if (j == StudentApplication.getInstance().getCameraCase().getAddPageList().size() - 1) {
                            if (!imageStateBeans.get(i).getAlias().equals(StudentApplication.getInstance().getCameraCase().getAddPageList().get(j).getAlia())) {
                                CameraBean cameraBean = new CameraBean(imageStateBeans.get(i).getWorkId(), imageStateBeans.get(i).getPageNo(), imageStateBeans.get(i).getAlias());
                                cameraBean.getScannerTailor().setmOriTrimImagePath(imageStateBeans.get(i).getOrgImg());
                                StudentApplication.getInstance().getCameraCase().getAddPageList().add(cameraBean);
                            }
                        }
                    }
                }
            }
            addPageList = StudentApplication.getInstance().getCameraCase().getAddPageList();

        }


        // Each bean is matched by page number against the reply. Entries scanned before the match
        // still run the else branch, so the bean's status can already be 4, 5 or 6 when the match
        // is reached.
        for (int i = 0; i < phoneInventoryBeans.size(); i++) {
            if (imageStateBeans.size() != 0) {
                for (int j = 0; j < imageStateBeans.size(); j++) {
                    if (phoneInventoryBeans.get(i).getPageNo().equals(imageStateBeans.get(j).getPageNo())) {
                        // A bean at 5 or 6 takes the server values only when it is at 5 and the
                        // server's orgImg differs; the old orgImg is then kept as lastOrgImg.
                        if (phoneInventoryBeans.get(i).getStatus() == 5 || phoneInventoryBeans.get(i).getStatus() == 6) {
                            if (phoneInventoryBeans.get(i).getStatus() == 5 && !phoneInventoryBeans.get(i).getOrgImg().equals(imageStateBeans.get(j).getOrgImg())) {
                                phoneInventoryBeans.get(i).setStatus(imageStateBeans.get(j).getStatus());
                                phoneInventoryBeans.get(i).setLastOrgImg(phoneInventoryBeans.get(i).getOrgImg());
                                phoneInventoryBeans.get(i).setOrgImg(imageStateBeans.get(j).getOrgImg());
                                phoneInventoryBeans.get(i).setErrMsg(imageStateBeans.get(j).getErrMsg());
                            }
                        } else {
                            phoneInventoryBeans.get(i).setStatus(imageStateBeans.get(j).getStatus());
                            phoneInventoryBeans.get(i).setLastOrgImg(phoneInventoryBeans.get(i).getOrgImg());
                            phoneInventoryBeans.get(i).setOrgImg(imageStateBeans.get(j).getOrgImg());
                            phoneInventoryBeans.get(i).setErrMsg(imageStateBeans.get(j).getErrMsg());
                        }
                        break;
                    } else {
                        // With isTakePhone and a non-empty errorList, listed pages go to 6 unless
                        // already 5, and others go to 5; an empty errorList changes nothing here.
                        // Without isTakePhone, a page not at 5 goes to 4.
                        if (isTakePhone) {
                            if (CollectionUtils.isNotEmpty(errorList)) {
                                if (errorList.contains(phoneInventoryBeans.get(i).getPageNo())) {
                                    if (phoneInventoryBeans.get(i).getStatus() != 5) {
                                        phoneInventoryBeans.get(i).setStatus(6);
                                    }
                                } else {
                                    phoneInventoryBeans.get(i).setStatus(5);
                                }
                            }
                        } else {
                            if (phoneInventoryBeans.get(i).getStatus() != 5) {
                                phoneInventoryBeans.get(i).setStatus(4);
                            }
                        }
                    }
                }
            } else {
                if (CollectionUtils.isEmpty(errorList)) {
                    phoneInventoryBeans.get(i).setStatus(5);
                } else {
                    phoneInventoryBeans.get(i).setStatus(5);
                    for (int j = 0; j < errorList.size(); j++) {
                        if (phoneInventoryBeans.get(i).getPageNo().equals(errorList.get(j))) {
                            phoneInventoryBeans.get(i).setStatus(6);
                        }
                    }
                }
            }
        }
        adapter.setNewData(phoneInventoryBeans);
        adapter.notifyDataSetChanged();
        refreshCommitState();

    }

    /**
     * Opens the unpack list for the current workId and closes this screen.
     */
    @Override
    public void toCutWorkPage() {
        startActivity(StudentIntents.unPackListIntent(this, StudentApplication.getInstance().getCameraCase().getWorkId()));
        finish();
    }

    /**
     * Re-runs refreshCommitState so the poll timer is armed again.
     */
    @Override
    public void erroe() {
        refreshCommitState();
    }

    /**
     * The first bean with status 0, 1, 4, 5 or 6 arms the next poll and returns, leaving the
     * button as it is. Only when all beans are 2 or 3 does the button turn blue and clickable,
     * with hasPartialFailure true if any is 3. E.g. [2, 3] enables it with the flag set; [3, 5]
     * sets the flag at index 0 but returns at index 1.
     */
    private void refreshCommitState() {
        hasPartialFailure = false;
        for (int i = 0; i < phoneInventoryBeans.size(); i++) {
            if (phoneInventoryBeans.get(i).getStatus() == 0 || phoneInventoryBeans.get(i).getStatus() == 1 || phoneInventoryBeans.get(i).getStatus() == 4 ||
                    phoneInventoryBeans.get(i).getStatus() == 5 || phoneInventoryBeans.get(i).getStatus() == 6) {
                startRefreshTimer();
                return;
            }
            if (phoneInventoryBeans.get(i).getStatus() == 3) {
                hasPartialFailure = true;
            }


        }
        startRefreshTimer();
        btnBottom.setBackgroundResource(R.drawable.shape_radius_blue);
        btnBottom.setClickable(true);

    }

    /**
     * Replaces countDownTimer with a one-shot one-second timer whose finish requests status again;
     * the reply comes back through upData to refreshCommitState, closing the loop.
     */
    private void startRefreshTimer() {
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                presenter.loadImageStatus(StudentApplication.getInstance().getCameraCase().getWorkId());
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until startRefreshTimer has run once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling stopped in onPause goes on. The timer is restarted rather than added to, so
        // one poll runs at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /*构造新的cameraCase*/
    private CameraCase buildCameraCase(String workId, int pageCount, String imageAlias) {
        // The case holds one bean, with workId, page number and alias in the order upData uses, so
        // the camera retakes only that page.
        List<CameraBean> cameraBeans = new ArrayList<>();

        cameraBeans.add(new CameraBean(workId, pageCount, imageAlias));

        return new CameraCase(workId, cameraBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 333 closes this screen as well. With RESULT_OK, the type extra picks the
        // merge: 1 appends camera_bean to the extra pages, 2 copies its image path onto extra
        // pages with the same page number, and both mark the page captured. Every path except 333
        // restarts the polling that a status-4 tap stopped.
        if (resultCode == 333) {
            finish();
        } else if (resultCode == RESULT_OK) {
            switch (data.getIntExtra("type", 0)) {
                case 1:
                    CameraBean cameraBeans = (CameraBean) data.getSerializableExtra("camera_bean");
                    StudentApplication.getInstance().getCameraCase().getAddPageList().add(cameraBeans);
                    addPageList = StudentApplication.getInstance().getCameraCase().getAddPageList();
                    markPageCaptured(cameraBeans);
                    break;
                case 2:

                    CameraBean cameraBean = (CameraBean) data.getSerializableExtra("camera_bean");

                    for (int i = 0; i < addPageList.size(); i++) {
                        if (addPageList.get(i).getPageNo() == cameraBean.getPageNo()) {
                            addPageList.get(i).getScannerTailor().setmOriTrimImagePath(cameraBean.getScannerTailor().getmOriTrimImagePath());
                        }
                    }
                    // addPageList can be the case's own list, so clearing that list below would
                    // empty the local reference too; the copy keeps the pages for the refill.
                    List<CameraBean> pages = new ArrayList<>(addPageList);
                    StudentApplication.getInstance().getCameraCase().getAddPageList().removeAll(StudentApplication.getInstance().getCameraCase().getAddPageList());
                    StudentApplication.getInstance().getCameraCase().getAddPageList().addAll(pages);
                    addPageList = StudentApplication.getInstance().getCameraCase().getAddPageList();
                    markPageCaptured(cameraBean);
                    break;

            }
            startRefreshTimer();
        } else {
            if (StudentApplication.getInstance().getCameraCase() != null) {

            }
            startRefreshTimer();
        }
    }

    /**
     * Every bean with the camera's page number gets status 5 and the new image path, and its
     * retake count is raised by replacing the value at the same index; then the whole grid is
     * redrawn.
     */
    private void markPageCaptured(CameraBean camera) {
        for (int i = 0; i < phoneInventoryBeans.size(); i++) {
            if (camera.getPageNo() == phoneInventoryBeans.get(i).getPageNo()) {
                phoneInventoryBeans.get(i).setStatus(5);
                phoneInventoryBeans.get(i).setCmaeraImg(camera.getScannerTailor().getmOriTrimImagePath());
                int retPhotoCount = retakeCounts.get(i);
                retPhotoCount++;
                retakeCounts.remove(i);
                retakeCounts.add(i, retPhotoCount);
            }
        }
        adapter.setNewData(phoneInventoryBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a centred message dialog with its title hidden. It is kept in notRegisteredDialog so
     * the close icon and the button can both dismiss it while it is showing.
     */
    public void showNotRegisteredDialog() {

        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_missing_message, null, false);
        TextView textMessage = (TextView) dialogView.findViewById(R.id.message);
        TextView message_title = (TextView) dialogView.findViewById(R.id.message_title);
        textMessage.setText("您已重拍本页多次\n建议跳过本页处理");
        message_title.setVisibility(View.GONE);
        textMessage.setGravity(Gravity.CENTER);
        TextView btnConfirm = (TextView) dialogView.findViewById(R.id.btn_dissmiss);
        btnConfirm.setText("我知道了");
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notRegisteredDialog != null && notRegisteredDialog.isShowing()) {

                    notRegisteredDialog.dismiss();
                }
            }
        });
        dialogView.findViewById(R.id.btn_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notRegisteredDialog != null && notRegisteredDialog.isShowing()) {

                    notRegisteredDialog.dismiss();
                }
            }
        });
        notRegisteredDialog = DialogControl.showCustomViewDialog(this, dialogView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    //error时提交的弹框
    public void showCommitDialog() {
        // Item 0 is the explanation line, 1 submits and 2 cancels; only index 1 acts, sending c11
        // and c29 before requesting completion.
        List<S_NewDialogItemBean> itemBeen = new ArrayList<>();
        itemBeen.add(new S_NewDialogItemBean("部分照片解读失败，\n提交后老师仍然可以整页批改", 0xff999999, R.layout.item_dialog_string));
        itemBeen.add(new S_NewDialogItemBean("继续提交", 0xffe35451, R.layout.item_dialog_string));
        itemBeen.add(new S_NewDialogItemBean("取消", 0xff333333, R.layout.item_dialog_string));
        ChoiceDialogs.showNewChoiceDialog(this, itemBeen, new ChoiceDialogs.DialogItemListener() {
            @Override
            public void onItemClick(android.support.design.widget.BottomSheetDialog dialog, int which) {
                switch (which) {
                    case 1:
                        MobclickAgent.onEvent(S_PhoneInventoryActicity.this, "c11");
                        MobclickAgent.onEvent(S_PhoneInventoryActicity.this, "c29");
                        presenter.completeWork(StudentApplication.getInstance().getCameraCase().getWorkId());
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onCancel(android.support.design.widget.BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });

    }


    public void showExitDialog() {
        // Index 0 is the prompt line and index 1 confirms; only index 1 closes the screen.
        List<S_DialogItemBean> itemBeen = new ArrayList<>();
        itemBeen.add(new S_DialogItemBean("还没完成，确认退出拍照吗？", getResources().getDimension(R.dimen.font_6), 0xff999999));
        itemBeen.add(new S_DialogItemBean("确认退出", getResources().getDimension(R.dimen.font_6), 0xffe35451));
        ChoiceDialogs.showSingleChoiceDialog(this, itemBeen, new ChoiceDialogs.DialogItemListener() {
            @Override
            public void onItemClick(android.support.design.widget.BottomSheetDialog dialog, int which) {
                switch (which) {
                    case 1:
                        finish();
                        dialog.dismiss();
                        break;

                }
            }

            @Override
            public void onCancel(android.support.design.widget.BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });

    }


    /**
     * The presenter is destroyed, then the bus subscription is dropped. The camera cache folder is
     * deleted on a new thread so the UI thread does not wait on file I/O, and the static list is
     * cleared so the next instance starts empty.
     */
    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileManager.deleteFolderFile(StudentApplication.getInstance().getCache().getCameraCacheDir(), true);
            }
        }).start();

        phoneInventoryBeans.clear();
    }

}
