/*
 * A single static helper shows a message as a LENGTH_SHORT toast.
 */
package net.alvinor.base.control;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastControl {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
