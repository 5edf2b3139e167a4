/*
 * Runs a registration form with five input blocks (mobile number, message code, password, child
 * name, class number) and an agreement checkbox. Each block and the checkbox report validity to
 * isVerify, which stores one flag per field and enables the submit button only while all six flags
 * are true. Tapping submit hands the raw text of every field and the checkbox state to
 * RegisterPresenter. The presenter holds this screen as its view and drives the rest through the
 * view callbacks: code countdowns, toast reminders, the already-registered dialog, and navigation
 * to the bind-child or result screens.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.Constant;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.presentation.contract.RegisterView;
import net.alvinor.student.clean.presentation.presenter.RegisterPresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.block.InputBlock;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

/**
 * @Description: 用户注册页面
 */
public class UserRegisterActivity extends BaseInitActivity implements View.OnTouchListener, RegisterView, InputBlock.VerifyCallback, InputBlock.MsgCodeClickListener {
    /**
     * Created at the end of initViews and used only by onTouch, to post a delayed scroll.
     */
    private Handler handler;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ctv_reg)
    CheckBox ctvReg;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Validity flags, written only by isVerify. All start false, and the submit button is enabled
     * only when every one of them is true.
     */
    boolean mobileVerify;
    boolean codeVerify;
    boolean passwordVerify;
    boolean regVerify;
    boolean nameVerify;
    boolean classNoVerify;

    /**
     * Created in initViews and released in onDestroy.
     */
    private RegisterPresenter presenter;
    /**
     * Holds the dialog from showLoginDialog so that its own close and action handlers can dismiss
     * it.
     */
    private Dialog loginDialog;
    private InputBlock mobileBlock;
    private InputBlock codeBlock;
    private InputBlock passwordBlock;
    private InputBlock nameBlock;
    private InputBlock classNoBlock;
    private Dialog bindDialog;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in this content.
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        tvTitle.setText("注册");
        setupAgreement();
        UiHelper.setServiceTelLink(this, tvCustom);
        // When the caller passes a username, it is prefilled into the mobile block and a message
        // code is requested right away.
        String username = getIntent().getStringExtra(Constant.USERNAME);

        mobileBlock = new InputBlock(3);
        codeBlock = new InputBlock(4);
        passwordBlock = new InputBlock(1);
        nameBlock = new InputBlock(0);
        classNoBlock = new InputBlock(6);

        // Only the code block reports taps on its get-code control, and they arrive in
        // onGetMsgcodeClick.
        codeBlock.setMsgCodeClickListener(this);

        // Each block's callback is keyed by its container id, and the block is registered with the
        // block manager under that same id. isVerify switches on that id, so a new field needs all
        // three pieces: a callback registration, a block registration and a switch case.
        mobileBlock.setVerifyCallback(this, R.id.v_mobile);
        codeBlock.setVerifyCallback(this, R.id.v_code);
        passwordBlock.setVerifyCallback(this, R.id.v_password);
        nameBlock.setVerifyCallback(this, R.id.v_student_name);
        classNoBlock.setVerifyCallback(this, R.id.v_classno);


        getUiBlockManager().addBlock(R.id.v_mobile, mobileBlock);
        getUiBlockManager().addBlock(R.id.v_code, codeBlock);
        getUiBlockManager().addBlock(R.id.v_password, passwordBlock);
        getUiBlockManager().addBlock(R.id.v_student_name, nameBlock);
        getUiBlockManager().addBlock(R.id.v_classno, classNoBlock);


        nameBlock.setHint("孩子姓名");
        nameBlock.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        presenter = new RegisterPresenter(this);
        presenter.reset();
        if (!TextUtils.isEmpty(username)) {
            mobileBlock.setText(username);
            presenter.requestVcode(mobileBlock.getText());
        }

        // Seeds regVerify from the checkbox's initial state. The other flags are still false at
        // this point, so this call leaves the submit button disabled and styled gray.
        isVerify(R.id.ctv_reg, "", ctvReg.isChecked());
        // Checkbox changes go through the same isVerify path as the input blocks, keyed by the
        // checkbox's own id.
        ctvReg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isVerify(R.id.ctv_reg, "", b);
            }
        });

        handler = new Handler();
    }

    private void setupAgreement() {
        // The text is 12 characters, so length() - 4 = 8. Both spans cover indices 8 to 12, which
        // is the last four characters, the agreement title. The click span opens the agreement
        // page in a web view, and the color span tints the same range.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("本人已阅读并同意注册协议");
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(StudentIntents.webViewIntent(UserRegisterActivity.this, "协议", "http://api.app.example/homework/parentSignupProtocol.html", ""));
            }
        };
        spannableStringBuilder.setSpan(clickSpan, spannableStringBuilder.length() - 4,
                spannableStringBuilder.length(), spannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        // A ClickableSpan only receives taps when the view uses LinkMovementMethod.
        ctvReg.setMovementMethod(LinkMovementMethod.getInstance());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9547")), spannableStringBuilder.length() - 4, spannableStringBuilder.length(), spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ctvReg.setText(spannableStringBuilder);
    }

    /**
     * The background, clickable and enabled state are always changed together, so the button's
     * look matches its behavior.
     */
    private void updateLoginButton(boolean enable) {

        btnLogin.setBackgroundResource(enable ? R.drawable.shape_radius_blue : R.drawable.shape_radius_gray_one);
        btnLogin.setClickable(enable);
        btnLogin.setEnabled(enable);
    }

    /**
     * The presenter supplies the countdown value, and the code block runs the countdown itself.
     */
    @Override
    public void updateMsgCode(int time) {
        codeBlock.startCountdown(time);
    }

    @Override
    public void updateRemind(String message) {
        ToastUtil.showToast(this, message);
    }

    /**
     * Opens the bind-child screen with the mobile number, a true flag and a main-screen intent to
     * continue to, then finishes so that Back does not return to the form.
     */
    @Override
    public void toBingChild() {
        startActivity(StudentIntents.bindChildIntent(this, mobileBlock.getText(), true, StudentIntents.mainIntent(this)));
        finish();
    }

    /**
     * Shows a success toast and then passes the credentials on to the result screen before closing
     * this one.
     */
    @Override
    public void toReginsterResult(String username, String password) {
        Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();

        startActivity(StudentIntents.userRegisterResultIntent(this, username, password));
        finish();
    }

    /**
     * Reuses the dialog_missing_message layout: the title is hidden, the close icon is shown, and
     * the action button is relabeled. The click handlers read loginDialog when a tap happens, so
     * assigning the field after the listeners are created still works.
     */
    @Override
    public void showLoginDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_missing_message, null, false);
        TextView tvMessage = (TextView) view.findViewById(R.id.message);
        tvMessage.setText("该手机号已被注册\n\n可前往登录");
        tvMessage.setGravity(Gravity.CENTER);
        TextView btnSendCode = (TextView) view.findViewById(R.id.btn_dissmiss);
        btnSendCode.setText("获取动态码登录");
        TextView tvTitle = (TextView) view.findViewById(R.id.message_title);
        tvTitle.setVisibility(View.GONE);
        ImageView ivDismiss = (ImageView) view.findViewById(R.id.iv_close);
        ivDismiss.setVisibility(View.VISIBLE);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != loginDialog && loginDialog.isShowing())
                    loginDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation only happens while the dialog is still showing, so a tap after it has
                // been dismissed does nothing. The message-login screen receives the current
                // mobile text.
                if (null != loginDialog && loginDialog.isShowing()) {
                    loginDialog.dismiss();
                    startActivity(StudentIntents.parentMessageLoginIntent(UserRegisterActivity.this, mobileBlock.getText()));
                    finish();
                }
            }
        });
        if (null != this)
            loginDialog = DialogControl.showCustomViewDialog(this, view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The checkbox id is bound here but has no case in the switch. Its state is tracked by the
     * checked-change listener set up in initViews.
     */
    @OnClick({R.id.ic_back, R.id.btn_login, R.id.tv_bing_help, R.id.tv_login_back, R.id.ctv_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ic_back:
            case R.id.tv_login_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                // Passes the unvalidated text of every block plus the agreement state. The
                // presenter was built with this view and reports back through its callbacks.
                presenter.registerParent(this, ctvReg.isChecked(), mobileBlock.getText(), codeBlock.getText(), passwordBlock.getText(), nameBlock.getText(), classNoBlock.getText());
                break;
            case R.id.tv_bing_help:
                showBindHelpDialog();
                break;

        }
    }

    /**
     * Any request code with RESULT_OK returns the current mobile number and password to the caller
     * and closes this screen. Other result codes leave the form open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra(Constant.USERNAME, mobileBlock.getText());
            intent.putExtra("password", passwordBlock.getText());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onGetMsgcodeClick() {
        // Reads the mobile text at the moment of the tap, so edits made after prefilling are used.
        presenter.requestVcode(mobileBlock.getText());
    }

    /**
     * For the mobile block, whether the get-code control is enabled depends on
     * StringUtil.isMobileNO of the current text, not on the verified flag. An unmatched id changes
     * no flag but still recomputes the button state.
     */
    @Override
    public void isVerify(int viewId, String data, boolean verified) {
        switch (viewId) {
            case R.id.v_mobile:
                mobileVerify = verified;
                codeBlock.setGetMsgCodeEnabled(StringUtil.isMobileNO(mobileBlock.getText()));
                break;
            case R.id.v_code:
                codeVerify = verified;
                break;
            case R.id.v_password:
                passwordVerify = verified;
                break;
            case R.id.v_student_name:
                nameVerify = verified;
                break;
            case R.id.v_classno:
                classNoVerify = verified;
                break;
            case R.id.ctv_reg:
                regVerify = verified;
                break;
        }
        LoggerUtil.d("mobileVerfify:" + mobileVerify + "\ncodeVerfify:" + codeVerify + "\npasswordVerify:" + passwordVerify + "\nrePasswordVerify:\nregVerify:" + regVerify);
        // The button needs all six flags. For example, with everything valid but the checkbox
        // unchecked, regVerify is false and the button stays disabled.
        updateLoginButton(mobileVerify && codeVerify && passwordVerify && regVerify&&nameVerify&&classNoVerify);
    }

    /**
     * Shares the dialog_missing_message layout with showLoginDialog, but keeps the title, which it
     * sets to the class or exam number heading. The help text is left-aligned and loaded from a
     * string resource. Both the close icon and the action button only dismiss the dialog.
     */
    private void showBindHelpDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_missing_message, null, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.message_title);
        TextView tvMessage = (TextView) view.findViewById(R.id.message);
        tvMessage.setGravity(Gravity.LEFT);
        tvMessage.setText(getResources().getString(R.string.messing_bind));
        tvTitle.setText("班级号或考号");
        ImageView ivDismiss =(ImageView)view.findViewById(R.id.iv_close);
        ivDismiss.setVisibility(View.VISIBLE);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != bindDialog && bindDialog.isShowing())
                    bindDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != bindDialog && bindDialog.isShowing()) {
                    bindDialog.dismiss();
                }
            }
        });
        bindDialog = DialogControl.showCustomViewDialog(this, view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For the root layout, hides the soft keyboard and returns the result of
     * hideSoftInputFromWindow, which is true when the keyboard was hidden, so that touch is
     * consumed. For the name and class-number fields, it posts a scroll to the bottom after 100 ms
     * and returns false, so the field still receives the touch and gains focus.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.layout:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                return imm.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 0);
            case R.id.v_student_name:
            case R.id.v_classno:
                // scroll to the bottom once the keyboard has opened
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100);
                return false;
            default:
                return false;
        }

    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        presenter.destroy();
        super.onDestroy();
    }
}
