/*
 * Binds LoginActivity's button and text fields to views found in a source view, and routes clicks
 * on the login button, the parent message button, the forgot-password text and the register view
 * to onViewClicked, which switches on the view id. The constructor binds everything at once.
 * unbind nulls the four fields, detaches the four listeners, and throws if called again.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the listeners. userToRegisterView has no matching activity
     * field, so this is its only handle.
     */
    private View btnLoginView;
    private View parentMsgLoginView;
    private View tvForgotPasswordView;
    private View userToRegisterView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the decor view as the root, so the lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A view that has both a field and a click handler is looked up once and then cast, so the
        // field and the listener share the same view.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // The debouncing listener guards against rapid repeated clicks reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_msg_login, "field 'parentMsgLogin' and method 'onViewClicked'");
        target.parentMsgLogin = Utils.castView(view, R.id.parent_msg_login, "field 'parentMsgLogin'", Button.class);
        parentMsgLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
        target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
        tvForgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_custom gets a field only and no click binding here. LoginActivity configures it
        // through UiHelper.
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_to_register, "method 'onViewClicked'");
        userToRegisterView = view;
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
        LoginActivity target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLogin = null;
        target.parentMsgLogin = null;
        target.tvForgotPassword = null;
        target.tvCustom = null;

        // Clearing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        parentMsgLoginView.setOnClickListener(null);
        parentMsgLoginView = null;
        tvForgotPasswordView.setOnClickListener(null);
        tvForgotPasswordView = null;
        userToRegisterView.setOnClickListener(null);
        userToRegisterView = null;
    }
}
