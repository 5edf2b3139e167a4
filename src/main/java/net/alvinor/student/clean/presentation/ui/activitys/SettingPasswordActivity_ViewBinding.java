/*
 * Links SettingPasswordActivity's annotated fields to views found under a source view and sends
 * clicks on the back icon and the next button to its onViewClicked. The clicked views are kept so
 * unbind can detach their listeners. Building it with only the activity uses the activity window's
 * decor view as the source. unbind clears every bound field and listener, and it may run only once
 * per instance.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
    private SettingPasswordActivity target;

    /**
     * These two references exist only so unbind can remove the click listeners it set.
     */
    private View viewIcBack;
    private View viewBtnNext;

    @UiThread
    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout lacks the id, so a missing
        // view shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        viewIcBack = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPasswordRemind = Utils.findRequiredViewAsType(source, R.id.tv_password_remind, "field 'tvPasswordRemind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPasswordActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.tvTitle = null;
        target.tvPasswordRemind = null;
        target.btnNext = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        viewIcBack.setOnClickListener(null);
        viewIcBack = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
