/*
 * Looks up the camera screen's views in a layout tree, stores them in fields of a
 * HwCameraActivity, and sends clicks on eight of them to that activity's single onViewClicked
 * method. The constructor does all the lookups and listener wiring up front. The class keeps its
 * own references to the clickable views so that unbind can remove their listeners after the
 * activity's fields have been nulled. unbind can run once; a second call throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.cameraview.CameraView;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.RotateLeftTextView;
import net.alvinor.student.clean.presentation.ui.widgets.RotateRightTextView;

public class HwCameraActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private HwCameraActivity target;

    /**
     * Raw references to every view given a click listener; unbind uses these rather than the
     * activity's fields to detach listeners. ibCloseView is the only one with no matching field on
     * the activity.
     */
    private View ibCloseView;
    private View ibAlbumView;
    private View ibFlashTwoView;
    private View ibCameraView;
    private View btnCompleteView;
    private View ibFlashOneView;
    private View layoutTrimView;
    private View rlayoutTrimView;

    @UiThread
    public HwCameraActivity_ViewBinding(HwCameraActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be in its window before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HwCameraActivity_ViewBinding(final HwCameraActivity target, View source) {

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.ib_album, "field 'ibAlbum' and method 'onViewClicked'");
        // Throws if the found view is not an ImageButton, so the layout's view class must match
        // the field type.
        target.ibAlbum = Utils.castView(view, R.id.ib_album, "field 'ibAlbum'", ImageButton.class);
        ibAlbumView = view;
        // Every listener here calls the same onViewClicked with the clicked view, so the activity
        // has to tell the eight sources apart from that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The layout id ib_flash_two is stored in the activity field ibFlash, while ib_flash_one
        // further down goes to ibFlashOne.
        view = Utils.findRequiredView(source, R.id.ib_flash_two, "field 'ibFlash' and method 'onViewClicked'");
        target.ibFlash = Utils.castView(view, R.id.ib_flash_two, "field 'ibFlash'", ImageButton.class);
        ibFlashTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handling are looked up and cast in one call, and no raw reference is
        // kept for them.
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvPageNo = Utils.findRequiredViewAsType(source, R.id.tv_page_no, "field 'tvPageNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_camera, "field 'ibCamera' and method 'onViewClicked'");
        target.ibCamera = Utils.castView(view, R.id.ib_camera, "field 'ibCamera'", ImageButton.class);
        ibCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
        btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_flash_one, "field 'ibFlashOne' and method 'onViewClicked'");
        target.ibFlashOne = Utils.castView(view, R.id.ib_flash_one, "field 'ibFlashOne'", ImageButton.class);
        ibFlashOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayout_trim, "field 'layoutTrim' and method 'onViewClicked'");
        target.layoutTrim = Utils.castView(view, R.id.llayout_trim, "field 'layoutTrim'", LinearLayout.class);
        layoutTrimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ivTrim is only stored on the activity; unlike the two trim layouts around it, it gets no
        // listener.
        target.ivTrim = Utils.findRequiredViewAsType(source, R.id.iv_trim, "field 'ivTrim'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_trim, "field 'rlayoutTrim' and method 'onViewClicked'");
        target.rlayoutTrim = Utils.castView(view, R.id.rlayout_trim, "field 'rlayoutTrim'", RelativeLayout.class);
        rlayoutTrimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        // The two rotated text views must be these custom classes in the layout, or the cast
        // throws.
        target.tvRightTop = Utils.findRequiredViewAsType(source, R.id.tv_right_top, "field 'tvRightTop'", RotateRightTextView.class);
        target.tvLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'tvLeftTop'", RotateLeftTextView.class);
        target.llayoutPage = Utils.findRequiredViewAsType(source, R.id.llayout_page, "field 'llayoutPage'", LinearLayout.class);
        target.v_camera = Utils.findRequiredViewAsType(source, R.id.v_camera, "field 'v_camera'", CameraView.class);
        target.clayout_two = Utils.findRequiredViewAsType(source, R.id.clayout_two, "field 'clayout_two'", ConstraintLayout.class);

        // ib_close only gets a listener, so this field is the only reference that lets unbind
        // detach it.
        ibCloseView = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
        ibCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Subclasses overriding unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {

        HwCameraActivity target = this.target;
        // A second unbind finds target already null and fails instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later call takes the exception branch above.
            this.target = null;
            target.ibAlbum = null;
            target.ibFlash = null;
            target.tvRemind = null;
            target.tvPageNo = null;
            target.ibCamera = null;
            target.btnComplete = null;
            target.ibFlashOne = null;
            target.layoutTrim = null;
            target.ivTrim = null;
            target.rlayoutTrim = null;
            target.tvHint = null;
            target.tvTop = null;
            target.tvRightTop = null;
            target.tvLeftTop = null;
            target.llayoutPage = null;
            target.v_camera = null;
            target.clayout_two = null;
            // Each anonymous listener holds the final target parameter, so removing the listeners
            // keeps these views from referencing the activity after unbind. This is done through
            // the saved views because the activity's fields were nulled above.
            ibAlbumView.setOnClickListener(null);
            ibAlbumView = null;
            ibFlashTwoView.setOnClickListener(null);
            ibFlashTwoView = null;
            ibCameraView.setOnClickListener(null);
            ibCameraView = null;
            btnCompleteView.setOnClickListener(null);
            btnCompleteView = null;
            ibFlashOneView.setOnClickListener(null);
            ibFlashOneView = null;
            layoutTrimView.setOnClickListener(null);
            layoutTrimView = null;
            rlayoutTrimView.setOnClickListener(null);
            rlayoutTrimView = null;
            // The close button is handled like the others even though the activity never had a
            // field for it.
            ibCloseView.setOnClickListener(null);
            ibCloseView = null;

        }
    }
}
