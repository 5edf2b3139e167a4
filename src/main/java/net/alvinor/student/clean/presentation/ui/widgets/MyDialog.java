/*
 * A Dialog with the MyDialogStyle theme; its Builder holds a context and a text, and setText
 * returns the builder so calls can be chained.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.app.Dialog;
import android.content.Context;

import net.alvinor.student.R;

public class MyDialog extends Dialog {
    public MyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }
    public static class Builder {
        private Context context;
        private String text;
        public Builder(Context context) {
            this.context = context;
        }
        public Builder setText(String text){
            this.text=text;
            return this;

        }

    }
}
