/*
 * Binds the pop-up window's background image by id. The constructor finds the view in the inflated
 * content, casts it into the window's ivBackground field and attaches a debouncing click listener
 * that forwards to OnPopViewClick. unbind undoes this once, clearing the field and the listener; a
 * second call throws because the target has already been set to null.
 */
package net.alvinor.student.clean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_BaseActivity$MPopWindow_ViewBinding implements Unbinder {
    private S_BaseActivity.MPopWindow target;

    private View clickView;

    @UiThread
    public S_BaseActivity$MPopWindow_ViewBinding(S_BaseActivity.MPopWindow target, View source) {
        this.target = target;

        View clickView;
        // findRequiredView throws if the layout has no iv_background; the description names the
        // field and method in that error.
        clickView = Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground' and method 'OnPopViewClick'");
        target.ivBackground = Utils.castView(clickView, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        // Kept so that unbind can detach the listener from the same view.
        this.clickView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnPopViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        S_BaseActivity.MPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
