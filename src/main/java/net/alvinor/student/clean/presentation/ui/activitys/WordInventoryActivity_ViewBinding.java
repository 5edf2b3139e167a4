/*
 * Wires a WordInventoryActivity to its layout. The constructor looks up four views by id and
 * stores them in the activity's fields. It also sets a click handler on the back icon that calls
 * the activity's onViewClicked. unbind reverses this by clearing those fields and detaching the
 * listener, and it may run only once per binding.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class WordInventoryActivity_ViewBinding implements Unbinder {
    private WordInventoryActivity target;

    private View icBack;

    @UiThread
    public WordInventoryActivity_ViewBinding(WordInventoryActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordInventoryActivity_ViewBinding(final WordInventoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if source has no view with that id or the
        // view has another type. A layout that drops one of these ids therefore fails here at bind
        // time.
        target.rcvWord = Utils.findRequiredViewAsType(source, R.id.rcv_word, "field 'rcvWord'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llayoutPosion = Utils.findRequiredViewAsType(source, R.id.llayout_posion, "field 'llayoutPosion'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        icBack = view;
        // The debouncing listener ignores repeat taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WordInventoryActivity target = this.target;
        // A null target marks the binding as already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvWord = null;
        target.tvTitle = null;
        target.llayoutPosion = null;
        target.tvTime = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        icBack.setOnClickListener(null);
        icBack = null;
    }
}
