/*
 * Connects ColleQueDetailActivity to its layout. Twenty views are looked up by id and stored in
 * the activity's fields, and nine views get listeners that pass clicks to the activity's single
 * onViewClicked. The clicked views are the choose layout, the two correction tabs, the back icon,
 * the label, type, difficulty and chapter filter headers, and the label submit text. The last six
 * of these are held only in this binding, not on the activity. unbind undoes both steps and may
 * run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;

public class ColleQueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the marker that bindings are already cleared.
   */
  private ColleQueDetailActivity target;

  /**
   * One field per clicked view, used only to remove that view's listener in unbind.
   */
  private View viewRlayoutChoose;

  private View viewTvCorrectIng;

  private View viewTvCorrectEd;

  private View viewLlayoutDifficulty;

  private View viewIcBack;

  private View viewLlayoutLable;

  private View viewLlayoutType;

  private View viewLlayoutChapters;

  private View viewTvLableSubmit;

  @UiThread
  public ColleQueDetailActivity_ViewBinding(ColleQueDetailActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColleQueDetailActivity_ViewBinding(final ColleQueDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. A missing id, or a view of the wrong
    // class, raises an exception whose message includes the quoted field description.
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // RefreshView comes from the base widget package, so the layout element with this id must be
    // that class or a subclass.
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", RefreshView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.whileNoNoteDataLayout = Utils.findRequiredViewAsType(source, R.id.while_no_note_data_layout, "field 'whileNoNoteDataLayout'", LinearLayout.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.ivDifficulty = Utils.findRequiredViewAsType(source, R.id.iv_difficulty, "field 'ivDifficulty'", ImageView.class);
    target.tvChapters = Utils.findRequiredViewAsType(source, R.id.tv_chapters, "field 'tvChapters'", TextView.class);
    target.ivChapters = Utils.findRequiredViewAsType(source, R.id.iv_chapters, "field 'ivChapters'", ImageView.class);
    target.rcvConditions = Utils.findRequiredViewAsType(source, R.id.rcv_conditions, "field 'rcvConditions'", RecyclerView.class);
    target.rcvTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'rcvTree'", RecyclerView.class);
    // For views that are both fields and click sources, the view is found once, cast for the field
    // and reused for the listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.rlayout_choose, "field 'rlayoutChoose' and method 'onViewClicked'");
    target.rlayoutChoose = Utils.castView(view, R.id.rlayout_choose, "field 'rlayoutChoose'", RelativeLayout.class);
    viewRlayoutChoose = view;
    // All nine listeners call the same onViewClicked with the clicked view, so the activity
    // dispatches on the view id. The debouncing wrapper ignores further clicks until the main
    // thread has handled the pending one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit container is only a field; the click source for submitting is the tv_lable_submit
    // view bound further down.
    target.rlayoutLableSubmit = Utils.findRequiredViewAsType(source, R.id.rlayout_lable_submit, "field 'rlayoutLableSubmit'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_correct_ing, "field 'tvCorrectIng' and method 'onViewClicked'");
    target.tvCorrectIng = Utils.castView(view, R.id.tv_correct_ing, "field 'tvCorrectIng'", TextView.class);
    viewTvCorrectIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct_ed, "field 'tvCorrectEd' and method 'onViewClicked'");
    target.tvCorrectEd = Utils.castView(view, R.id.tv_correct_ed, "field 'tvCorrectEd'", TextView.class);
    viewTvCorrectEd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the clicked views are not assigned to activity fields and are referenced only
    // by this binding.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_lable, "method 'onViewClicked'");
    viewLlayoutLable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_type, "method 'onViewClicked'");
    viewLlayoutType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_difficulty, "method 'onViewClicked'");
    viewLlayoutDifficulty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_chapters, "method 'onViewClicked'");
    viewLlayoutChapters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit text has no activity field; this binding holds it so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_lable_submit, "method 'onViewClicked'");
    viewTvLableSubmit = view;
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
    ColleQueDetailActivity target = this.target;
    // Throws if unbind has already run, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields lets the activity drop its references to the views once unbind
    // returns.
    target.llFilter = null;
    target.listview = null;
    target.vRefresh = null;
    target.rlRoot = null;
    target.whileNoNoteDataLayout = null;
    target.tvLable = null;
    target.ivLabel = null;
    target.tvType = null;
    target.ivType = null;
    target.tvDifficulty = null;
    target.ivDifficulty = null;
    target.tvChapters = null;
    target.ivChapters = null;
    target.rcvConditions = null;
    target.rcvTree = null;
    target.rlayoutChoose = null;
    target.rlayoutLableSubmit = null;
    target.ivBackground = null;
    target.tvCorrectIng = null;
    target.tvCorrectEd = null;

    // Each stored view is non-null at this point, because the constructor either assigned all nine
    // or threw before returning.
    viewRlayoutChoose.setOnClickListener(null);
    viewRlayoutChoose = null;
    viewTvCorrectIng.setOnClickListener(null);
    viewTvCorrectIng = null;
    viewTvCorrectEd.setOnClickListener(null);
    viewTvCorrectEd = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewLlayoutLable.setOnClickListener(null);
    viewLlayoutLable = null;
    viewLlayoutType.setOnClickListener(null);
    viewLlayoutType = null;
    viewLlayoutDifficulty.setOnClickListener(null);
    viewLlayoutDifficulty = null;
    viewLlayoutChapters.setOnClickListener(null);
    viewLlayoutChapters = null;
    viewTvLableSubmit.setOnClickListener(null);
    viewTvLableSubmit = null;
  }
}
