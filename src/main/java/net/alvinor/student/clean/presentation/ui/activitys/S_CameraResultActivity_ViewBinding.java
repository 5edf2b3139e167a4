/*
 * Connects S_CameraResultActivity to its layout by looking up the photo view and four clickable
 * views in a root view. Each click goes to onViewClicked through a debouncing listener, and each
 * clickable view is kept so unbind can detach it. The one-argument constructor uses the activity's
 * window decor view as the root. unbind clears the activity's field and the four listeners, and a
 * second call throws IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_CameraResultActivity_ViewBinding implements Unbinder {
    private S_CameraResultActivity target;

    /**
     * Clickable views are held only so that unbind can remove their listeners.
     */
    private View view2131820730;
    private View view2131820822;
    private View view2131820977;
    private View view2131820975;

    @UiThread
    public S_CameraResultActivity_ViewBinding(S_CameraResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public S_CameraResultActivity_ViewBinding(final S_CameraResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if iv_phone is missing from the layout or is
        // not an ImageView.
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        view2131820730 = view;
        // The debouncing listener filters rapid repeat taps, so one burst of clicks does not run
        // onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recamera, "method 'onViewClicked'");
        view2131820822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayout_usable, "method 'onViewClicked'");
        view2131820977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        view2131820975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        S_CameraResultActivity target = this.target;
        // target is nulled before anything else, so a second unbind fails here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhone = null;

        view2131820730.setOnClickListener(null);
        view2131820730 = null;
        view2131820822.setOnClickListener(null);
        view2131820822 = null;
        view2131820977.setOnClickListener(null);
        view2131820977 = null;
        view2131820975.setOnClickListener(null);
        view2131820975 = null;
    }
}
