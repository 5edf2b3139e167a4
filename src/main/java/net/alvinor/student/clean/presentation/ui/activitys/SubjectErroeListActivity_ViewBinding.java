/*
 * Connects a subject error-list screen's views to fields on its activity and routes seven
 * clickable views to the activity's single onViewClicked(View) handler. The constructor first lets
 * the base refresh binding bind its own views, then looks up each view by id. Every clickable view
 * is kept in a private field, so unbind() can detach its listener later. unbind() reverses the
 * work in the opposite order: it clears this class's fields and listeners first, then calls
 * super.unbind() for the base views. Calling unbind() a second time throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshActivity_ViewBinding;
import net.alvinor.student.clean.presentation.ui.widgets.FlowLayout;

public class SubjectErroeListActivity_ViewBinding extends S_BaseRefreshActivity_ViewBinding {
  /**
   * Cleared in unbind(), so a null value also means the bindings are already released and triggers
   * the IllegalStateException there.
   */
  private SubjectErroeListActivity target;

  /**
   * Each clickable view is saved here only so unbind() can remove its listener; four of them
   * (reset, finish, back, all) have no field on the activity at all.
   */
  private View viewRlayoutSceeen;

  private View viewRlayoutChooseExamOrWork;

  private View viewTvScreen;

  private View viewBtnReset;

  private View viewBtnFinish;

  private View viewIcExamOrWorkback;

  private View viewTvAll;

  @UiThread
  public SubjectErroeListActivity_ViewBinding(SubjectErroeListActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectErroeListActivity_ViewBinding(final SubjectErroeListActivity target, View source) {
    // The base binding runs first, so the refresh views it owns are bound before the ones below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or has another type;
    // the quoted description only appears in that error message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.rcvSource = Utils.findRequiredViewAsType(source, R.id.rcv_source, "field 'rcvSource'", RecyclerView.class);
    target.rcvState = Utils.findRequiredViewAsType(source, R.id.rcv_state, "field 'rcvState'", RecyclerView.class);
    target.rcvLable = Utils.findRequiredViewAsType(source, R.id.rcv_lable, "field 'rcvLable'", RecyclerView.class);
    target.rcvTime = Utils.findRequiredViewAsType(source, R.id.rcv_time, "field 'rcvTime'", RecyclerView.class);
    target.rcvdifficulty = Utils.findRequiredViewAsType(source, R.id.rcvdifficulty, "field 'rcvdifficulty'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is found once, cast separately and reused for
    // the listener, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.rlayout_sceeen, "field 'rlayoutSceeen' and method 'onViewClicked'");
    target.rlayoutSceeen = Utils.castView(view, R.id.rlayout_sceeen, "field 'rlayoutSceeen'", RelativeLayout.class);
    viewRlayoutSceeen = view;
    // ButterKnife's DebouncingOnClickListener drops taps that arrive before the previous click has
    // been handled, which stops double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so the activity must tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.llayoutScreen = Utils.findRequiredViewAsType(source, R.id.llayout_screen, "field 'llayoutScreen'", LinearLayout.class);
    target.flayoutLabe = Utils.findRequiredViewAsType(source, R.id.flayout_labe, "field 'flayoutLabe'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rlayout_choose_exam_or_work, "field 'rlayoutChooseExamOrWork' and method 'onViewClicked'");
    target.rlayoutChooseExamOrWork = Utils.castView(view, R.id.rlayout_choose_exam_or_work, "field 'rlayoutChooseExamOrWork'", RelativeLayout.class);
    viewRlayoutChooseExamOrWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChooseTag = Utils.findRequiredViewAsType(source, R.id.tv_choose_tag, "field 'tvChooseTag'", TextView.class);
    target.llayoutExamOrWork = Utils.findRequiredViewAsType(source, R.id.llayout_exam_or_work, "field 'llayoutExamOrWork'", LinearLayout.class);
    target.rcvExamOrWork = Utils.findRequiredViewAsType(source, R.id.rcv_exam_or_work, "field 'rcvExamOrWork'", RecyclerView.class);
    target.examOrWorkRefresh = Utils.findRequiredViewAsType(source, R.id.exam_or_work_refresh, "field 'examOrWorkRefresh'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvExamOrWorkName = Utils.findRequiredViewAsType(source, R.id.tv_exam_or_work_name, "field 'tvExamOrWorkName'", TextView.class);
    target.lllayoutExamOrWork = Utils.findRequiredViewAsType(source, R.id.lllayout_exam_or_work, "field 'lllayoutExamOrWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    viewTvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayoutLable = Utils.findRequiredViewAsType(source, R.id.llayout_lable, "field 'llayoutLable'", LinearLayout.class);
    // This button has no activity field; only its listener is wired, and the view is kept in
    // viewBtnReset for unbind().
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_exam_or_workback, "method 'onViewClicked'");
    viewIcExamOrWorkback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectErroeListActivity target = this.target;
    // Guards against a second unbind(), which would otherwise hit the listener fields after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.rcvSource = null;
    target.rcvState = null;
    target.rcvLable = null;
    target.rcvTime = null;
    target.rcvdifficulty = null;
    target.rlayoutSceeen = null;
    target.llayoutScreen = null;
    target.flayoutLabe = null;
    target.rlayoutChooseExamOrWork = null;
    target.tvChooseTag = null;
    target.llayoutExamOrWork = null;
    target.rcvExamOrWork = null;
    target.examOrWorkRefresh = null;
    target.tvName = null;
    target.tvType = null;
    target.tvExamOrWorkName = null;
    target.lllayoutExamOrWork = null;
    target.tvScreen = null;
    target.llayoutLable = null;

    // Listeners are removed through the saved views, because the activity fields above are already
    // null and four click targets never had one.
    viewRlayoutSceeen.setOnClickListener(null);
    viewRlayoutSceeen = null;
    viewRlayoutChooseExamOrWork.setOnClickListener(null);
    viewRlayoutChooseExamOrWork = null;
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
    viewIcExamOrWorkback.setOnClickListener(null);
    viewIcExamOrWorkback = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;

    // The base class's views are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
