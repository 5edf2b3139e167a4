/*
 * Connects PrintPreviewActivity's nine annotated fields to views under a root view and attaches
 * click listeners to six views, all of which call onViewClicked. Four of the clicked views have no
 * activity field and are kept only for unbind: the back icon, the print row and the two counter
 * buttons. Every lookup is required and fails with an error naming the field or method when the id
 * is missing. Every click passes through ButterKnife's debouncing listener. unbind clears the
 * fields and detaches the listeners, and may be called only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class PrintPreviewActivity_ViewBinding implements Unbinder {
  private PrintPreviewActivity target;

  private View btnBottomView;

  private View flQQPrintView;

  private View icBackView;

  private View llPrintView;

  private View ivSubView;

  private View ivAddView;

  @UiThread
  public PrintPreviewActivity_ViewBinding(PrintPreviewActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintPreviewActivity_ViewBinding(final PrintPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQQPrint = Utils.findRequiredViewAsType(source, R.id.tv_qq_print, "field 'tvQQPrint'", CheckedTextView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", CheckedTextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // btnBottom is both a field and a click target, so one lookup serves both, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    btnBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPrinter is declared as a plain View, so it is bound without a cast; the clickable print
    // row further down uses a different id, ll_print.
    target.llPrinter = Utils.findRequiredView(source, R.id.ll_printer, "field 'llPrinter'");
    target.etCopies = Utils.findRequiredViewAsType(source, R.id.et_copies, "field 'etCopies'", EditText.class);
    target.flPrinter = Utils.findRequiredViewAsType(source, R.id.fl_printer, "field 'flPrinter'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_qq_print, "field 'flQQPrint' and method 'onViewClicked'");
    target.flQQPrint = Utils.castView(view, R.id.fl_qq_print, "field 'flQQPrint'", FrameLayout.class);
    flQQPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for their click have no activity field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print, "method 'onViewClicked'");
    llPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'onViewClicked'");
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintPreviewActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQQPrint = null;
    target.tvPrinter = null;
    target.mRecyclerview = null;
    target.btnBottom = null;
    target.llPrinter = null;
    target.etCopies = null;
    target.flPrinter = null;
    target.flQQPrint = null;

    // Detaching the listeners removes the references that the anonymous listeners hold from each
    // view back to the activity.
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
    flQQPrintView.setOnClickListener(null);
    flQQPrintView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    llPrintView.setOnClickListener(null);
    llPrintView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
