/*
 * Screen for setting a new password. Three input blocks report their validation results to
 * isVerify, which enables the next button. That button passes the username supplied by intent and
 * both password entries to a LoginPresenter. The presenter answers through the AccountView
 * callbacks: an account that arrived with a default password goes on to a parent or child binding
 * screen, and any other account gets a completion dialog whose three-second countdown opens the
 * main screen. The countdown writes into a button that exists only after the dialog is built, so
 * showFinishDialog must assign that button before starting the timer.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.os.CountDownTimer;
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
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.presentation.contract.AccountView;
import net.alvinor.student.clean.presentation.presenter.LoginPresenter;
import net.alvinor.student.clean.presentation.ui.block.InputBlock;

public class SettingPasswordActivity extends BaseInitActivity implements AccountView, InputBlock.VerifyCallback {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_password_remind)
    TextView tvPasswordRemind;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Created in initViews. Its changePassword call receives the username from the intent extra,
     * not the text of the username block.
     */
    private LoginPresenter presenter;

    /**
     * Each flag holds the latest validation result that isVerify received for its block. All three
     * start false, so the next button stays disabled until both password blocks report success.
     */
    boolean usernameVerified;
    boolean passwordVerified;
    boolean rePasswordVerified;
    private InputBlock usernameBlock;
    private InputBlock passwordBlock;
    private InputBlock rePasswordBlock;
    /**
     * Read from the "defaule_password" extra, defaulting to false. When true, it shows the
     * password reminder and sends both bind callbacks to a binding screen instead of the
     * completion dialog.
     */
    private boolean defaultPassword;
    private String username;
    /**
     * Request code matched in onActivityResult.
     */
    private static final int REQUEST_CODE_VERIFY = 0X66;
    /**
     * Runs for 3000 ms and ticks every 1000 ms. onTick shows the remaining time in whole seconds
     * using integer division, so 2400 ms left shows 2.
     */
    private CountDownTimer finishTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnToHome.setText(millisUntilFinished / 1000 + "秒后进入首页");
        }

        @Override
        public void onFinish() {
            // The dialog's button also calls onFinish directly, so the main screen opens and this
            // activity closes on either path.
            Intent intent = StudentIntents.mainIntent(SettingPasswordActivity.this);
            startActivity(intent);
            finish();
        }
    };
    /**
     * Assigned only in showFinishDialog, which is the only method that starts the timer that
     * writes to it.
     */
    private Button btnToHome;

    @Override
    public void onDestroy() {
        // Cancelling here stops a pending onFinish from opening the main screen after this
        // activity has been destroyed.
        finishTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_setting_password);
        // Binding must happen before the lines below use tvTitle and tvPasswordRemind.
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
        // Each block is registered with the UI block manager under the view id it was built with.
        // isVerify sorts incoming results by comparing the reported id with these view ids.
        usernameBlock = new InputBlock(0, R.id.v_username, this);
        passwordBlock = new InputBlock(1, R.id.v_password, this);
        rePasswordBlock = new InputBlock(2, R.id.v_re_password, this);
        getUiBlockManager().addBlock(R.id.v_username, usernameBlock);
        getUiBlockManager().addBlock(R.id.v_password, passwordBlock);
        getUiBlockManager().addBlock(R.id.v_re_password, rePasswordBlock);
        defaultPassword = getIntent().getBooleanExtra("defaule_password", false);
        username = getIntent().getStringExtra(Constant.USERNAME);
        // INVISIBLE rather than GONE keeps the reminder's space reserved, so the layout does not
        // shift between the two modes.
        tvPasswordRemind.setVisibility(defaultPassword ? View.VISIBLE : View.INVISIBLE);
        presenter = new LoginPresenter(this);
    }

    @Override
    public void updateRemind(String msg) {
        showMessage(msg);
    }

    @Override
    public void updateUserName(String userName) {
        // After the presenter fills in the username, the field is disabled so the user cannot edit
        // it.
        usernameBlock.setText(userName);
        usernameBlock.getEditText().setEnabled(false);
    }

    @Override
    public void showFinishDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_setting_password, null);
        btnToHome = (Button) view.findViewById(R.id.btn_to_home);
        btnToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop the countdown so the home screen is opened only once
                finishTimer.cancel();
                // Calling onFinish directly skips the seconds that remain on the countdown.
                finishTimer.onFinish();
            }
        });
        // The dialog's width and height come from two dimension resources, cast to whole pixels.
        DialogControl
                .showCustomViewDialog(SettingPasswordActivity.this,
                        view,
                        (int) getResources().getDimension(R.dimen.dp_270),
                        (int) getResources().getDimension(R.dimen.dp_318))
                .show();
        // Started only after btnToHome has been assigned above, because onTick writes to that
        // button.
        finishTimer.start();
    }

    @Override
    public void toBindParent() {
        // Default-password accounts continue to parent binding and close this screen. All others
        // stay here and see the completion dialog.
        if (defaultPassword) {
            Intent intent = StudentIntents.bindParentIntent(this, 1, false);
            startActivity(intent);
            finish();
        } else {
            showFinishDialog();
        }
    }

    @Override
    public void toBindChild() {
        if (defaultPassword) {
            // Hands the logged-in account's mobile number and a main-screen intent to the child
            // binding screen.
            Intent intent = StudentIntents.bindChildIntent(this, StudentApplication.getInstance().getStudentCase().getLoginData().getMobile(), false, StudentIntents.mainIntent(this));
            startActivity(intent);
            finish();
        } else {
            showFinishDialog();
        }
    }

    @OnClick({R.id.ic_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.btn_next:

                // The button is clickable only after isVerify has enabled it, so this runs only
                // once both password blocks have passed.
                presenter.changePassword(username, passwordBlock.getText(), rePasswordBlock.getText());

                break;

        }
    }

    @Override
    public void isVerify(int id, String text, boolean isVerify) {
        switch (id) {
            case R.id.v_username:
                usernameVerified = isVerify;
                break;
            case R.id.v_password:
                passwordVerified = isVerify;
                break;
            case R.id.v_re_password:
                rePasswordVerified = isVerify;
                break;
        }

        // Requires both password flags to be true and the two texts to have the same length. For
        // example, two passing entries with lengths 6 and 7 leave the button disabled.
        boolean enableLogin = passwordVerified && rePasswordVerified && passwordBlock.getText().length() == rePasswordBlock.getText().length();

        // Background, enabled state and clickability are set together so the button's look always
        // matches whether it accepts taps.
        btnNext.setBackgroundResource(enableLogin ? R.drawable.shape_radius_blue : R.drawable.shape_radius_gray_one);
        btnNext.setEnabled(enableLogin);
        btnNext.setClickable(enableLogin);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_VERIFY:
                // RESULT_OK from the verify request ends in the same completion dialog that the
                // bind callbacks use for non-default accounts.
                if (resultCode == RESULT_OK) {
                    showFinishDialog();
                } else {
                    // Any other result removes the stored OLDTOKEN and USERNAME entries before
                    // this screen closes.
                    ConfigUtil.remove(Constant.OLDTOKEN, Constant.USERNAME);
                    finish();
                }
                break;
        }
    }
}
