/*
 * Connects the textbook list activity's views. It fills the activity's list, banner and rocket
 * fields. It also gives the banner, the back icon and the top row each a debounced listener that
 * forwards to onViewClicked. unbind clears those three fields, detaches the three listeners and
 * marks the binding as spent, so calling it twice throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_TeachingMaterialListActivity_ViewBinding implements Unbinder {
    private S_TeachingMaterialListActivity target;

    /**
     * Views that carry listeners are kept here so that unbind can detach them after the activity's
     * fields are cleared. The back icon and the top row have no field in the activity.
     */
    private View ivBannerView;
    private View ivBackView;
    private View rlTopView;

    @UiThread
    public S_TeachingMaterialListActivity_ViewBinding(S_TeachingMaterialListActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // can be found from it.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public S_TeachingMaterialListActivity_ViewBinding(final S_TeachingMaterialListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.<RecyclerView>findRequiredViewAsType(source,
                R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The banner is both a field and a click source. It is found once as a plain view and then
        // cast, so the same object gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
        target.ivBanner = Utils.<ImageView>castView(view,
                R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        ivBannerView = view;
        // Every listener here calls the same onViewClicked, which branches on the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRocket = Utils.<ImageView>findRequiredViewAsType(source, R
                .id.iv_rocket, "field 'ivRocket'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_top, "method 'onViewClicked'");
        rlTopView = view;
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
        S_TeachingMaterialListActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ivBanner = null;
        target.ivRocket = null;

        // Clearing the listeners breaks the link from the views to the activity through the
        // captured target.
        ivBannerView.setOnClickListener(null);
        ivBannerView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlTopView.setOnClickListener(null);
        rlTopView = null;
    }
}
