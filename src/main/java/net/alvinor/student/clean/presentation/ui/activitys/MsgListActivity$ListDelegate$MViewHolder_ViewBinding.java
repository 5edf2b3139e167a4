/*
 * Binds the title and text views of a single message entry. The constructor finds each required
 * view by id in the entry's root view and stores it in the holder. unbind releases both fields and
 * then rejects any further call.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class MsgListActivity$ListDelegate$MViewHolder_ViewBinding implements Unbinder {
    private MsgListActivity.ListDelegate.MViewHolder target;

    @UiThread
    public MsgListActivity$ListDelegate$MViewHolder_ViewBinding(MsgListActivity.ListDelegate.MViewHolder target, View source) {
        this.target = target;

        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
        target.subject_info = Utils.findRequiredViewAsType(source, R.id.subject_info, "field 'subject_info'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgListActivity.ListDelegate.MViewHolder target = this.target;
        // A null target means unbind has already run, so a repeat call throws rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_txt = null;
        target.subject_info = null;
    }
}
