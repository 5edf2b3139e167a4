/*
 * Ties one content row's layout to its ContentHolder: the constructor finds the required checkbox
 * by id, stores it in the holder's field and sends its clicks to the holder's onViewClicked, and
 * unbind undoes both steps.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class CollectiveForFilterActivity$ContentDelegate$ContentHolder_ViewBinding implements Unbinder {
    private CollectiveForFilterActivity.ContentDelegate.ContentHolder target;

    /**
     * Kept apart from the holder field so unbind can still detach the listener after that field is
     * set to null.
     */
    private View viewItemQuesBookText;

    @UiThread
    public CollectiveForFilterActivity$ContentDelegate$ContentHolder_ViewBinding(final CollectiveForFilterActivity.ContentDelegate.ContentHolder target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the exception raised when source
        // has no view with this id.
        view = Utils.findRequiredView(source, R.id.item_ques_book_text, "field 'itemQuesBookText' and method 'onViewClicked'");
        target.itemQuesBookText = Utils.castView(view, R.id.item_ques_book_text, "field 'itemQuesBookText'", AppCompatCheckBox.class);
        viewItemQuesBookText = view;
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
        CollectiveForFilterActivity.ContentDelegate.ContentHolder target = this.target;
        // A second unbind fails here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemQuesBookText = null;

        viewItemQuesBookText.setOnClickListener(null);
        viewItemQuesBookText = null;
    }
}
