/*
 * Hosts the student home screen. Five fragments share one container under a bottom bar of five
 * tabs, and one fragment is visible at a time. onCreate binds the views, creates or restores the
 * fragments, selects tab 0 and then handles any push payload in the launching intent; onNewIntent
 * repeats the tab reset and push handling. Tabs change from bar clicks and from EventBus messages
 * addressed to this class, and each change posts a MainEvent so fragments can react. The
 * study-detail entry opens a web view instead of switching tabs, asking the presenter for a token
 * first when the login role is 1.
 */
package net.alvinor.student;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.cockroach.Cockroach;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.badge.BadgeUtils;
import net.alvinor.student.clean.S_BaseActivity;
import net.alvinor.student.clean.data.event.MainEvent;
import net.alvinor.student.clean.data.javabean.JPushBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.ParentTokenView;
import net.alvinor.student.clean.presentation.presenter.ShopTokenPresenter;
import net.alvinor.student.clean.presentation.ui.fragments.CollectQuesFragment;
import net.alvinor.student.clean.presentation.ui.fragments.MsgFragment;
import net.alvinor.student.clean.presentation.ui.fragments.MyFragment;
import net.alvinor.student.clean.presentation.ui.fragments.S_NewHomeWorkFragment;
import net.alvinor.student.clean.presentation.ui.fragments.StudyDetailFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends S_BaseActivity implements ParentTokenView {

    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.iv_homework)
    ImageView ivHomework;
    @BindView(R.id.tv_homework)
    TextView tvHomework;
    @BindView(R.id.iv_studydetail)
    ImageView ivStudydetail;
    @BindView(R.id.tv_studydetail)
    TextView tvStudydetail;
    @BindView(R.id.iv_collectionques)
    ImageView ivCollectionques;
    @BindView(R.id.tv_collectionques)
    TextView tvCollectionques;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_collectionques_point)
    ImageView ivCollectionquesPoint;
    /**
     * True until the first selectTab(0) call, which comes from onCreate; that call skips posting
     * the tab-0 event, and every later tab-0 selection posts it.
     */
    private boolean isInitialTab = true;

    private ProgressBar progressBar;
    private Button actionButton;

    /**
     * Child-switch dialog raised by a push for another child; handleIntent closes any previous one
     * before replacing it, and onDestroy closes it so it does not outlive the window.
     */
    private Dialog dialog;
    private Unbinder unbinder;
    private ShopTokenPresenter presenter;
    /**
     * Set when a token load starts and cleared by error() or parentToken(), so repeated taps while
     * a request is in flight start no second load.
     */
    private boolean isRequesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initFragments and selectTab, which write to the bound tab
        // views; the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        presenter = new ShopTokenPresenter(this);
        initFragments(savedInstanceState);
        selectTab(0);
        mainActivity = this;

        // Push handling runs after the tab setup because handlePushBean may switch again, to the
        // message tab.
        handleIntent(getIntent());
    }

    /**
     * Static, so the back-press window carries over to a new MainActivity instance in the same
     * process.
     */
    private static long lastBackPressTime = 0;
    /**
     * Set in onCreate and cleared in onDestroy and on double-back exit, so it is null when no
     * instance is live.
     */
    public static MainActivity mainActivity;

    /**
     * Runs on the main thread because it changes views. Type 306 shows the message-tab dot when
     * content is above zero, hides it otherwise, and passes the same content as the badge count;
     * 307 hides and 308 shows the collection-tab dot. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        switch (event.type) {
            case 306:
                if (event.content > 0) {
                    ivPoint.setVisibility(View.VISIBLE);
                } else {
                    ivPoint.setVisibility(View.GONE);
                }
                BadgeUtils.setBadgeNum(this, "net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity", event.content);
                break;
            case 307:
                ivCollectionquesPoint.setVisibility(View.GONE);
                break;
            case 308:
                ivCollectionquesPoint.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each branch except study-detail logs an analytics event and selects its tab by index. Index
     * 2 is never chosen here: that container opens a web view, and the study-detail fragment is
     * shown only through the toStudyDetail event.
     */
    @OnClick({R.id.rlayout_my, R.id.llayout_homework, R.id.llayout_studydetail, R.id.llayout_collectionques, R.id.rlayout_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlayout_my:
                MobclickAgent.onEvent(this, "c01");
                Log.i("debug","MainActivity3");
                selectTab(0);
                break;
            case R.id.llayout_homework:
                MobclickAgent.onEvent(this, "c02");
                selectTab(1);
                break;
            case R.id.llayout_studydetail:
                // Role 1 needs a token, so the page is opened later in parentToken; any other role
                // opens the same page at once with an empty token.
                if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() ==1){
                    if (!isRequesting) {
                        isRequesting = true;
                        presenter.loadShopToken(1);
                    }

                }else {
                    startActivity(StudentIntents.webViewIntent(this, "商城", "https://wxadmin.mall.example/appLogin/login", ""));
                }

                break;
            case R.id.llayout_collectionques:
                MobclickAgent.onEvent(this, "c04");
                selectTab(3);
                break;
            case R.id.rlayout_msg:
                MobclickAgent.onEvent(this, "c26");
                selectTab(4);
                break;
        }
    }

    /**
     * Resets the four other tabs to the unselected icon and color and shows the plain my-tab icon
     * and label, then restyles only the chosen tab and posts MainEvent 301 to 305 for index 0 to
     * 4. For example selectTab(3) shows fragment 3, colors the collection tab and posts 304.
     */
    private void selectTab(int id) {
        showFragment(id);
        ivMy.setVisibility(View.VISIBLE);
        tvMy.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.GONE);

        ivHomework.setImageResource(R.mipmap.ic_normal_home_tab_homework);
        tvHomework.setTextColor(0xff999999);
        ivStudydetail.setImageResource(R.mipmap.shouye_shangcheng_0);
        tvStudydetail.setTextColor(0xff999999);
        ivCollectionques.setImageResource(R.mipmap.ic_normal_home_tab_collectques);
        tvCollectionques.setTextColor(0xff999999);
        ivMsg.setImageResource(R.mipmap.ic_normal_home_tab_msg);
        tvMsg.setTextColor(0xff999999);

        switch (id) {
            case 0:
                // Example: onCreate calls selectTab(0) with the flag true, so nothing is posted
                // and the flag turns false; a later tap on the my tab posts 301.
                if (!isInitialTab) {
                    Log.i("debug","MainActivity4");
                    EventBus.getDefault().post(new MainEvent(301));
                } else {
                    isInitialTab = false;
                }
                // The selected home tab swaps its icon and label for the logo view instead of
                // using a pressed icon.
                ivMy.setVisibility(View.GONE);
                tvMy.setVisibility(View.GONE);
                ivLogo.setVisibility(View.VISIBLE);
                break;
            case 1:
                EventBus.getDefault().post(new MainEvent(302));
                ivHomework.setImageResource(R.mipmap.ic_pressed_home_tab_homework);
                tvHomework.setTextColor(0xFF568FF6);
                break;
            case 2:
                EventBus.getDefault().post(new MainEvent(303));
                ivStudydetail.setImageResource(R.mipmap.ic_pressed_home_tab_study_detail);
                tvStudydetail.setTextColor(0xFF568FF6);
                break;
            case 3:
                EventBus.getDefault().post(new MainEvent(304));
                ivCollectionques.setImageResource(R.mipmap.ic_pressed_home_tab_collectques);
                tvCollectionques.setTextColor(0xFF568FF6);
                break;
            case 4:
                EventBus.getDefault().post(new MainEvent(305));
                ivMsg.setImageResource(R.mipmap.ic_pressed_home_tab_msg);
                tvMsg.setTextColor(0xFF568FF6);
                break;
        }
    }

    /**
     * Shows the fragment at index id and hides the rest in one transaction; an id outside 0 to 4
     * hides all of them.
     */
    private void showFragment(int id) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (id == i) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        // Allows state loss because this runs from clicks, bus events and onNewIntent, which can
        // arrive after the state is saved, when a plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * Indexed 0 to 4 in tab order; the index matches the tag suffix set in initFragments and the
     * argument of selectTab.
     */
    private Fragment[] fragments;

    private void initFragments(Bundle savedInstanceState) {
        int fragmentCount = 5;
        fragments = new Fragment[fragmentCount];

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // On recreation the fragment manager has already restored the fragments, so they are
        // looked up by tags f0 to f4 rather than added a second time over the restored ones.
        if (savedInstanceState != null) {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = fragmentManager.findFragmentByTag("f" + i);
            }
        } else {
            fragments[0] = MyFragment.newInstance();
            fragments[1] = S_NewHomeWorkFragment.newInstance();
            fragments[2] = StudyDetailFragment.newInstance();
            fragments[3] = CollectQuesFragment.newInstance();
            fragments[4] = MsgFragment.newInstance();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                // All five are added hidden and fragment 0 is then shown; later switches only
                // toggle visibility, so each fragment keeps its view and state.
                ft.add(R.id.fragment_container, fragments[i], "f" + i);
                ft.hide(fragments[i]);
            }
            ft.show(fragments[0]);
            ft.commit();
        }
    }

    /**
     * Acts only on events whose target is this class's simple name and whose action is UPADTE.
     * toMy, toHomeWork, toStudyDetail and toCollectQues select tabs 0 to 3; no string reaches the
     * message tab, and unknown content does nothing.
     */
    @Subscribe
    public void onFragmentToMain(BaseEvent<String> event) {

        if (!event.getTo().equals(this.getClass().getSimpleName())) {
            return;
        }

        if (event.getAction() != BaseEvent.EventAction.UPADTE) {
            return;
        }

        switch (event.getContent()) {
            case "toMy":
                selectTab(0);
                break;
            case "toHomeWork":
                selectTab(1);
                break;
            case "toStudyDetail":
                selectTab(2);
                break;
            case "toCollectQues":
                selectTab(3);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清空课程考试缓存
        ClassTermCase.getInstance().setClassTermSegmentBeans(null);
        // Bus delivery stops before the bindings are cleared, since onEvent and the tab handlers
        // write to the bound views.
        EventBus.getDefault().unregister(this);
        // From here on every bound view field is null.
        unbinder.unbind();
        unbinder = null;
        mainActivity = null;
        // A dialog still showing is dismissed so it is not left attached to the destroyed
        // activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Returning to an existing instance always resets to the home tab; because isInitialTab is
        // already false, this posts MainEvent 301 before the new intent's push is handled.
        selectTab(0);
        handleIntent(intent);
        LoggerUtil.e("Main onNewIntent");
    }

    /**
     * Reads a JPushBean from the key_act extra; without one nothing happens. A push for the
     * current child goes straight to handlePushBean; any other child triggers a dialog offering to
     * switch. Any exception on this path is caught and only printed.
     */
    private void handleIntent(Intent intent) {
        try {
            final JPushBean pushBean = (JPushBean) intent.getSerializableExtra("key_act");
            if (pushBean != null) {
                if (StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId().equals(pushBean.getExt().getStudentId())) {
                    handlePushBean(pushBean);
                } else {
                    final List<StudentLoginBean.StudentListBean> studentList = StudentApplication.getInstance().getStudentCase().getLoginData().getStudentList();
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_child, null, false);
                    final TextView message = (TextView) view.findViewById(R.id.message_title);
                    // Titles the dialog with the matching child's first name; with no match the
                    // layout's own title stays, and with duplicate ids the last match wins.
                    for (int i = 0; i < studentList.size(); i++) {
                        if ((studentList.get(i)).getStudentId().equals(pushBean.getExt().getStudentId())) {
                            message.setText("切换到  " + (studentList.get(i)).getStudentfirstname() + "  查看");
                        }
                    }

                    ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // These listeners read the dialog field when clicked, by which time it
                            // holds the dialog created at the end of this method.
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        }
                    });

                    view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        }
                    });

                    view.findViewById(R.id.btn_confrim).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    // For the matching child, its list index and id are saved
                                    // under keys prefixed by the username, the current student is
                                    // replaced, fragments are told to reload through the
                                    // mainTofragment event, and the push is handled. A failure
                                    // there is caught so the dialog still closes.
                                    for (int i = 0; i < studentList.size(); i++) {
                                        if ((studentList.get(i)).getStudentId().equals(pushBean.getExt().getStudentId())) {
                                            ConfigUtil.putInt(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild", i);
                                            ConfigUtil.putString(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild_id", studentList.get(i).getStudentId());
                                            StudentApplication.getInstance().getStudentCase().setCurrentStudent(studentList.get(i));
                                            EventBusControl.post(new BaseEvent("mainTofragment", BaseEvent.EventAction.UPADTE, "updateCurrentChildData"));
                                            try {
                                                handlePushBean(pushBean);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    dialog.dismiss();
                                }
                            }
                        }
                    });

                    // Only one switch dialog is kept: a previous one still showing is closed
                    // before the field is overwritten.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = DialogControl.showCustomViewDialog(MainActivity.this, view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePushBean(JPushBean bean) {
        // 推送动作为空时抛出异常
        bean.getAct().hashCode();
        // A push with a non-null action always ends on the message tab; a null action throws
        // before this, and both callers catch it.
        selectTab(4);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Back is consumed in both branches. A press more than 2000 ms after the recorded one shows a
     * hint and records the time; a press within 2000 ms exits. Example: presses at 10000 and 11500
     * ms differ by 1500, so the second exits; at 10000 and 12500 the gap is 2500, so the hint
     * shows again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showMessage("再次点击退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Clears the static reference, removes the exception handler that
                // StudentApplication installs, and reports the process end to analytics before the
                // app-level exit.
                mainActivity = null;
                Cockroach.uninstall();
                MobclickAgent.onKillProcess(this);
                FYTApplication.getInstance().AppExit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives plain String events; only logout is acted on, reporting to analytics and finishing
     * this activity.
     */
    @Subscribe
    public void exit(String keyString) {
        if (keyString.equals("logout")) {
            MobclickAgent.onKillProcess(this);
            finish();
        }
    }

    /**
     * On presenter failure only the in-flight flag is reset, so a later tap can retry.
     */
    @Override
    public void error() {
        isRequesting = false;
    }

    /**
     * A null or empty token opens the parent-binding screen instead; with a token only type 1, the
     * one type requested in this class, opens the web view, and other types do nothing.
     */
    @Override
    public void parentToken(String token, int type) {
        isRequesting = false;
        if (TextUtils.isEmpty(token)) {
            startActivity(StudentIntents.bindParentIntent(this,3, false));
        } else {
            switch (type) {
                case 1:
                    startActivity(StudentIntents.webViewIntent(this, "商城", "https://wxadmin.mall.example/appLogin/login", token));
                    break;
            }

        }


    }
}
