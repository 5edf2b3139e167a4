/*
 * Parent login screen that signs in with a phone number and an SMS code. Two InputBlocks hold the
 * phone and the code and are registered with the block manager. LoginPresenter3 requests codes and
 * logs in, then answers through the BindView2 callbacks here: a countdown, messages, navigation
 * and dialogs. Each block reports through isVerify, which keeps two validity flags and enables the
 * login button only when both are true. initViews must create the presenter before any presenter
 * call, and onDestroy dismisses open dialogs before destroying the presenter.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.Constant;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.BindView2;
import net.alvinor.student.clean.presentation.presenter.LoginPresenter3;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.block.InputBlock;

/**
 * 家长短信登录页面
 */
public class ParentMseeageLoginActivity extends BaseInitActivity implements BindView2, InputBlock.VerifyCallback {

    private static final int REQUEST_CODE = 102;

    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.user_to_register)
    TextView userToRegister;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.parent_msg_login)
    Button parentMsgLogin;

    /**
     * usernameBlock holds the parent phone number and codeBlock the SMS code; both report validity
     * through isVerify, and their plain text is what gets sent to the presenter.
     */
    private InputBlock usernameBlock;
    private InputBlock codeBlock;

    LoginPresenter3 presenter;

    Dialog missMsgDialog;
    private Dialog notRegisteredDialog;
    /**
     * Latest validity reported by each block; isVerify enables the login button only when both are
     * true.
     */
    boolean usernameValid, codeValid;


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_parent_mseeage_verify);
        ButterKnife.bind(this);

        // Optional phone number passed by the caller; when present it fills the phone block and
        // triggers a code request at the end of initViews.
        String phone = getIntent().getStringExtra(Constant.USERNAME);

        usernameBlock = new InputBlock(3, R.id.v_username, this);
        usernameBlock.setHint("家长手机号");

        codeBlock = new InputBlock(4, R.id.v_code, this);
        // The listener reads the phone block when clicked, so the code goes to whatever number is
        // typed then, not to the one passed in the intent.
        codeBlock.setMsgCodeClickListener(new InputBlock.MsgCodeClickListener() {
            @Override
            public void onGetMsgcodeClick() {
                presenter.requestVcode(usernameBlock.getText());
            }
        });

        getUiBlockManager().addBlock(R.id.v_username, usernameBlock);
        getUiBlockManager().addBlock(R.id.v_code, codeBlock);

        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here or
        // the help icon would not get its 14dp size.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_help_blue);
        int size = (int) getResources().getDimension(R.dimen.dp_14);
        drawable.setBounds(0, 0, size, size);

        btnLogin.setText("登录");
        parentMsgLogin.setText("账号密码登录");
        tvForgotPassword.setText("手机收不到短信");
        tvForgotPassword.setCompoundDrawables(null, null, drawable, null);

        UiHelper.setServiceTelLink(this, tvCustom);
        // The presenter must exist before the prefill request below; the code-click listener above
        // only uses it later, at click time.
        presenter = new LoginPresenter3(this);

        // A missing or empty extra skips both steps, so the phone block stays blank and no code is
        // requested.
        if (!TextUtils.isEmpty(phone)) {
            usernameBlock.setText(phone);
            presenter.requestVcode(phone);
        }


    }

    /**
     * Login sends the current text of both blocks to the presenter; the result comes back through
     * the BindView2 callbacks below.
     */
    @OnClick({R.id.btn_login, R.id.parent_msg_login, R.id.user_to_register, R.id.tv_forgot_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                presenter.login(usernameBlock.getText(), codeBlock.getText());
                break;
            case R.id.parent_msg_login:
                // This button is labelled for password login and only finishes this screen.
                finish();
                break;
            case R.id.user_to_register:
                toUserRegisterAct();
                break;
            case R.id.tv_forgot_password:
                showMissPhoneDialog();
                break;
        }
    }


    @Override
    public void toUserRegisterAct() {
        startActivity(StudentIntents.userRegisterIntent(this, ""));
    }

    /**
     * Presenter-driven entry point to the same dialog that the help link opens.
     */
    @Override
    public void showMissPhoneMsgDialog() {
        showMissPhoneDialog();
    }


    /**
     * Starts the resend countdown on the code block with the time supplied by the presenter.
     */
    @Override
    public void updateMsgCode(int time) {
        codeBlock.startCountdown(time);
    }

    @Override
    public void updateRemind(String msg) {
        showMessage(msg);
    }


    @Override
    public void toSettingPasswordPage() {
        startActivity(StudentIntents.settingPasswordIntent(this, "", true));
    }

    @Override
    public void toMainPage() {
        // Posts a REMOVE event tagged "LoginActivity" on the event bus, then opens the main page
        // and finishes this screen so back does not return to it.
        EventBusControl.post(new BaseEvent("LoginActivity", BaseEvent.EventAction.REMOVE));
        startActivity(StudentIntents.mainIntent(this));
        this.finish();

    }

    @Override
    protected void initTitle() {

    }

    /**
     * Builds a new dialog view on each call and stores the dialog in missMsgDialog, which both
     * close controls and onDestroy use to dismiss it; a second call replaces the stored reference.
     */
    private void showMissPhoneDialog() {
        View view = LayoutInflater.from(ParentMseeageLoginActivity.this).inflate(R.layout.dialog_missing_message, null, false);
        final TextView messageTitle = (TextView) view.findViewById(R.id.message_title);
        TextView message = (TextView) view.findViewById(R.id.message);
        message.setGravity(Gravity.LEFT);
        message.setText(getResources().getString(R.string.messing_str_message));
        messageTitle.setText("手机收不到短信");
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (missMsgDialog != null && missMsgDialog.isShowing()) {
                    missMsgDialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.btn_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (missMsgDialog != null && missMsgDialog.isShowing()) {
                    missMsgDialog.dismiss();
                }
            }
        });
        missMsgDialog = DialogControl.showCustomViewDialog(ParentMseeageLoginActivity.this, view, -2, -2);
    }

    @Override
    public void showNotRegisteredDialog() {
        // Returns early when the activity is finishing or destroyed, because a dialog cannot be
        // shown on a window that is going away.
        if (this == null || this.isDestroyed() || this.isFinishing())
            return;

        View view = LayoutInflater.from(ParentMseeageLoginActivity.this).inflate(R.layout.dialog_missing_message, null, false);
        TextView messageTitle = (TextView) view.findViewById(R.id.message_title);
        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText("该手机号还没注册");
        message.setGravity(Gravity.CENTER);
        TextView cacelTextview = (TextView) view.findViewById(R.id.btn_dissmiss);
        cacelTextview.setText("前往注册");
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        messageTitle.setVisibility(View.GONE);
        ivClose.setVisibility(View.VISIBLE);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notRegisteredDialog != null && notRegisteredDialog.isShowing()) {
                    notRegisteredDialog.dismiss();
                }
            }
        });

        // The register button opens registration with the typed phone number and closes this
        // screen, but only while the dialog is still showing.
        view.findViewById(R.id.btn_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notRegisteredDialog != null && notRegisteredDialog.isShowing()) {
                    startActivity(StudentIntents.userRegisterIntent(ParentMseeageLoginActivity.this, usernameBlock.getText()));
                    finish();
                }
            }
        });
        notRegisteredDialog = DialogControl.showCustomViewDialog(ParentMseeageLoginActivity.this, view, -2, -2);
    }

    @Override
    public void toBindChild() {
        // The bind-child flow gets the mobile number stored in the application's login data, not
        // the typed text, along with the main-page intent; this screen then finishes.
        startActivity(StudentIntents.bindChildIntent(this, StudentApplication.getInstance().getStudentCase().getLoginData().getMobile(), false, StudentIntents.mainIntent(this)));
        finish();
    }

    @Override
    public void onDestroy() {
        // Dialogs that are still showing are dismissed before super.onDestroy so they do not
        // outlive the activity's window.
        if (missMsgDialog != null && missMsgDialog.isShowing()) {
            missMsgDialog.dismiss();
        }
        if (notRegisteredDialog != null && notRegisteredDialog.isShowing()) {
            notRegisteredDialog.dismiss();
        }
        super.onDestroy();
        missMsgDialog = null;
        // The presenter is released after the dialogs are gone; any later use of presenter in this
        // activity would find it null.
        presenter.destroy();
        presenter = null;
    }

    /**
     * Each InputBlock calls this after checking its content; type is matched against the block's
     * layout id.
     */
    @Override
    public void isVerify(int type, String tag, boolean isValid) {
        switch (type) {
            case R.id.v_username:
                usernameValid = isValid;
                // The get-code control depends only on whether the phone block reports a non-empty
                // tag, not on isValid.
                codeBlock.setGetMsgCodeEnabled(!TextUtils.isEmpty(tag));
                break;
            case R.id.v_code:
                codeValid = isValid;
                break;

        }
        // Example: a valid phone with a code not yet valid gives false, so the button is disabled,
        // not clickable and drawn gray; once both are true it turns blue and clickable.
        boolean b = usernameValid && codeValid;
        btnLogin.setEnabled(b);
        btnLogin.setClickable(b);
        btnLogin.setBackgroundResource(b ? R.drawable.shape_radius_blue : R.drawable.shape_radius_gray);
    }
}
