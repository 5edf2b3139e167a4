/*
 * Binds UserRegisterActivity's annotated views into its fields and routes clicks from five views
 * to onViewClicked through debouncing listeners. The constructor looks up each required view and
 * fails if it is absent. It keeps the clicked views so that unbind can remove their listeners and
 * clear the activity's fields, and unbind may run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class UserRegisterActivity_ViewBinding implements Unbinder {
    private UserRegisterActivity target;

    /**
     * These references exist only so that unbind can detach the listeners it set.
     */
    private View ctvRegView;
    private View btnLoginView;
    private View icBackView;
    private View bindHelpView;
    private View loginBackView;

    @UiThread
    public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
        // Searches the whole decor view, so binding must happen after setContentView, as initViews
        // does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        // The checkbox is both a field and a click source. findRequiredView throws when the id is
        // missing, and the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ctv_reg, "field 'ctvReg' and method 'onViewClicked'");
        target.ctvReg = Utils.castView(view, R.id.ctv_reg, "field 'ctvReg'", CheckBox.class);
        ctvRegView = view;
        // A DebouncingOnClickListener ignores a click that arrives before the previous click's
        // debounce has reset, which blocks rapid double taps on the submit button as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

        // The back, help and login-back views are bound only for clicks and are not stored in
        // activity fields.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bing_help, "method 'onViewClicked'");
        bindHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_back, "method 'onViewClicked'");
        loginBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCustom = null;
        target.ctvReg = null;
        target.btnLogin = null;
        target.scrollView = null;

        ctvRegView.setOnClickListener(null);
        ctvRegView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
        bindHelpView.setOnClickListener(null);
        bindHelpView = null;
        loginBackView.setOnClickListener(null);
        loginBackView = null;
    }
}
