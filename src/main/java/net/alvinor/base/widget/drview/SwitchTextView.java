/*
 * Shows two inflated TextViews side by side as a two-way toggle, with labels taken from the tv1
 * and tv2 XML attributes. The first starts selected with the filled background. A click on either
 * one gives it the filled background and white text, returns the other to accent text with no
 * background, and then reports the click to an optional ClickCallBack.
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

/**
 * 2个字切换的textview的组合
 */

public class SwitchTextView extends LinearLayout {
    private TextView tv1, tv2;
    /**
     * init overwrites these defaults with the attribute values, which are null when an attribute
     * is not set.
     */
    private String tv1String = "1";
    private String tv2String = "2";

    public SwitchTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SwitchTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.switchtextview, defStyleAttr, 0);
        tv1String = a.getString(R.styleable.switchtextview_tv1);
        tv2String = a.getString(R.styleable.switchtextview_tv2);
        // Recycled after both strings are copied out and before the views are built.
        a.recycle();
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.common_d5f7f0);
        tv1 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.textview_switchtv, this, false);
        tv1.setText(tv1String);
        // The first item begins selected; its text colour stays whatever the inflated layout
        // gives.
        tv1.setBackgroundResource(R.drawable.common_25c4a5);
        tv1.setOnClickListener(tv1Click);
        tv2 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.textview_switchtv, this, false);
        tv2.setText(tv2String);
        tv2.setTextColor(ContextCompat.getColor(getContext(), R.color.fyt_25c4a5));
        tv2.setOnClickListener(tv2Click);
        // tv1 is added first, so it sits on the left of the horizontal row.
        addView(tv1);
        addView(tv2);
    }

    OnClickListener tv1Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            tv1.setBackgroundResource(R.drawable.common_25c4a5);
            tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv2.setTextColor(ContextCompat.getColor(getContext(), R.color.fyt_25c4a5));
            // Resource id 0 removes the background, marking tv2 as unselected.
            tv2.setBackgroundResource(0);
            // The styles change before the callback runs, so the callback sees the new selection;
            // clicking the item that is already selected restyles it and still reports the click.
            if (clickCallBack!=null){
                clickCallBack.tv1Click(v);
            }
        }
    };
    OnClickListener tv2Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            tv2.setBackgroundResource(R.drawable.common_25c4a5);
            tv2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.fyt_25c4a5));
            tv1.setBackgroundResource(0);
            if (clickCallBack!=null){
                clickCallBack.tv2Click(v);
            }
        }
    };
    /**
     * Null until setClickCallBack is called; until then a click only changes the styling.
     */
    ClickCallBack clickCallBack;

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ClickCallBack {
        void tv1Click(View view);

        void tv2Click(View view);
    }
}
