/*
 * Builds a horizontal row of TextView options from one XML string split on "#-#", so
 * "Day#-#Week#-#Month" gives three items. The first item starts selected and the rest unselected.
 * A click clears every child's styling, marks the clicked item, and passes its view and position
 * tag to an optional ClickCallBack. setCountItem selects an item from code by simulating that
 * click.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.alvinor.base.R;
import net.alvinor.base.util.IntegerUtils;

/**
 * 2个字以上切换的textview的组合
 */

public class SwitchTextViewMore extends LinearLayout {

    private String strings = null;

    public SwitchTextViewMore(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SwitchTextViewMore(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Uses the same styleable set as SwitchTextView but reads only its strings attribute.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.switchtextview, defStyleAttr, 0);
        strings = a.getString(R.styleable.switchtextview_strings);
        a.recycle();
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.common_d5f7f0);
        String[] strs = strings.split("#-#");
        for (int i = 0; i < strs.length; i++) {
            final TextView tv1 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.textview_switchtv, this, false);
            tv1.setText(strs[i]);
            // The tag is the position as a string, "0", "1" and so on, which the callback receives
            // as its tag.
            tv1.setTag("" + i);
            if (i == 0) {
                tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv1.setBackgroundResource(R.drawable.common_25c4a5);
            } else {
                tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.fyt_25c4a5));
                tv1.setBackgroundResource(0);
            }
            tv1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every child is cast to TextView, so the row must hold only the items added
                    // here.
                    for (int i1 = 0; i1 < getChildCount(); i1++) {
                        TextView text = (TextView) getChildAt(i1);
                        text.setTextColor(ContextCompat.getColor(getContext(), R.color.fyt_25c4a5));
                        text.setBackgroundResource(0);
                    }
                    // tv1 is the item this listener was made for, captured as a final local, so it
                    // is restyled after the reset.
                    tv1.setBackgroundResource(R.drawable.common_25c4a5);
                    tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    if (clickCallBack != null) {
                        clickCallBack.tvClick(v, tv1.getTag());
                    }
                }
            });
            addView(tv1);
        }
    }

    SwitchTextViewMore.ClickCallBack clickCallBack;

    public void setClickCallBack(SwitchTextViewMore.ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setCountItem(int index) {
        // Does nothing unless a callback is set; otherwise performClick runs the item's listener,
        // which restyles the item and reports it like a tap.
        if (clickCallBack != null) {
            getChildAt(IntegerUtils.valueOf(index)).performClick();
        }
    }

    public interface ClickCallBack {
        /**
         * 按钮的点击回调
         *
         * @param view 被点击的view
         * @param tag  被点击项的位置,从0开始的字符串
         */
        void tvClick(View view, Object tag);
    }
}
