/*
 * Attaches a QListActivity's views when constructed and releases them in unbind. The two-argument
 * constructor looks up both RecyclerViews by id and writes them into the activity's fields, then
 * attaches debouncing click listeners that pass the clicked view on. The button views are kept in
 * fields only so that unbind can detach their listeners. unbind nulls target first, so a second
 * call throws instead of touching cleared fields.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

/**
 * Binds QListActivity's two lists and its back and commit buttons. Both buttons go to the same
 * onViewClicked, which receives the clicked view.
 */
public class QListActivity_ViewBinding implements Unbinder {
  private QListActivity target;

  private View icBackView;

  private View btnPrintCommitView;

  @UiThread
  public QListActivity_ViewBinding(QListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QListActivity_ViewBinding(final QListActivity target, View source) {
    this.target = target;

    View view;
    target.rcvTitle = Utils.findRequiredViewAsType(source, R.id.rcv_title, "field 'rcvTitle'", RecyclerView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    // findRequiredView throws if the id is absent, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, which stops
    // a quick double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print_commit, "method 'onViewClicked'");
    btnPrintCommitView = view;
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
    QListActivity target = this.target;
    // target doubles as the bound flag: a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTitle = null;
    target.rcvContent = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    btnPrintCommitView.setOnClickListener(null);
    btnPrintCommitView = null;
  }
}
