/*
 * A TextView that caps what it shows at two characters: any longer text, such as "100", is
 * replaced by "99", while "5" or "42" pass through unchanged.
 */
package net.alvinor.base.widget.drview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NewsTextView extends TextView {
    public NewsTextView(Context context) {
        super(context);
    }

    public NewsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(final CharSequence text, BufferType type) {
        CharSequence str = text;
        // 超过两位时显示为 99
        if (text.length() > 2) {
            try {
                str = "99";
            } catch (Exception e) {
            }
        }

        // The other setText overloads lead into this one, so the cap applies to them too.
        super.setText(str, type);
    }
}
