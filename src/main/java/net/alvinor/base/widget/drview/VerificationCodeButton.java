/*
 * A text button that runs a countdown after it is clicked. The click disables it, switches to the
 * pressed background, text color and a "count + pressed text" label, and notifies the optional
 * listener. A Timer then ticks once a second, decrementing the count and posting label updates to
 * the view. When the count drops below zero, the timer is cancelled and the initial look, count
 * and enabled state are restored. Colors, texts and the start count come from styled XML
 * attributes.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import net.alvinor.base.R;

/**
 * 获取验证码自定义控件
 * 同时属于性动画 需要sdk 11以上。需要做特殊处理
 */

public class VerificationCodeButton extends DrTextView {
    /**
     * These four fields hold resource ids read once in the constructor, and are 0 when the
     * attribute is absent. Both color ids are resolved through ContextCompat.getColor, so they
     * must name color resources.
     */
    int bt_background; //背景
    int bt_background_press; //背景按下效果
    int bt_text_color; //文字颜色
    int bt_text_color_press; //文字按下效果
    String bt_string; //文字
    String bt_string_press; //文字按下效果
    /**
     * Start value of the countdown; 90 when the attribute is not given.
     */
    int bt_daojishu; //最大 倒计时数字

    clickListener mCclickListener;
    /**
     * The count currently shown. It is set to bt_daojishu in init and again after each countdown
     * ends, and setJishuTemp can overwrite it.
     */
    int jishuTemp;

    public clickListener getmCclickListener() {
        return mCclickListener;
    }

    public void setmCclickListener(clickListener mCclickListener) {
        this.mCclickListener = mCclickListener;
    }

    public VerificationCodeButton(Context context) {
        this(context, null);
    }

    public VerificationCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.VerificationCodeButton, defStyleAttr, 0);
        bt_background = a.getResourceId(R.styleable.VerificationCodeButton_bt_background, 0);
        bt_background_press = a.getResourceId(R.styleable.VerificationCodeButton_bt_background_press, 0);
        bt_text_color = a.getResourceId(R.styleable.VerificationCodeButton_bt_text_color, 0);
        bt_text_color_press = a.getResourceId(R.styleable.VerificationCodeButton_bt_text_color_press, 0);
        bt_string = a.getString(R.styleable.VerificationCodeButton_bt_string);
        bt_string_press = a.getString(R.styleable.VerificationCodeButton_bt_string_press);
        bt_daojishu = a.getInteger(R.styleable.VerificationCodeButton_bt_daojishu, 90);
        // All attribute values are copied into fields before recycle, and init reads only those
        // fields.
        a.recycle();
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setBackgroundResource(bt_background);
        setText(bt_string);
        setTextColor(ContextCompat.getColor(getContext(), bt_text_color));
        jishuTemp = bt_daojishu;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling first keeps further clicks from starting a second timer while this
                // countdown runs.
                setEnabled(false);//点击后 无效化
                setBackgroundResource(bt_background_press);
                // The label is the count followed by the pressed text, e.g. count 90 and pressed
                // text "s" give "90s".
                setText(jishuTemp + bt_string_press);
                setTextColor(ContextCompat.getColor(getContext(), bt_text_color_press));
                if (mCclickListener != null) {
                    mCclickListener.onClick(v);
                }
                /**
                 * 启动定时器
                 * */
                timer = new Timer();
                // The first tick comes after 1000 ms and then one every 1000 ms, on the Timer's
                // own thread. That is why setDaoJiText posts its view changes instead of touching
                // views directly.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        setDaoJiText();
                    }
                }, 1000, 1000);
            }
        });
    }

    Timer timer;

    private void setDaoJiText() {
        // Trace from 90: the click shows 90, ticks 1 to 90 show 89 down to 0, and tick 91 makes
        // the count -1 and restores the button, so it stays disabled about 91 seconds.
        jishuTemp--;
        if (jishuTemp < 0) {
            timer.cancel();
            timer = null;
            /**
             * 复原状态
             * **/
            post(new Runnable() {
                @Override
                public void run() {
                    // The count is reset here, so the next click starts again from the full value.
                    jishuTemp = bt_daojishu;
                    setBackgroundResource(bt_background);
                    setText(bt_string);
                    setTextColor(ContextCompat.getColor(getContext(), bt_text_color));
                    setEnabled(true);//设置按钮可用
                }
            });
        } else {
            /**
             * 更新倒计时文字
             */
            post(new Runnable() {
                @Override
                public void run() {
                    setText(jishuTemp + bt_string_press);
                }
            });
        }
    }

    private boolean enabled = true;

    @Override
    public void setEnabled(boolean enabled) {
        // A disabled button is drawn at half alpha and an enabled one at full alpha.
        super.setEnabled(enabled);
        this.enabled = enabled;
        if (enabled) {
            try {
                //只在sdk>11进行设置
                setAlpha(1);
            } catch (Exception e) {
            }
        } else {
            try {
                setAlpha((float) 0.5);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called from the internal click handler after the button switches to its countdown look and
     * before the timer starts.
     */
    public interface clickListener {
        void onClick(View v);
    }

    //强制刷新时间
    public void setJishuTemp(int Time) {
        // Sets the value the next tick decrements from. Called mid-countdown with 10, the next
        // tick shows 9.
        this.jishuTemp = Time;
    }
}
