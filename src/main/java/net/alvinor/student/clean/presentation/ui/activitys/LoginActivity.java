/*
 * Runs the login screen. Two InputBlocks report their validity through isVerify, which keeps one
 * flag per input and enables the login button only while both flags are set. A LoginPresenter2
 * performs login3 with the entered credentials and answers through the ParentLoginView methods
 * here, which open the next page. A login can also start from an EventBus event or from a
 * successful registration result, and the bind and setting-password results either open the main
 * page or clear the stored old token and username. Pressing back twice within two seconds exits
 * the whole app.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import net.alvinor.base.Constant;
import net.alvinor.base.FYTApplication;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.cockroach.Cockroach;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.ParentLoginView;
import net.alvinor.student.clean.presentation.presenter.LoginPresenter2;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.block.InputBlock;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseInitActivity implements ParentLoginView, InputBlock.VerifyCallback {

    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.parent_msg_login)
    Button parentMsgLogin;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.tv_custom)
    TextView tvCustom;

    private LoginPresenter2 presenter;

    private InputBlock usernameBlock;
    private InputBlock passwordBlock;
    /**
     * Request codes matched in onActivityResult. Of these, only REQUEST_USER_REGISTER is passed to
     * startActivityForResult in this class.
     */
    private static final int REQUEST_USER_REGISTER = 0x523;
    private static final int REQUEST_BIND = 0x666;
    private static final int REQUEST_SETTING_PASSWORD = 0x888;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Each block is registered under the same id it reports back through isVerify, so these
        // ids must match the cases there.
        usernameBlock = new InputBlock(5, R.id.v_username, this);
        passwordBlock = new InputBlock(1, R.id.v_password, this);
        // Id 0 matches neither case, so both flags keep their default false and the button starts
        // disabled with the gray background.
        isVerify(0, "", false);
        getUiBlockManager().addBlock(R.id.v_username, usernameBlock);
        getUiBlockManager().addBlock(R.id.v_password, passwordBlock);

        btnLogin.setText("登录");
        parentMsgLogin.setText("家长短信登录");
        tvForgotPassword.setText("忘记密码");

        // Created after the views are bound, because the presenter's callbacks reach back into
        // this view.
        presenter = new LoginPresenter2(this);
        UiHelper.setServiceTelLink(this, tvCustom);
    }


    @Override
    public void showLoading() {
        super.showLoading();
        // Disabling the button while a request runs stops a second login3 from starting through it
        // meanwhile.
        updateLoginButton(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Restored from the two validity flags, the same way isVerify sets it.
        updateLoginButton(usernameValid && passwordValid);
    }

    @Override
    public void updateRemind(String msg) {
        showMessage(msg);
    }


    @Override
    public void toForgotPasswordPage() {
        this.startActivity(StudentIntents.verificationIntent(this));
    }

    @Override
    public void toSettingPasswordPage() {
        startActivity(StudentIntents.settingPasswordIntent(this, "", true));
    }

    @Override
    public void toMainPage() {
        startActivity(StudentIntents.mainIntent(this));
        // Finishing takes the login screen off the back stack, so pressing back on the main page
        // does not return here.
        finish();
    }



    @Override
    public void toBindParent() {
        startActivity(StudentIntents.bindParentIntent(this, 1, false));
    }

    @Override
    public void toBindChild(String token) {
        startActivity(StudentIntents.bindChildIntent(this, token, false, StudentIntents.mainIntent(this)));
    }

    //家长短信登录
    @Override
    public void toParentLoginAct() {
        startActivity(StudentIntents.parentMessageLoginIntent(this, ""));
    }

    @Override
    public void toUserRegisterAct() {
        startActivityForResult(StudentIntents.userRegisterIntent(this, ""), REQUEST_USER_REGISTER);
    }


    /**
     * Handles only events addressed to "LoginActivity". UPADTE carries credentials that start a
     * login, and REMOVE closes the screen. It runs on the main thread because it can touch the
     * presenter and finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ResultLoginEvent(BaseEvent event) {
        if ("LoginActivity".equals(event.getTo())) {
            if (event.getAction() == BaseEvent.EventAction.UPADTE) {
                // The content is split on '#' into username then password. For example, "u1#p1"
                // yields "u1" and "p1", which go to login3 just as a button login would.
                String dataArray[] = ((String) event.getContent()).split("#");
                presenter.login3(this, dataArray[0], dataArray[1]);
            } else if (event.getAction() == BaseEvent.EventAction.REMOVE) {
                this.finish();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_USER_REGISTER: {
                // A successful registration logs in with the returned credentials and leaves the
                // next page to the login result. If the result is not OK, the fall-through
                // clears the stored old token and username.
                if (resultCode == RESULT_OK) {
                    String username = data.getStringExtra(Constant.USERNAME);
                    String password = data.getStringExtra("password");
                    presenter.login3(this,username,password);
                    break;
                }
            }
            // no break: continues into the next case
            case REQUEST_BIND:
                if (resultCode == RESULT_OK) {
                    toMainPage();
                } else {
                    ConfigUtil.remove(Constant.OLDTOKEN, Constant.USERNAME);
                }
                break;
            case REQUEST_SETTING_PASSWORD:
                if (resultCode == RESULT_OK) {
                    toMainPage();
                } else {
                    ConfigUtil.remove(Constant.OLDTOKEN, Constant.USERNAME);
                }
                break;
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_forgot_password, R.id.parent_msg_login, R.id.user_to_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // A disabled button dispatches no clicks, so this branch runs only while both
                // inputs are reported valid and no loading is shown.
                presenter.login3(this, usernameBlock.getText(), passwordBlock.getText());
                break;
            case R.id.parent_msg_login:
                toParentLoginAct();
                break;
            case R.id.user_to_register:
                toUserRegisterAct();
                break;
            case R.id.tv_forgot_password:
                toForgotPasswordPage();
                break;
        }
    }
    /**
     * Both flags start false and change only through isVerify. hideLoading reads them to restore
     * the button.
     */
    boolean usernameValid;
    boolean passwordValid;

    @Override
    public void isVerify(int ID, String content, boolean isValid) {
        switch (ID) {
            case R.id.v_username:
                usernameValid=isValid;
                break;
            case R.id.v_password:
                passwordValid=isValid;
                break;
            default:
        }
        // Ids that match no case leave both flags unchanged, but the button is still refreshed
        // from them.
        updateLoginButton(usernameValid&&passwordValid);
    }

    /**
     * Sets the enabled state, the clickable state and the blue or gray background together, so the
     * button's look always matches its behaviour.
     */
    private void updateLoginButton(boolean isEnabled) {
        btnLogin.setEnabled(isEnabled);
        btnLogin.setClickable(isEnabled);
        btnLogin.setBackgroundResource(isEnabled ? R.drawable.shape_radius_blue : R.drawable.shape_radius_gray);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the stored old token and username every time the screen becomes visible,
        // including when returning from the pages opened here.
        ConfigUtil.remove(Constant.OLDTOKEN, Constant.USERNAME);
    }

    /**
     * Static, so the time survives recreation of the activity and is shared by all instances.
     * Starting at 0 makes the first press always show the hint.
     */
    private static long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a first press at time t shows the hint and stores t. A press at t+1500 ms
            // exits, while a press at t+2500 ms shows the hint again and stores the new time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showMessage("再次点击退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Uninstalls Cockroach, reports the process kill to the analytics agent, then
                // calls the application's AppExit.
                Cockroach.uninstall();
                MobclickAgent.onKillProcess(this);
                FYTApplication.getInstance().AppExit(this);
            }
            // Both branches consume the back key, so the default back handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread. Any string other than
     * "logout" is ignored.
     */
    @Subscribe
    public void exit(String action) {
        if (action.equals("logout")){
            finish();
        }
    }


}
