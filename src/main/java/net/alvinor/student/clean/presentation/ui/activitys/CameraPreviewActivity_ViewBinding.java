/*
 * Connects CameraPreviewActivity to its layout. It fills the activity's fields for the back icon,
 * title, complete button, pager, retake text and bottom bar. Clicks on the back icon, complete
 * button, retake text, retake icon and status layout are sent to onViewClicked. Each clicked view
 * is also held here so that unbind can remove its listener and release the activity.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class CameraPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks that the bindings are cleared.
   */
  private CameraPreviewActivity target;

  private View viewIcBack;

  private View viewBtnComplete;

  private View viewTvReCamera;

  private View viewLlayoutState;

  private View viewIvRecamera;

  @UiThread
  public CameraPreviewActivity_ViewBinding(CameraPreviewActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraPreviewActivity_ViewBinding(final CameraPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with this description in the exception message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ic_back, "field 'ibBack'", ImageView.class);
    viewIcBack = view;
    // Every listener forwards to the same onViewClicked, and debouncing ignores clicks until the
    // main thread has handled the pending one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_re_camera, "field 'tvReCamera' and method 'onViewClicked'");
    target.tvReCamera = Utils.castView(view, R.id.tv_re_camera, "field 'tvReCamera'", TextView.class);
    viewTvReCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    // Looked up once at bind time, before the pager has inflated any item, so it resolves only
    // against the activity layout. If the id is missing there, binding fails.
    view = Utils.findRequiredView(source, R.id.llayout_state, "method 'onViewClicked'");
    viewLlayoutState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The retake icon has no activity field; only its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_recamera, "method 'onViewClicked'");
    viewIvRecamera = view;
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
    CameraPreviewActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.btnComplete = null;
    target.mViewPager = null;
    target.tvReCamera = null;
    target.bottomBar = null;

    // Detaching each listener removes the path from the view back to the activity through the
    // captured target.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
    viewTvReCamera.setOnClickListener(null);
    viewTvReCamera = null;
    viewLlayoutState.setOnClickListener(null);
    viewLlayoutState = null;
    viewIvRecamera.setOnClickListener(null);
    viewIvRecamera = null;
  }
}
