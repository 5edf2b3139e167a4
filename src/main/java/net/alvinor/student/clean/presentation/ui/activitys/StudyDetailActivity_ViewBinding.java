/*
 * Connects StudyDetailActivity's thirteen bound view fields to views under a source view and sends
 * clicks from five views to its onViewClicked: both tab labels, both overlay tab labels and the
 * back icon. Each clickable view is stored so unbind can detach its listener. Building it with
 * only the activity searches the activity window's decor view. unbind nulls every bound field,
 * removes all five listeners and may run only once.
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

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MyScrollview;

public class StudyDetailActivity_ViewBinding implements Unbinder {
    private StudyDetailActivity target;

    /**
     * Each reference is kept only so unbind can remove its listener.
     */
    private View viewTvKnowledge;
    private View viewTvWord;
    private View viewTvSupernatantKnowledge;
    private View viewTvSupernatantWord;
    private View viewIcBack;

    @UiThread
    public StudyDetailActivity_ViewBinding(StudyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyDetailActivity_ViewBinding(final StudyDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it to the given class, failing with the
        // description if the id is missing or the type does not match.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // For views that are both a field and a click target, the view is found once, then cast
        // into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_knowledge, "field 'tvKnowledge' and method 'onViewClicked'");
        target.tvKnowledge = Utils.castView(view, R.id.tv_knowledge, "field 'tvKnowledge'", TextView.class);
        viewTvKnowledge = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before passing them on, so a
        // quick double tap on a tab switches it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_word, "field 'tvWord' and method 'onViewClicked'");
        target.tvWord = Utils.castView(view, R.id.tv_word, "field 'tvWord'", TextView.class);
        viewTvWord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        // scrollView is typed as MyScrollview so the activity can attach its ScrollListener to it.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollview.class);
        target.rlayoutSupernatant = Utils.findRequiredViewAsType(source, R.id.rlayout_supernatant, "field 'rlayoutSupernatant'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_supernatant_knowledge, "field 'tvSupernatantKnowledge' and method 'onViewClicked'");
        target.tvSupernatantKnowledge = Utils.castView(view, R.id.tv_supernatant_knowledge, "field 'tvSupernatantKnowledge'", TextView.class);
        viewTvSupernatantKnowledge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supernatant_word, "field 'tvSupernatantWord' and method 'onViewClicked'");
        target.tvSupernatantWord = Utils.castView(view, R.id.tv_supernatant_word, "field 'tvSupernatantWord'", TextView.class);
        viewTvSupernatantWord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSupernatantPoint = Utils.findRequiredViewAsType(source, R.id.iv_supernatant_point, "field 'ivSupernatantPoint'", ImageView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // The back icon is bound only for clicks; the activity has no field for it, so only the
        // listener reference is kept.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        viewIcBack = view;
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
        StudyDetailActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvKnowledge = null;
        target.tvWord = null;
        target.ivHead = null;
        target.tvTerm = null;
        target.tvName = null;
        target.ivPoint = null;
        target.scrollView = null;
        target.rlayoutSupernatant = null;
        target.tvSupernatantKnowledge = null;
        target.tvSupernatantWord = null;
        target.ivSupernatantPoint = null;
        target.rlRoot = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released activity.
        viewTvKnowledge.setOnClickListener(null);
        viewTvKnowledge = null;
        viewTvWord.setOnClickListener(null);
        viewTvWord = null;
        viewTvSupernatantKnowledge.setOnClickListener(null);
        viewTvSupernatantKnowledge = null;
        viewTvSupernatantWord.setOnClickListener(null);
        viewTvSupernatantWord = null;
        viewIcBack.setOnClickListener(null);
        viewIcBack = null;
    }
}
