/*
 * Wraps an EditText in a LinearLayout with an optional leading icon and a clear button. The
 * constructor reads icon, maximum length, input type and hint from XML into fields, then init
 * inflates the row and applies them. init also wires the listeners: typing shows or hides the
 * clear button and reports the trimmed text to an optional EditTextListener, focus swaps the row's
 * background, and the clear button empties the field.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.alvinor.base.R;

/**
 * 主要用于输入框显示自带的图标和输入状态显示
 */

public class DrEditTextState extends LinearLayout {
    /**
     * Set through setEditTextListener; while null, text changes are not reported.
     */
    EditTextListener editTextListener;

    private EditText editText;
    private ImageView dredit_icon;
    private ImageView dredit_guanbi;

    public DrEditTextState(Context context) {
        this(context, null);
    }

    public DrEditTextState(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Icon drawable id; 0, the default when the attribute is absent, hides the icon.
     */
    int iconId;
    //输入框最大长度
    int drEditMaxLength;
    //输入类型,支持pass和number2种键盘
    String drEditInputType;
    //输入框提示内容
    String drEditHint;

    public DrEditTextState(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DrEditTextState, defStyleAttr, 0);
        iconId = a.getResourceId(R.styleable.DrEditTextState_drEditIcon, 0);
        // -1 when unset; init applies a length filter only for values above 0.
        drEditMaxLength = a.getInteger(R.styleable.DrEditTextState_drEditMaxLength, -1);
        drEditInputType = a.getString(R.styleable.DrEditTextState_drEditInputType);
        drEditHint = a.getString(R.styleable.DrEditTextState_drEditHint);
        // Recycled once all four values are copied out, since the TypedArray must not be read
        // afterward.
        a.recycle();
        init();
    }

    private void init() {
        @SuppressWarnings("deprecation")
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dredittextstate_layout, this, false);
        editText = (EditText) view.findViewById(R.id.dredit_edittext);
        dredit_icon = (ImageView) view.findViewById(R.id.dredit_icon);
        dredit_guanbi = (ImageView) view.findViewById(R.id.dredit_guanbi);
        if (iconId == 0) {
            dredit_icon.setVisibility(GONE);
        } else {
            dredit_icon.setImageResource(iconId);
            dredit_icon.setVisibility(VISIBLE);
        }

        // Matching ignores case, so "PASS" also gives a password field; any other value keeps the
        // input type from the inflated layout.
        if (drEditInputType != null && drEditInputType.equalsIgnoreCase("pass")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (drEditInputType != null && drEditInputType.equalsIgnoreCase("number")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (drEditMaxLength > 0) {
            // setFilters replaces any filters from the layout; for example 11 stops input at 11
            // characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(drEditMaxLength)});
        }

        if (drEditHint != null) {
            editText.setHint(drEditHint);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    dredit_guanbi.setVisibility(VISIBLE);
                } else {
                    dredit_guanbi.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener gets the trimmed text while getText returns it untrimmed, so " ab "
                // is reported as "ab".
                if (editTextListener != null) {
                    editTextListener.onTextChanged(editText.getText().toString().trim());
                }
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view.setBackgroundResource(R.drawable.common_white_pad25c4a5);
                } else {
                    view.setBackgroundResource(R.drawable.common_white_8);
                }
            }
        });
        dredit_guanbi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field runs the watcher above, which hides this button and reports
                // an empty string.
                editText.setText("");
            }
        });
        addView(view);
    }

    public EditText getEditText() {
        return editText;
    }

    //获取编辑框的内容
    public String getText() {
        return editText.getText().toString();
    }

    public void setEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    public interface EditTextListener {
        void onTextChanged(String string);
    }
}
