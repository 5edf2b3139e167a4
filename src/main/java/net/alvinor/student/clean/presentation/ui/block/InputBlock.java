/*
 * Builds one input field whose look, limits and validation depend on an integer type given to the
 * constructor. setViews needs the views attached by bindViews; it picks the length filter, input
 * type, hint and icons for the type, and shows either the plain text row or the SMS-code row. One
 * shared TextWatcher keeps inputText as the trimmed text of the visible field and reports a
 * pass/fail verdict with verifyId to VerifyCallback on each edit. startCountdown runs a timer
 * whose ticks reach the UI through CountdownHandler, which keeps the get-code button disabled
 * until the count reaches zero. onPause cancels the timer and onResume restarts it.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.Tasks;
import net.alvinor.student.R;

/**
 * 输入框(带左右图标，通过提供的类型区分)
 */
public class InputBlock extends UiBlock {

    /**
     * The type picks branches in setViews and isValid; a value outside 0-6 gets no filter or icons
     * and always fails isValid.
     */
    public static final int TYPE_USERNAME = 0;      //用户名
    public static final int TYPE_PASSWORD = 1;      //密码
    public static final int TYPE_RE_PASSWORD = 2;   //确认密码
    public static final int TYPE_MOBILE = 3;        //手机号码
    public static final int TYPE_MSG_CODE = 4;      //短信验证码
    public static final int TYPE_ACCOUNT = 5;       //帐号

    public static final int TYPE_CLASS_NO = 6;      //班级号或考号

    @DrawableRes
    int normalIconRes;//显示图标
    @DrawableRes
    int focusIconRes;//高亮显示图标
    /**
     * A hint set before setViews survives only for the username and account types; every other
     * type overwrites it.
     */
    String hint;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.cl_msg)
    View clMsg;
    @BindView(R.id.ll_root)
    View llRoot;
    @BindView(R.id.et_msg_code)
    EditText etMsgCode;
    @BindView(R.id.tv_get_msg_code)
    TextView tvGetMsgCode;
    @BindView(R.id.ll_msg_code)
    LinearLayout llMsgCode;
    @BindView(R.id.iv_ciphertext)//密文
    ImageView ivCiphertext;

    /**
     * Kept so the countdown can be cancelled on pause or at zero, and checked in onResume to
     * detect an interrupted countdown.
     */
    private Future timerFuture;
    private TimerTask timerTask;

    /**
     * Seconds left, decremented by the timer task and read by CountdownHandler; it survives a
     * pause so onResume can continue from it.
     */
    private int countdown;

    MsgCodeClickListener msgCodeClickListener;

    /**
     * The no-arg Handler constructor binds to the looper of the thread that builds this block;
     * handleMessage touches views, so that must be the UI thread.
     */
    CountdownHandler handler = new CountdownHandler();
    /**
     * Trimmed text of the active field, or the raw value from setText, which setViews copies into
     * both fields.
     */
    String inputText;

    VerifyCallback verifyCallback;
    int type;

    /**
     * Passed back unchanged to VerifyCallback so one callback can tell several input blocks apart.
     */
    int verifyId;

    public InputBlock(int type) {
        this.type = type;
    }

    public InputBlock(int type, @IdRes int verifyId, VerifyCallback verifyCallback) {
        this.type = type;
        this.verifyCallback = verifyCallback;
        this.verifyId = verifyId;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.view_input_block;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void setViews() {
        switch (type) {
            case TYPE_USERNAME: {
                // Capped at 20 characters; isValid requires at least 2.
                etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                hint = TextUtils.isEmpty(hint) ? getActivity().getString(R.string.input_username) : hint;
                normalIconRes = R.mipmap.ic_input_username_normal;
                focusIconRes = R.mipmap.ic_input_username_focus;
                break;
            }
            case TYPE_PASSWORD: {
                // Passwords allow 6 to 12 characters: the filter caps input at 12 and isValid
                // requires 6.
                etUsername.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                hint = getActivity().getString(R.string.input_password);
                normalIconRes = R.mipmap.ic_input_password_normal;
                focusIconRes = R.mipmap.ic_input_password_focus;
                break;
            }
            case TYPE_RE_PASSWORD: {
                etUsername.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                hint = getActivity().getString(R.string.input_re_password);
                normalIconRes = R.mipmap.ic_re_input_password_normal;
                focusIconRes = R.mipmap.ic_re_input_password_focus;
                break;
            }

            case TYPE_MOBILE: {
                // Digits only, capped at 11; StringUtil.isMobileNO decides whether the number is
                // accepted.
                etUsername.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                hint = getActivity().getString(R.string.input_mobile);
                normalIconRes = R.mipmap.ic_mobile_normal;
                focusIconRes = R.mipmap.ic_mobile_focus;
                break;
            }
            case TYPE_MSG_CODE: {
                // The code goes into etMsgCode rather than etUsername and is capped at 4 digits,
                // so afterTextChanged passes it only at exactly 4 digits.
                etMsgCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                etMsgCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                hint = getActivity().getString(R.string.input_msg_code);
                normalIconRes = R.mipmap.ic_msg_normal;
                focusIconRes = R.mipmap.ic_msg_focus;
                break;
            }
            case TYPE_ACCOUNT:
                hint = TextUtils.isEmpty(hint) ? getActivity().getString(R.string.input_username) : hint;
                normalIconRes = R.mipmap.ic_input_account_normal;
                focusIconRes = R.mipmap.ic_input_account_focus;
                break;
            case TYPE_CLASS_NO:
                // Range is 4-10: the filter stops input at 10 and isValid rejects fewer than 4.
                hint = "班级号或考号";
                etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
                normalIconRes = R.mipmap.ic_banjihao_not;
                focusIconRes = R.mipmap.ic_banjihao_sel;

                break;
        }

        // Exactly one row is shown: the SMS-code row for TYPE_MSG_CODE and the plain row for every
        // other type.
        llRoot.setVisibility(type != TYPE_MSG_CODE ? View.VISIBLE : View.GONE);
        clMsg.setVisibility(type == TYPE_MSG_CODE ? View.VISIBLE : View.GONE);
        ivCiphertext.setVisibility(type == TYPE_PASSWORD ? View.VISIBLE : View.GONE);
        etUsername.setHint(hint);
        etMsgCode.setHint(hint);
        setIcons(normalIconRes, focusIconRes);

        // Text stored by setText before binding is pushed in here, before bindListeners runs, so
        // it does not reach VerifyCallback.
        if (!TextUtils.isEmpty(inputText)) {
            etUsername.setText(inputText);
            etMsgCode.setText(inputText);
        }

        bindListeners();
    }

    private void setIcons(@DrawableRes int normalIconRes, @DrawableRes int focusIconRes) {
        this.normalIconRes = normalIconRes;
        this.focusIconRes = focusIconRes;
        ivLeft.setImageResource(normalIconRes);
        ivMsg.setImageResource(normalIconRes);
    }

    private void bindListeners() {
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The left icon stays highlighted after focus leaves while text is present; the
                // clear button shows only when the field is focused and has text.
                ivLeft.setImageResource(hasFocus || !TextUtils.isEmpty(inputText) ? focusIconRes : normalIconRes);
                ivClear.setVisibility(hasFocus && !TextUtils.isEmpty(inputText) ? View.VISIBLE : View.GONE);
                llRoot.setBackgroundResource(hasFocus ? R.drawable.input_blue : R.drawable.input_gary);
            }
        });

        etMsgCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivMsg.setImageResource(hasFocus || !TextUtils.isEmpty(inputText) ? focusIconRes : normalIconRes);
                llMsgCode.setBackgroundResource(hasFocus ? R.drawable.input_blue : R.drawable.input_gary);
            }
        });

        // One watcher serves both fields; afterTextChanged reads whichever field the type makes
        // active.
        etUsername.addTextChangedListener(textWatcher);

        etMsgCode.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isVerify;
            // Re-reads the active field and trims it, so leading and trailing spaces do not count
            // toward the lengths checked below.
            inputText = type == TYPE_MSG_CODE ? etMsgCode.getText().toString().trim() : etUsername.getText().toString().trim();
            ivClear.setVisibility(inputText.length() > 0 ? View.VISIBLE : View.GONE);
            if (type == TYPE_MSG_CODE) {
                isVerify = !TextUtils.isEmpty(inputText) && inputText.length() >= 4;
            } else {
                isVerify = isValid();
            }
            if (verifyCallback != null) {
                verifyCallback.isVerify(verifyId, inputText, isVerify);
            }
        }
    };

    private boolean isValid() {

        // Empty text, or text that StringUtil.isContainsSpecialCharacters flags, fails for every
        // type before any length rule applies.
        if (TextUtils.isEmpty(inputText) || StringUtil.isContainsSpecialCharacters(inputText)) {
            return false;
        }
        boolean result = true;
        switch (type) {
            case TYPE_USERNAME: {
                if (inputText.length() < 2) {
                    result = false;
                }
                break;
            }
            case TYPE_PASSWORD: {
                if (inputText.length() < 6) {
                    result = false;
                }
                break;
            }
            case TYPE_RE_PASSWORD: {
                if (inputText.length() < 6) {
                    result = false;
                }
                break;
            }
            case TYPE_MOBILE: {
                result = StringUtil.isMobileNO(inputText);
                break;
            }
            case TYPE_MSG_CODE: {
                if (inputText.length() < 4) {
                    result = false;
                }
                break;
            }
            case TYPE_ACCOUNT: {
                if (inputText.length() < 2) {
                    result = false;
                }
                break;
            }
            //班级号或考号输入框，可以输入以下两种号码：①班号②考号，长度（4-10位）。
            case TYPE_CLASS_NO:
                // Example: "123" fails, while "1234" and "1234567890" pass.
                if (inputText.length() > 10 || inputText.length() < 4) {
                    result = false;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Null until either the watcher or setText has run.
     */
    public String getText() {
        return inputText;
    }


    /**
     * Affects only etUsername; setViews sets the input type itself for several types, so a call
     * made before it can be overwritten.
     */
    public void setInputType(int inputType) {
        etUsername.setInputType(inputType);
    }

    /**
     * Before binding, only inputText is stored. After binding, the text goes into the active
     * field, which fires the watcher and replaces inputText with the trimmed field text.
     */
    public void setText(String text) {
        inputText = text;
        if (type == TYPE_MSG_CODE && etMsgCode != null) {
            etMsgCode.setText(text + "");
        } else {
            if (etUsername != null) {
                etUsername.setText(text + "");
            }
        }

    }

    public EditText getEditText() {
        return type == TYPE_MSG_CODE ? etMsgCode : etUsername;
    }

    /**
     * The hint is applied at once only when it is non-empty and both fields exist; otherwise it is
     * just stored.
     */
    public void setHint(String hint) {
        this.hint = hint;
        if (!TextUtils.isEmpty(hint) && etUsername != null && etMsgCode != null) {
            etUsername.setHint(hint);
            etMsgCode.setHint(hint);
        }
    }

    @OnClick({R.id.iv_clear, R.id.iv_ciphertext, R.id.tv_get_msg_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear: {
                // Clearing fires the watcher, which empties inputText, hides this button and
                // reports a failed verdict.
                etUsername.setText("");
            }
            break;
            case R.id.iv_ciphertext: {
                // Compares with the shared PasswordTransformationMethod instance: masked text is
                // shown with ic_keshi, anything else is masked with ic_bukeshi.
                if (etUsername.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    etUsername.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivCiphertext.setImageResource(R.mipmap.ic_keshi);
                } else {
                    etUsername.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivCiphertext.setImageResource(R.mipmap.ic_bukeshi);
                }
                // Moves the cursor back to the end so typing keeps appending after the mode
                // switch.
                etUsername.setSelection(etUsername.length());

            }
            break;
            case R.id.tv_get_msg_code: {
                if (msgCodeClickListener != null) {
                    msgCodeClickListener.onGetMsgcodeClick();
                }

            }
            break;
        }

    }

    /**
     * Enabled means clickable with blue text and shape, disabled means grey; returns the argument
     * so callers can use the call inline.
     */
    public boolean setGetMsgCodeEnabled(boolean enabled) {
        tvGetMsgCode.setEnabled(enabled);
        tvGetMsgCode.setClickable(enabled);
        tvGetMsgCode.setTextColor(enabled ? Color.parseColor("#568FF6")
                : Color.parseColor("#c0c0c0"));
        tvGetMsgCode.setBackgroundResource(enabled ? R.drawable.shape_with_blue
                : R.drawable.shape_radius_gray);
        return enabled;
    }

    /**
     * Each tick decrements countdown before posting message 1. For example, startCountdown(60)
     * shows 59 on the first tick, and the tick that reaches 0 makes the handler cancel the timer
     * and restore the get-code label.
     */
    public void startCountdown(int countdown) {
        this.countdown = countdown;
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                InputBlock.this.countdown--;
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        };

        // Called with 100 and 1000 in milliseconds; the returned Future is what onPause, onResume
        // and the handler use to stop or detect the timer.
        timerFuture = Tasks.runTimer(timerTask, 100L, 1000L, TimeUnit.MILLISECONDS);
    }

    public void setVerifyCallback(VerifyCallback verifyCallback, @IdRes int verifyId) {
        this.verifyCallback = verifyCallback;
        this.verifyId = verifyId;
    }

    public void setMsgCodeClickListener(MsgCodeClickListener listener) {
        this.msgCodeClickListener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel(true) may interrupt a running tick, and the Future then reports isCancelled,
        // which onResume relies on.
        if (timerFuture != null) {
            timerFuture.cancel(true);
        }

        if (timerFuture != null && timerTask != null) {
            handler.removeCallbacks(timerTask);
            // Drops tick messages already queued so a stale count is not drawn while paused.
            handler.removeMessages(1);
        }
    }

    /**
     * Resuming restarts a countdown that was stopped by pausing.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restarts from the remaining count with a new task and Future; a countdown that ran out
        // stays stopped because countdown is no longer above 0.
        if (timerFuture != null && timerFuture.isCancelled() && countdown > 0) {
            startCountdown(countdown);
        }
    }

    public interface MsgCodeClickListener {
        void onGetMsgcodeClick();
    }

    /**
     * 倒计时Handler
     */
    class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Above 0, the label shows the retry text with the count and the button stays
                    // disabled; at 0 or below, the timer is cancelled and the get-code text and
                    // enabled state return.
                    if (countdown > 0) {
                        tvGetMsgCode.setText("重新获取(" + countdown + ")");
                        setGetMsgCodeEnabled(false);
                    } else {
                        timerFuture.cancel(true);
                        tvGetMsgCode.setText("获取动态码");
                        setGetMsgCodeEnabled(true);
                    }
                }
                break;
            }
        }
    }

    /**
     * 校验回调
     */
    public interface VerifyCallback {
        /**
         * id is this block's verifyId, inputText the trimmed text, and isVerify the result for the
         * type.
         */
        void isVerify(@IdRes int id, String inputText, boolean isVerify);
    }
}
