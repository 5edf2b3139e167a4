/*
 * Binds views from the activity's window to fields of HWReportActivity, checking each view's type,
 * and sends clicks on four of them to the activity's single onClick method. The constructor looks
 * up and assigns every view, and unbind later nulls those same fields and detaches the click
 * listeners. The target and four clickable view references are the state shared between the two.
 * The constructor must run once on the UI thread after the layout is in place, and unbind may be
 * called at most once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MyScrollview;

public class HWReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards; unbind uses this as its only
     * record of whether the bindings are already cleared.
     */
    private HWReportActivity target;

    /**
     * The four clickable views are kept here only so that unbind can remove their listeners;
     * msg_info and see_all_ansysis have no field on the activity, so these are their only
     * references.
     */
    private View viewSeeAllWrongQuse;

    private View viewIcBack;

    private View viewMsgInfo;

    private View viewSeeAllAnsysis;

    @UiThread
    public HWReportActivity_ViewBinding(HWReportActivity target) {
        // Uses the window's decor view as the root, so every id below is looked up across the
        // whole window, and the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HWReportActivity_ViewBinding(final HWReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.see_all_wrong_quse, "field 'seeAllWrongQuse' and method 'onClick'");
        target.seeAllWrongQuse = Utils.castView(view, R.id.see_all_wrong_quse, "field 'seeAllWrongQuse'", Button.class);
        viewSeeAllWrongQuse = view;
        // The debouncing listener ignores a click that comes before an earlier debounced click has
        // finished being handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick, so the activity has to tell them apart
                // by the view passed in.
                target.onClick(p0);
            }
        });
        target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollview.class);
        target.radGroupPosion = Utils.findRequiredViewAsType(source, R.id.rad_group_posion, "field 'radGroupPosion'", RadioGroup.class);
        target.llayoutPison = Utils.findRequiredViewAsType(source, R.id.llayout_pison, "field 'llayoutPison'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        viewIcBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rad_group_hw = Utils.findRequiredViewAsType(source, R.id.rad_group_hw, "field 'rad_group_hw'", RadioGroup.class);
        target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
        target.myRightRate = Utils.findRequiredViewAsType(source, R.id.my_right_rate, "field 'myRightRate'", TextView.class);
        target.averageTxt = Utils.findRequiredViewAsType(source, R.id.average, "field 'averageTxt'", TextView.class);
        target.highScoreTxt = Utils.findRequiredViewAsType(source, R.id.high_score, "field 'highScoreTxt'", TextView.class);
        target.hwName = Utils.findRequiredViewAsType(source, R.id.hw_name, "field 'hwName'", TextView.class);
        // This view gets only a click binding and no activity field, so it is reachable afterwards
        // only through viewMsgInfo.
        view = Utils.findRequiredView(source, R.id.msg_info, "method 'onClick'");
        viewMsgInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_all_ansysis, "method 'onClick'");
        viewSeeAllAnsysis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HWReportActivity target = this.target;
        // A second unbind call fails here instead of calling setOnClickListener on view fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seeAllWrongQuse = null;
        target.ivSub = null;
        target.scrollView = null;
        target.radGroupPosion = null;
        target.llayoutPison = null;
        target.icBack = null;
        target.tvTitle = null;
        target.rad_group_hw = null;
        target.fragment_container = null;
        target.myRightRate = null;
        target.averageTxt = null;
        target.highScoreTxt = null;
        target.hwName = null;

        // Removing the listeners drops each anonymous listener's captured reference to the
        // activity, so a view that outlives the activity no longer holds it.
        viewSeeAllWrongQuse.setOnClickListener(null);
        viewSeeAllWrongQuse = null;
        viewIcBack.setOnClickListener(null);
        viewIcBack = null;
        viewMsgInfo.setOnClickListener(null);
        viewMsgInfo = null;
        viewSeeAllAnsysis.setOnClickListener(null);
        viewSeeAllAnsysis = null;
    }
}
