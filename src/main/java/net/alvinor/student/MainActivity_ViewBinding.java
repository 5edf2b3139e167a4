/*
 * Binding object that ButterKnife.bind(this) in MainActivity returns as its Unbinder. Construction
 * looks up thirteen views and five click containers in one pass, and unbind reverses that pass
 * exactly once, from MainActivity.onDestroy. The one-argument constructor binds against the
 * window's decor view, so it needs setContentView to have filled the window first.
 */
package net.alvinor.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Sets MainActivity's view fields and routes clicks on the five tab containers to onViewClicked.
 * Every field and listener set in the constructor must be cleared again in unbind().
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as released.
     */
    private MainActivity target;

    /**
     * Click views are kept only so unbind() can detach their listeners.
     */
    private View viewRlayoutMy;
    private View viewLlayoutHomework;
    private View viewLlayoutStudydetail;
    private View viewLlayoutCollectionques;
    private View viewRlayoutMsg;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type fails here with an exception naming the quoted
        // field, so layout ids and field types must stay in step.
        target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        target.ivHomework = Utils.findRequiredViewAsType(source, R.id.iv_homework, "field 'ivHomework'", ImageView.class);
        target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
        target.ivStudydetail = Utils.findRequiredViewAsType(source, R.id.iv_studydetail, "field 'ivStudydetail'", ImageView.class);
        target.tvStudydetail = Utils.findRequiredViewAsType(source, R.id.tv_studydetail, "field 'tvStudydetail'", TextView.class);
        target.ivCollectionques = Utils.findRequiredViewAsType(source, R.id.iv_collectionques, "field 'ivCollectionques'", ImageView.class);
        target.tvCollectionques = Utils.findRequiredViewAsType(source, R.id.tv_collectionques, "field 'tvCollectionques'", TextView.class);
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.ivCollectionquesPoint = Utils.findRequiredViewAsType(source, R.id.iv_collectionques_point, "field 'ivCollectionquesPoint'", ImageView.class);
        // Each container gets its own listener, but all forward the clicked view, and
        // onViewClicked tells them apart by id.
        view = Utils.findRequiredView(source, R.id.rlayout_my, "method 'onViewClicked'");
        viewRlayoutMy = view;
        // The debouncing listener drops a click that arrives before the main thread has re-enabled
        // clicks after the previous one, so a quick double tap on these containers reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.llayout_homework, "method 'onViewClicked'");
        viewLlayoutHomework = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.llayout_studydetail, "method 'onViewClicked'");
        viewLlayoutStudydetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.llayout_collectionques, "method 'onViewClicked'");
        viewLlayoutCollectionques = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlayout_msg, "method 'onViewClicked'");
        viewRlayoutMsg = view;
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
        MainActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the destroyed layout.
        target.ivMy = null;
        target.tvMy = null;
        target.ivHomework = null;
        target.tvHomework = null;
        target.ivStudydetail = null;
        target.tvStudydetail = null;
        target.ivCollectionques = null;
        target.tvCollectionques = null;
        target.ivMsg = null;
        target.ivPoint = null;
        target.tvMsg = null;
        target.ivLogo = null;
        target.ivCollectionquesPoint = null;

        // Detaching the listeners releases the anonymous listeners, each of which holds the target
        // activity.
        viewRlayoutMy.setOnClickListener(null);
        viewRlayoutMy = null;
        viewLlayoutHomework.setOnClickListener(null);
        viewLlayoutHomework = null;
        viewLlayoutStudydetail.setOnClickListener(null);
        viewLlayoutStudydetail = null;
        viewLlayoutCollectionques.setOnClickListener(null);
        viewLlayoutCollectionques = null;
        viewRlayoutMsg.setOnClickListener(null);
        viewRlayoutMsg = null;
    }
}
