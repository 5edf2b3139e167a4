/*
 * Binds StudyDetailFragment's own views on top of what its base class binds, and sends clicks on
 * the class label and the back icon to the fragment's onViewClicked. The constructor runs the base
 * binding first and then fills the subclass fields. unbind clears the subclass fields and
 * listeners first and calls the base unbind last. A second unbind call throws.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment_ViewBinding;

public class StudyDetailFragment_ViewBinding extends S_BaseRefreshFragment_ViewBinding {
    private StudyDetailFragment target;

    private View viewTvClass;
    private View viewIcBack;

    @UiThread
    public StudyDetailFragment_ViewBinding(final StudyDetailFragment target, View source) {
        // The base class binds its fields first, so the refresh views are ready before this class
        // binds its own.
        super(target, source);

        this.target = target;

        View view;
        target.rcvSubject = Utils.findRequiredViewAsType(source, R.id.rcv_subject, "field 'rcvSubject'", RecyclerView.class);
        // tv_class is both a field and a click source, so it is looked up once and that single
        // view is stored, cast and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
        target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
        viewTvClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // ic_back has no field on the fragment; the reference kept here exists only so unbind can
        // remove its listener.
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
    public void unbind() {
        StudyDetailFragment target = this.target;
        // This class keeps its own target reference apart from the base class's, so this check
        // guards only the subclass part.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvSubject = null;
        target.tvClass = null;
        target.ivDown = null;
        target.titleBar = null;
        target.tvEmpty = null;

        viewTvClass.setOnClickListener(null);
        viewTvClass = null;
        viewIcBack.setOnClickListener(null);
        viewIcBack = null;

        // Called last, after this class has cleared its own fields and listeners, so the base
        // class's views are released after those of the subclass.
        super.unbind();
    }
}
