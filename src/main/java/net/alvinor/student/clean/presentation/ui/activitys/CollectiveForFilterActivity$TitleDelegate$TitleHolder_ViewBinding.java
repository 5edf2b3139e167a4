/*
 * Ties a title row's layout to its TitleHolder: the constructor fills five typed view fields from
 * required ids and wires only the close button's clicks to the holder's onViewClicked; unbind
 * clears the fields and that listener, and may run once per binding.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class CollectiveForFilterActivity$TitleDelegate$TitleHolder_ViewBinding implements Unbinder {
    private CollectiveForFilterActivity.TitleDelegate.TitleHolder target;

    /**
     * Only the close button gets a listener, so it is the one view whose reference is kept for
     * unbind.
     */
    private View viewIbClose;

    @UiThread
    public CollectiveForFilterActivity$TitleDelegate$TitleHolder_ViewBinding(final CollectiveForFilterActivity.TitleDelegate.TitleHolder target, View source) {
        this.target = target;

        View view;
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvRedTag = Utils.findRequiredViewAsType(source, R.id.tv_red_tag, "field 'tvRedTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'onViewClicked'");
        target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
        viewIbClose = view;
        // The debouncing listener drops taps that arrive before it re-enables, so a quick double
        // tap on close runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectiveForFilterActivity.TitleDelegate.TitleHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTitle = null;
        target.tvRedTag = null;
        target.ibClose = null;
        target.tvTag = null;
        target.ivArrow = null;

        // Detaching the listener stops late clicks from reaching a holder whose fields are now
        // null.
        viewIbClose.setOnClickListener(null);
        viewIbClose = null;
    }
}
