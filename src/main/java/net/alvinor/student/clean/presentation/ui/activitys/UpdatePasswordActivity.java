/*
 * Deprecated screen where the user enters a new password twice and submits it for the username
 * passed in the intent. The typed values go to ForgetPasswordPresenter, which reports back through
 * the EnterView callbacks. updateRemind shows a message under the fields, and enter closes the
 * screen. Text watchers hide that message while the user types and show each field's clear icon
 * only when the field holds text.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.Constant;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.contract.EnterView;
import net.alvinor.student.clean.presentation.presenter.ForgetPasswordPresenter;

@Deprecated
public class UpdatePasswordActivity extends BaseInitActivity implements EnterView {

    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.iv_password1_clear)
    ImageView ivPassword1Clear;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.iv_password2_clear)
    ImageView ivPassword2Clear;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.btn_enter)
    Button btnEnter;

    private ForgetPasswordPresenter presenter;
    private String username;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        // Read from the Constant.USERNAME extra and passed unchanged to every reset request; it is
        // null if the extra is missing.
        username = getIntent().getStringExtra(Constant.USERNAME);
        presenter = new ForgetPasswordPresenter(this);
        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to either field hides the previous message before the text changes.
                tvRemind.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // when the last character is deleted.
                ivPassword1Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvRemind.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivPassword2Clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void updateRemind(String message) {
        tvRemind.setVisibility(View.VISIBLE);
        tvRemind.setText(message);
    }

    @Override
    public void enter() {
        finish();
    }

    /**
     * Both entries are trimmed before they reach the presenter, so leading and trailing spaces are
     * never sent.
     */
    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        presenter.resetPassword(username, etPassword1.getText().toString().trim(), etPassword2.getText().toString().trim());
    }
}
