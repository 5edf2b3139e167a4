/*
 * Drives the personal-centre tab. It shows the current child's name, school, class and homework
 * counts, the VIP badges, and entries that open other screens or web pages. Data comes from
 * StudentHomePresenter, which is built with this fragment as its TabView and answers through
 * showLoading4, hideLoading4, showTabTitle and setTab. The requesting and requestingToken flags
 * stop repeated loads while a call is pending. The view is refreshed on every resume, on a
 * MainEvent of type 301 and on the child-switch BaseEvent. Views, the EventBus subscription and
 * the message-dot receiver are set up in onCreateView and torn down in onDestroyView.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.MainEvent;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.TabView;
import net.alvinor.student.clean.presentation.presenter.StudentHomePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *描述：个人中心
 */

public class MyFragment extends BaseFragment implements TabView {
    /**
     * Each bound field below is filled by ButterKnife in onCreateView and nulled by
     * unbinder.unbind, so code that can run after onDestroyView must check for null.
     */
    @BindView(R.id.setting_ic)
    ImageView settingIC;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.school_and_class)
    TextView schoolAndClass;
    @BindView(R.id.other_children)
    LinearLayout otherChildren;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.today_homework)
    TextView todayHomework;
    @BindView(R.id.wait_up_homework)
    TextView waitUpHomework;
    @BindView(R.id.tv_all_home)
    TextView tvAllHome;
    @BindView(R.id.tv_correction_number)
    TextView tvCorrectionNumber;
    @BindView(R.id.tv_error_number)
    TextView tvErrorNumber;
    @BindView(R.id.msg_info)
    ImageView msgInfo;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_vipviphuangguan)
    ImageView ivVipviphuangguan;
    @BindView(R.id.msg_info_dian)
    View msgDian;
    @BindView(R.id.tvb_test)
    TbsWebView tvbTest;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls it and then drops the reference.
     */
    private Unbinder unbinder;
    //请求进行中时为true，避免重复请求
    private boolean requesting = false;
    //获取商城token进行中时为true，避免重复请求
    private boolean requestingToken = false;

    public static Fragment newInstance() {
        return new MyFragment();
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // EventBus delivery is tied to the view's lifetime, because the @Subscribe handlers touch
        // bound views.
        EventBus.getDefault().register(this);
        presenter = new StudentHomePresenter(this);
        // The receiver listens only for a broadcast whose action string is this class's full name.
        msgDotReceiver = new MsgDotReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MyFragment.class.getName());
        getContext().registerReceiver(msgDotReceiver, intentFilter);
        return rootView;
    }

    StudentHomePresenter presenter;

    /**
     * Resets the header to its tab layout and asks the presenter for VIP status. It then fills in
     * the name and school/class from the current child and requests today's homework status using
     * that child's school, student and class ids. With no current child it opens the welcome
     * screen and finishes instead. Any exception is caught and printed, so a failure can leave the
     * header partly updated rather than crashing.
     */
    private void refreshUserInfo() {
        try {
            icBack.setVisibility(View.GONE);
            // The other-children switch is hidden when getRole2 returns 1 and shown for any other
            // value.
            otherChildren.setVisibility(presenter.getRole2() == 1 ? View.GONE : View.VISIBLE);
            settingIC.setVisibility(View.VISIBLE);
            msgInfo.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            presenter.loadVipStatus();
            StudentLoginBean.StudentListBean currentChildBean = presenter.getCurrentChild3();
            if (currentChildBean != null) {
                tvName.setText(presenter.getCurrentChild3().getStudentfirstname());
                schoolAndClass.setText(currentChildBean.getSchoolName() + " | " + currentChildBean.getClassesName());
                presenter.loadTodayHwStatus(currentChildBean.getSchoolId(), currentChildBean.getStudentId(), currentChildBean.getClassesId());
            } else {
                startActivity(StudentIntents.welcomeIntent(getContext()));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新vip图标是否显示
     *
     * @param status
     */
    private void updateVipVisibility(int status) {
        // The null check skips the update once the views have been unbound. Status 1 shows both
        // VIP images; any other value hides both.
        if (null != ivVipviphuangguan) {
            if (status == 1) {
                ivVipviphuangguan.setVisibility(View.VISIBLE);
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVipviphuangguan.setVisibility(View.GONE);
                ivVip.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        // Only type 301 is handled; every other type is ignored.
        switch (event.type) {
            case 301: {
                // While a load is running, further 301 events are dropped. showLoading4 and
                // hideLoading4 clear the flag.
                if (!requesting) {
                    requesting = true;
                    refreshUserInfo();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Clears the pending flag first, so a later 301 event can reload even when the views are gone.
     * The counts come from the presenter's current child: unsubmitted work, missing commits, the
     * total shown as "共N份" (12 gives 共12份), and work awaiting correction.
     */
    @Override
    public void showLoading4() {
        requesting = false;
        if (null != todayHomework) {
            StudentLoginBean.StudentListBean currentChildBean = presenter.getCurrentChild3();
            if (null == currentChildBean) {
                return;
            }
            todayHomework.setText(String.valueOf(currentChildBean.getNoSubmitWorkCount()));
            waitUpHomework.setText(String.valueOf(currentChildBean.getLackCommit()));
            tvAllHome.setText("共" + currentChildBean.getWorkCount() + "份");
            tvCorrectionNumber.setText(String.valueOf(currentChildBean.getWaitCorrect()));
        }
    }

    /**
     * Ends both pending states, so the next 301 event or shop-token tap can start a new request.
     */
    @Override
    public void hideLoading4() {
        requesting = false;
        requestingToken = false;
    }

    /**
     * Receives the shop token. In this class, loadShopToken is only called with 2 or 3. An empty
     * token sends the user to parent binding instead. Type 2 opens the coupon page and type 3 the
     * exclusive-course page, both carrying the token. Type 4 uses only the access token, and any
     * other type does nothing.
     */
    @Override
    public void showTabTitle(String token, int type) {
        requestingToken = false;
        if (TextUtils.isEmpty(token)) {
            startActivity(StudentIntents.bindParentIntent(getContext(), 3, false));
            return;
        }
        switch (type) {
            // The last argument packs the token and an Authorization bearer value into one
            // comma-separated string.
            case 2:
                //优惠卷
                startActivity(StudentIntents.webViewIntent(getActivity(), "", "https://wxadmin.studyapp.example/appLogin/couponList", token + ",Authorization=Bearer " + StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token()));
                break;
            case 3:
                //专享课程
                startActivity(StudentIntents.webViewIntent(getActivity(), "阅课", "https://wxadmin.studyapp.example/appLogin//vipList ", token + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));

                break;
            case 4:
                //跳转VIP会员服务
                String url = "https://wx.studyapp.example/weixin/wx-vip/vip.html?openbuy=0&role=" + StudentApplication.getInstance().getStudentCase().getLoginData().getRole();
                startActivity(StudentIntents.webViewIntent(getContext(), "VIP会员服务", url, StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
                break;
        }
    }

    @Override
    public void setTab(int status) {
        updateVipVisibility(status);
    }

    @OnClick({2131821308, 2131821023, 2131821122, 2131821126, 2131821120, 2131821320, 2131821313, 2131821317,
            2131821305, 2131821322, 2131821306, 2131821302, 2131821301, 2131821321})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.other_children:
                //切换孩子
                Intent intent = StudentIntents.othChildLstIntent(getActivity());
                // Started for a result, so onActivityResult can reload data when the child list
                // returns code 147.
                startActivityForResult(intent, REQUEST_SWITCH_CHILD);
                break;
            // Role 1 goes through loadShopToken, and showTabTitle opens the page when the token
            // arrives.
            case R.id.rlayout_buy_book:
                // Role 1 fetches a shop token first, guarded by requestingToken. Other roles open the
                // page directly with no token.
                if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1) {

                    if (!requestingToken) {
                        requestingToken = true;
                        //优惠卷
                        presenter.loadShopToken(2);
                    }

                } else {
                    //优惠卷
                    startActivity(StudentIntents.webViewIntent(getActivity(), "", "https://wxadmin.studyapp.example/appLogin/couponList", ""));
                }
                break;
            case R.id.rlayout_vip:
                // This entry only shows an under-development toast.
                ToastControl.showToast(getContext(), "功能正在开发中！");
                break;
            case R.id.homework:
                //作业列表
                MobclickAgent.onEvent(getContext(), "c05");
                // Addressed to MainActivity with the content toHomeWork; this fragment opens no
                // screen itself.
                EventBusControl.post(new BaseEvent("MainActivity", BaseEvent.EventAction.UPADTE, "toHomeWork"));
                break;
            case R.id.rlayout_error:
                //错题纠错
                MobclickAgent.onEvent(getContext(), "c06");
                startActivity(StudentIntents.errorListIntent(getContext()));
                break;
            case R.id.rlayout_intelligence:
                //智能辅导
                MobclickAgent.onEvent(getContext(), "c07");
                startActivity(StudentIntents.teachingIntent(getActivity()));
                break;
            case R.id.rlayout_study_detail:
                //自习档案
                startActivity(StudentIntents.selfStudyDetailIntent(getContext()));
                break;
            // Builds the report query from the current child: studentId, grade, classNum taken
            // from getCode, and the first name. Only the name is URL-encoded, using the platform
            // default charset. The access token is passed as a separate argument.
            case R.id.rlayout_report:
                //报告分析
                startActivity(
                        StudentIntents.examPortIntent(getActivity(), "", "https://jw.studyapp.example/examH5/examPort.html?" +
                                        "studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId() +
                                        "&grade=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getGrade() +
                                        "&classNum=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getCode() +
                                        "&studentfirstname=" + URLEncoder.encode(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentfirstname())
                                , StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token()));

                break;
            case R.id.rlayout_weike:
                //专享课程
                if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1) {

                    // Same token flow as the coupon entry, but asking for type 3 so that
                    // showTabTitle opens the exclusive courses.
                    if (!requestingToken) {
                        requestingToken = true;
                        presenter.loadShopToken(3);
                    }

                } else {
                    startActivity(StudentIntents.webViewIntent(getActivity(), "阅课", "https://wxadmin.studyapp.example/appLogin//vipList ",
                            StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
                }
                break;
            // The head, both VIP images and the settings icon all open the settings screen.
            case R.id.iv_head:
            case R.id.iv_vip:
            case R.id.iv_vipviphuangguan:
            case R.id.setting_ic:
                //个人信息 设置
                startActivity(StudentIntents.settingIntent(getActivity()));
                break;
        }
    }

    /**
     * Request code for the child switch: 0x81 = 129.
     */
    public static final int REQUEST_SWITCH_CHILD = 0x81;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only result code 147 triggers a reload. The BaseEvent is picked up by this
            // fragment's own onBaseEvent, and MainEvent 305 goes to any subscriber of that type.
            case REQUEST_SWITCH_CHILD:
                //重新加载切换过后的数据
                if (resultCode == 147) {
                    EventBusControl.post(new BaseEvent("mainTofragment", BaseEvent.EventAction.UPADTE, "updateCurrentChildData"));
                    EventBus.getDefault().post(new MainEvent(305));
                }
                break;
            // When data is present, the returned bitmap replaces the head image. With null data,
            // the case falls through to default and nothing happens.
            case 0x29a:
                if (null != data) {
                    Bitmap bmp = (Bitmap) data.getParcelableExtra("serializable_object");
                    ivHead.setImageBitmap(bmp);
                    ivHead.invalidate();
                    break;
                }

            default:
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Acts only on an UPADTE event sent to "mainTofragment" with the content
        // "updateCurrentChildData", as posted after a child switch. It refreshes the header and
        // repaints the counts through showLoading4, which also clears requesting. It then tells
        // the presenter to switch to the chosen student.
        if ("mainTofragment".equals(event.getTo())) {
            if (event.getAction() == BaseEvent.EventAction.UPADTE) {
                if ("updateCurrentChildData".equals(event.getContent())) {
                    refreshUserInfo();
                    showLoading4();
                    presenter.switchToStudent2();
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes each registration from onCreateView, which registers again for the next view.
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        unbinder = null;
        getContext().unregisterReceiver(msgDotReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the tab, so child and VIP data reload even without a 301 event.
        // It neither sets nor checks requesting.
        refreshUserInfo();
    }

    private MsgDotReceiver msgDotReceiver;

    class MsgDotReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Hides the unread-message dot when the class-name broadcast arrives. Nothing in this
            // class shows the dot again.
            if (intent.getAction().equals(MyFragment.class.getName())) {
                MyFragment.this.msgDian.setVisibility(View.GONE);


            }

        }
    }
}
