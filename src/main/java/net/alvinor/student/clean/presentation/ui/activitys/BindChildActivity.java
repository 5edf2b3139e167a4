/*
 * Lets a signed-in user bind a child by entering a name and an exam or class number, then moves on
 * once the server accepts it. The two text watchers call updateBindButton, so the bind button is
 * enabled only while both fields hold text. A tap checks the name through UiHelper.checkRealName
 * and then calls bindChild with the mobile taken from the launching Intent. A successful bind
 * either finishes directly or, when a follow-up Intent was supplied, first reloads the child list
 * through initChildListData and then starts that Intent. The submitting flag blocks repeat taps
 * and is cleared again on each failure path.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import net.alvinor.base.Constant;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.VcodeisRightBean;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

public class BindChildActivity extends BaseInitActivity implements BaseView {


    /**
     * 限制重复提交
     */
    private boolean submitting = false;

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bing_help)
    TextView tvBingHelp;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_username_clear)
    ImageView ivUsernameClear;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.btn_bing)
    Button btnBing;

    @BindView(R.id.iv_user_name)
    ImageView ivUserName;
    @BindView(R.id.iv_input_code)
    ImageView ivInputCode;

    @BindView(R.id.rl_progress)
    View rlProgress;

    /**
     * Shared application object that supplies the API, the subscribe helper and the login data
     * whose student list decides back-button and navigation behaviour.
     */
    private StudentApplication studentApplication;

    /**
     * 绑定孩子成功后执行的Intent
     */
    private Intent nextIntent;
    /**
     * 为 true 时隐藏返回按钮并显示加载视图
     */
    private boolean isTitleMode;
    /**
     * Most recent help dialog. Both close controls dismiss whatever this field holds, and each tap
     * on the help text replaces it with a new dialog.
     */
    private Dialog dialog;

    /**
     * Left empty because the title text is set in readIntentExtras instead.
     */
    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViews() {
        // The layout must be set and ButterKnife bound before readIntentExtras and bindListeners,
        // since both use the bound views straight away.
        setContentView(R.layout.activity_bind_child);
        ButterKnife.bind(this);
        studentApplication = StudentApplication.getInstance();

        readIntentExtras();

        bindListeners();
    }

    /**
     * Mobile number from the Constant.MOBILE extra, passed unchanged to bindChildOne.
     */
    private String mobile;


    /**
     * 接收外部Intent,直接配置好相关属性.
     */
    private void readIntentExtras() {
        // "title" defaults to false. The follow-up Intent comes from the "serializable_object"
        // extra and stays null when that extra is absent, which makes a successful bind simply
        // finish.
        isTitleMode = getIntent().getBooleanExtra("title", false);
        nextIntent = getIntent().getParcelableExtra("serializable_object");
        mobile = getIntent().getStringExtra(Constant.MOBILE);
        tvTitle.setText("绑定孩子");
        // Example: in title mode the back icon is hidden. Otherwise it shows only when the stored
        // student list is non-empty, so a user with no bound child sees no back icon.
        icBack.setVisibility(isTitleMode ? View.GONE : CollectionUtils.isNotEmpty(studentApplication.getStudentCase().getLoginData().getStudentList()) ? View.VISIBLE : View.GONE);
        rlProgress.setVisibility(isTitleMode ? View.VISIBLE : View.GONE);

        // The button starts disabled, and only updateBindButton, driven by the text watchers,
        // turns it on.
        btnBing.setClickable(false);
        btnBing.setEnabled(false);
    }

    /**
     * 设置输入框和帮助文字的监听器
     */
    private void bindListeners() {
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                ivUserName.setImageResource(hasFocus ? R.mipmap.ic_input_username_focus : R.mipmap.ic_input_username_normal);
            }
        });
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                ivInputCode.setImageResource(hasFocus ? R.mipmap.ic_banjihao_sel : R.mipmap.ic_banjihao_not);
            }
        });

        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text. Tapping it empties the
                // field through onViewClicked, which fires this watcher again and disables the
                // button.
                ivUsernameClear.setVisibility(etUsername.getText().length() > 0 ? View.VISIBLE : View.GONE);
                updateBindButton();

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // ivCode is the clear icon for the code field and follows the same rule.
                ivCode.setVisibility(etCode.getText().length() > 0 ? View.VISIBLE : View.GONE);
                updateBindButton();

            }
        });

        tvBingHelp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showMissingMessageDialog();
            }
        });

    }


    /**
     * 消息缺失dialog
     */
    private void showMissingMessageDialog() {
        // Inflated with no parent, so the dialog helper controls the size, which is passed as
        // WRAP_CONTENT at the end.
        View view = LayoutInflater.from(BindChildActivity.this).inflate(R.layout.dialog_missing_message, null, false);
        TextView message_title = (TextView) view.findViewById(R.id.message_title );
        TextView textView = (TextView) view.findViewById(R.id.message);
        textView.setGravity(Gravity.LEFT);
        textView.setText(this.getResources().getString(R.string.messing_bind));
        message_title.setText("班级号或考号");
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.btn_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // Stored so the two dismiss listeners above can reach the dialog they belong to.
        dialog = DialogControl.showCustomViewDialog(BindChildActivity.this, view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }



    /**
     * 更新绑定按钮的颜色和可点击状态
     */
    private boolean updateBindButton() {
        // Checks the raw text, so whitespace counts as input. For example, "  " in both fields
        // enables the button, but the trimmed values sent on submit are then empty. Returns the
        // same flag it applies.
        boolean clickable = !TextUtils.isEmpty(etUsername.getText()) && !TextUtils.isEmpty(etCode.getText());
        LoggerUtil.d("非空的?:" + clickable);
        btnBing.setBackgroundResource(clickable ? R.drawable.shape_radius_blue : R.drawable.shape_radius_gray_child);
        btnBing.setClickable(clickable);
        btnBing.setEnabled(clickable);
        return clickable;
    }


    /**
     * 绑定孩子
     */
    private void bindChild(final Context context, String mobile, final String usnerid, String examNo) {

        // The raw Observer receives untyped items, so onNext casts each one to the expected result
        // type.
        studentApplication.subscribe(studentApplication.getStudentAPI().bindChildOne(mobile, usnerid, examNo), new Observer() {

            // Kept from onSubscribe so handleBindResult can end the subscription after handling
            // the response.
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleBindResult((HttpResult<VcodeisRightBean>) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleBindResult(HttpResult<VcodeisRightBean> httpResult) {
                // There are three outcomes. Null bizData clears the guard and the loading view.
                // Biz code 0 shows the message and continues. Any other code clears the guard and
                // shows the server message, but only while etCode and context are non-null.
                if (httpResult.getBizData() != null) {
                    if (httpResult.getBizData().getCode() == 0) {
                        ToastUtil.showToast(context, httpResult.getBizData().getMsg());
                        // With a follow-up Intent, the loading view and the submitting flag stay
                        // set until initChildListData completes, so the refreshed list is in login
                        // data before that Intent starts.
                        if (nextIntent != null) {
                            initChildListData();
                        } else {
                            hideLoading();
                            finish();
                        }
                    }
                    if (etCode != null) {
                        if (httpResult.getBizData().getCode() != 0) {
                            if (context != null) {
                                submitting = false;
                                hideLoading();
                                ToastUtil.showToast(context, httpResult.getBizData().getMsg());
                            }
                        }
                    }
                } else {
                    submitting = false;
                    hideLoading();
                }
                // Ends the subscription once the first response has been handled.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                // Clears the guard so the user can retry after a request error.
                submitting = false;
                hideLoading();
                ToastUtil.showToast(context, e.getMessage());
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }


    /**
     * 获取学生档案集
     */
    public void initChildListData() {
        // Reloads the parent's children after a successful bind.
        studentApplication.subscribe(studentApplication.getStudentAPI().getParentSutentList(), new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleChildListResult((HttpResult<List<StudentLoginBean.StudentListBean>>) o);
            }

            @Override
            public void onError(Throwable e) {
                submitting = false;
                hideLoading();
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            public void handleChildListResult(HttpResult<List<StudentLoginBean.StudentListBean>> httpResult) {
                // On rtnCode 0 the fetched list replaces the stored one. If the stored list is
                // then empty the user is sent to login, otherwise the follow-up Intent starts, and
                // in both cases this screen finishes.
                if (httpResult.getRtnCode() == 0) {
                    java.util.List<StudentLoginBean.StudentListBean> studentItems = httpResult.getBizData();
                    studentApplication.getStudentCase().getLoginData().setStudentList(studentItems);
                    if (CollectionUtils.isEmpty(studentApplication.getStudentCase().getLoginData().getStudentList())) {
                        startActivity(StudentIntents.loginIntent(BindChildActivity.this));
                    } else {
                        startActivity(nextIntent);
                    }
                    submitting = false;
                    hideLoading();
                    finish();
                } else {
                    // Keeps the screen open and shows the server message so the user can try
                    // again.
                    submitting = false;
                    hideLoading();
                    showMessage(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks on these four ids here through the binding class.
     */
    @OnClick({R.id.ic_back, R.id.iv_username_clear, R.id.iv_code, R.id.btn_bing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.iv_username_clear:
                etUsername.setText("");
                break;
            case R.id.iv_code:
                etCode.setText("");
                break;
            case R.id.btn_bing:
                // Ignores taps while a bind is in flight.
                if (!submitting) {
                    submitting = true;
                    String usnerid = etUsername.getText().toString().trim();
                    String examNo = etCode.getText().toString().trim();
                    // The loading view is shown before the name check, so a failed check has to
                    // hide it and clear the guard again.
                    showLoading();
                    if (UiHelper.checkRealName(this, usnerid)) {
                        bindChild(this, mobile, usnerid, examNo);
                    } else {
                        submitting = false;
                        hideLoading();
                    }
                }
                break;
        }
    }


    /**
     * With no bound child there is nothing to go back to, so the user is sent to login. Otherwise
     * the caller gets RESULT_CANCELED. The screen finishes either way.
     */
    @Override
    public void onBackPressed() {
        if (CollectionUtils.isEmpty(studentApplication.getStudentCase().getLoginData().getStudentList())) {
            startActivity(StudentIntents.loginIntent(BindChildActivity.this));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

}
