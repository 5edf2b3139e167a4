/*
 * Binds the crop screen's views to S_TrimActivity. It assigns the crop view, title, original-image
 * view, overlay layout, tag icon and trim text to the activity's fields. It also gives seven views
 * a debounced listener that forwards to onViewClicked. Three of these views are both fields and
 * click sources, while the back, retake, confirm and rotate controls are kept only here. unbind
 * clears all six fields and all seven listeners, and it can run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.cropper.CropImageView;
import net.alvinor.student.R;

public class S_TrimActivity_ViewBinding implements Unbinder {
    private S_TrimActivity target;

    /**
     * There is one slot per clickable view so that unbind can remove each listener. rlayoutTrim,
     * ivTag and tvTrim are also stored in the activity's fields.
     */
    private View rlayoutTrimView;
    private View ivTagView;
    private View tvTrimView;
    private View icBackView;
    private View tvRecameraView;
    private View ibEnterView;
    private View tvRotateView;

    @UiThread
    public S_TrimActivity_ViewBinding(S_TrimActivity target) {
        // The decor view spans the whole window, so it serves as the lookup root when only the
        // activity is given.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public S_TrimActivity_ViewBinding(final S_TrimActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has a different type, and
        // the message names the field.
        target.mCropView = Utils.<CropImageView>findRequiredViewAsType
                (source, R.id.mCropView, "field 'mCropView'", CropImageView.class);
        target.tvTitle = Utils.<TextView>findRequiredViewAsType(source, R.id
                .tv_title, "field 'tvTitle'", TextView.class);
        // The ivTrim field is bound from the iv_trim_one id.
        target.ivTrim = Utils.<ImageView>findRequiredViewAsType(source, R.id
                .iv_trim_one, "field 'ivTrim'", ImageView.class);
        // For a field that also takes clicks, the view is found once and then cast to the field's
        // type, and that same object receives the listener.
        view = Utils.findRequiredView(source, R.id.rlayout_trim, "field 'rlayoutTrim' and method 'onViewClicked'");
        target.rlayoutTrim = Utils.<RelativeLayout>castView
                (view, R.id.rlayout_trim, "field 'rlayoutTrim'", RelativeLayout.class);
        rlayoutTrimView = view;
        // The debouncing listener ignores clicks until the reset posted after the previous click
        // runs, so a quick double tap on the overlay acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tag, "field 'ivTag' and method 'onViewClicked'");
        target.ivTag = Utils.<ImageView>castView(view, R.id
                .iv_tag, "field 'ivTag'", ImageView.class);
        ivTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trim, "field 'tvTrim' and method 'onViewClicked'");
        target.tvTrim = Utils.<TextView>castView(view, R.id
                .tv_trim, "field 'tvTrim'", TextView.class);
        tvTrimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining four controls have no field in the activity and are stored only so unbind
        // can reach them.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recamera, "method 'onViewClicked'");
        tvRecameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_enter, "method 'onViewClicked'");
        ibEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onViewClicked'");
        tvRotateView = view;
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
        S_TrimActivity target = this.target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first, then the listeners, using the views stored in
        // this binding's own slots.
        target.mCropView = null;
        target.tvTitle = null;
        target.ivTrim = null;
        target.rlayoutTrim = null;
        target.ivTag = null;
        target.tvTrim = null;

        // Removing the listeners drops each anonymous listener's hold on the activity through the
        // captured final target.
        rlayoutTrimView.setOnClickListener(null);
        rlayoutTrimView = null;
        ivTagView.setOnClickListener(null);
        ivTagView = null;
        tvTrimView.setOnClickListener(null);
        tvTrimView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
        tvRecameraView.setOnClickListener(null);
        tvRecameraView = null;
        ibEnterView.setOnClickListener(null);
        ibEnterView = null;
        tvRotateView.setOnClickListener(null);
        tvRotateView = null;
    }
}
