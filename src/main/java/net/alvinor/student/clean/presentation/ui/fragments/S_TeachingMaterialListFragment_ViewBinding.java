/*
 * Binds the views of S_TeachingMaterialListFragment's layout into that fragment's fields, and
 * sends clicks from nine views to its single onViewClicked handler. The constructor must run on
 * the UI thread with an already inflated source view. It looks up each view, fills the matching
 * target field where there is one, and keeps a reference to every clickable view. unbind later
 * uses those references to remove the listeners and clears the target's fields; it may run only
 * once.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class S_TeachingMaterialListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards, which is how a second unbind call is
     * detected.
     */
    private S_TeachingMaterialListFragment target;

    /**
     * Clickable views are kept here even when the fragment has no field for them, so unbind can
     * still remove their listeners.
     */
    private View viewTvChangeBook;
    private View viewRlayoutRanking;
    private View viewRlayoutFrist;
    private View viewRlayoutVip;
    private View viewIvBack;
    private View viewRlTop;
    private View viewLayoutWhatChange;
    private View viewIvPlay;
    private View viewBtnGood;

    @UiThread
    public S_TeachingMaterialListFragment_ViewBinding(final S_TeachingMaterialListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or the view has another
        // type; the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        // A view that is both a field and a click source is looked up once and then cast
        // separately, so the same instance is stored in the fragment, kept here, and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_change_book, "field 'tvChangeBook' and method 'onViewClicked'");
        target.tvChangeBook = Utils.castView(view, R.id.tv_change_book, "field 'tvChangeBook'", TextView.class);
        viewTvChangeBook = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread has
        // handled the first, so a double tap fires doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method, so the fragment must tell the views apart
                // by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlayout_ranking, "field 'rlayoutRanking' and method 'onViewClicked'");
        target.rlayoutRanking = Utils.castView(view, R.id.rlayout_ranking, "field 'rlayoutRanking'", RelativeLayout.class);
        viewRlayoutRanking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlayoutChange = Utils.findRequiredViewAsType(source, R.id.rlayout_change, "field 'rlayoutChange'", RelativeLayout.class);
        target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
        target.tvChanseNumber = Utils.findRequiredViewAsType(source, R.id.tv_chanse_number, "field 'tvChanseNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_frist, "field 'rlayoutFrist' and method 'onViewClicked'");
        target.rlayoutFrist = Utils.castView(view, R.id.rlayout_frist, "field 'rlayoutFrist'", RelativeLayout.class);
        viewRlayoutFrist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVipday = Utils.findRequiredViewAsType(source, R.id.tv_vipday, "field 'tvVipday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_vip, "field 'rlayoutVip' and method 'onViewClicked'");
        target.rlayoutVip = Utils.castView(view, R.id.rlayout_vip, "field 'rlayoutVip'", RelativeLayout.class);
        viewRlayoutVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views only have click handlers and no fragment field, so this binding
        // class keeps the only reference to them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_top, "method 'onViewClicked'");
        viewRlTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_what_change, "method 'onViewClicked'");
        viewLayoutWhatChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "method 'onViewClicked'");
        viewIvPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_good, "method 'onViewClicked'");
        viewBtnGood = view;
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
        S_TeachingMaterialListFragment target = this.target;
        // Clearing target before doing anything else means any later unbind call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so fragment code running after unbind
        // must not touch them.
        target.mRecyclerView = null;
        target.ivBanner = null;
        target.tvChangeBook = null;
        target.rlayoutRanking = null;
        target.rlayoutChange = null;
        target.tvRankingNumber = null;
        target.tvChanseNumber = null;
        target.rlayoutFrist = null;
        target.tvVipday = null;
        target.rlayoutVip = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding can no longer call into the fragment.
        viewTvChangeBook.setOnClickListener(null);
        viewTvChangeBook = null;
        viewRlayoutRanking.setOnClickListener(null);
        viewRlayoutRanking = null;
        viewRlayoutFrist.setOnClickListener(null);
        viewRlayoutFrist = null;
        viewRlayoutVip.setOnClickListener(null);
        viewRlayoutVip = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlTop.setOnClickListener(null);
        viewRlTop = null;
        viewLayoutWhatChange.setOnClickListener(null);
        viewLayoutWhatChange = null;
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
        viewBtnGood.setOnClickListener(null);
        viewBtnGood = null;
    }
}
