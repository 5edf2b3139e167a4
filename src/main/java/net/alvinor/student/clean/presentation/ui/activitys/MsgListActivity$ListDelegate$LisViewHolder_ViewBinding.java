/*
 * Binds the date label and the inner container of a message row holder. The constructor looks up
 * each view by id in the row's root view and stores it in the holder's fields. unbind clears those
 * fields again and can run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class MsgListActivity$ListDelegate$LisViewHolder_ViewBinding implements Unbinder {
    private MsgListActivity.ListDelegate.LisViewHolder target;

    @UiThread
    public MsgListActivity$ListDelegate$LisViewHolder_ViewBinding(MsgListActivity.ListDelegate.LisViewHolder target, View source) {
        this.target = target;

        target.pushDate = Utils.findRequiredViewAsType(source, R.id.push_date, "field 'pushDate'", TextView.class);
        target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgListActivity.ListDelegate.LisViewHolder target = this.target;
        // A second unbind finds the target already nulled and throws instead of clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing the fields is what makes any later unbind call
        // fail.
        this.target = null;

        target.pushDate = null;
        target.item_list = null;
    }
}
