/*
 * Runs a two-field verification step: a username block and a message-code block. Tapping get-code
 * sends the username to BindParentPresenter.checkBindParent, and the next button sends both values
 * to verifyVcode. isVerify keeps one flag per block and enables the next button only when both are
 * true. The presenter answers through the NextStepView callbacks, and next() moves on to the
 * password-setting screen.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.presentation.contract.NextStepView;
import net.alvinor.student.clean.presentation.presenter.BindParentPresenter;
import net.alvinor.student.clean.presentation.ui.block.InputBlock;

/**
 * @Description: 身份验证页面
 */
public class VerificationActivity extends BaseInitActivity implements NextStepView, InputBlock.VerifyCallback {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.root_View)
    View rootView;

    private BindParentPresenter presenter;
    private InputBlock usernameBlock;
    private InputBlock codeBlock;


    /**
     * Written only by isVerify, and both must be true for the next button to be enabled.
     */
    boolean usernameVerify;
    boolean codeVerify;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        usernameBlock = new InputBlock(5);
        codeBlock = new InputBlock(4);
        getUiBlockManager().addBlock(R.id.v_username, usernameBlock);
        getUiBlockManager().addBlock(R.id.v_code, codeBlock);
        usernameBlock.setVerifyCallback(this, R.id.v_username);
        codeBlock.setVerifyCallback(this, R.id.v_code);
        // The listener reads presenter when a tap happens, so creating the presenter a few lines
        // later still works.
        codeBlock.setMsgCodeClickListener(new InputBlock.MsgCodeClickListener() {
            @Override
            public void onGetMsgcodeClick() {
                presenter.checkBindParent(usernameBlock.getText());
            }
        });
        presenter = new BindParentPresenter(this);
    }

    @Override
    public void updateRemind(String message) {
        showMessage(message);
    }

    @Override
    public void next() {
        // Passes the username and a true flag to the password-setting screen, then finishes so
        // that Back skips this step.
        startActivity(StudentIntents.settingPasswordIntent(this, usernameBlock.getText(), true));
        finish();
    }

    @Override
    public void updateMsgCode(int time) {
        codeBlock.startCountdown(time);
    }

    @OnClick({R.id.ic_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.btn_next:
                presenter.verifyVcode(usernameBlock.getText(), codeBlock.getText());
                break;
        }
    }

    /**
     * Unlike the registration screen, get-code is enabled for any non-empty username text, with no
     * format check. The disabled style here uses shape_radius_gray.
     */
    @Override
    public void isVerify(int viewId, String data, boolean verified) {
        switch (viewId) {
            case R.id.v_username:
                usernameVerify = verified;
                codeBlock.setGetMsgCodeEnabled(!TextUtils.isEmpty(data));
                break;
            case R.id.v_code:
                codeVerify = verified;
                break;

        }
        boolean enable = usernameVerify && codeVerify;
        btnNext.setEnabled(enable);
        btnNext.setClickable(enable);
        btnNext.setBackgroundResource(enable ? R.drawable.shape_radius_blue : R.drawable.shape_radius_gray);
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
