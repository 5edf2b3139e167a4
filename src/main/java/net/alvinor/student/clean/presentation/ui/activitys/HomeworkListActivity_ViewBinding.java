/*
 * Binds the views of a HomeworkListActivity layout to the activity's fields, sends clicks on three
 * of them to its onViewClicked method, and undoes all of this on unbind. The constructor looks up
 * each id under a source view, casts it and assigns it to the target. It keeps the three clickable
 * views in its own fields so unbind can detach their listeners. unbind may run only once; after it
 * the target is released and a second call throws.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class HomeworkListActivity_ViewBinding implements Unbinder {
  private HomeworkListActivity target;

  private View viewIcBack;

  private View viewBtnBottom;

  private View viewBtnCorrect;

  @UiThread
  public HomeworkListActivity_ViewBinding(HomeworkListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkListActivity_ViewBinding(final HomeworkListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string is what that error
    // reports, naming the field and method involved.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    // Kept here rather than read back from the target, because unbind nulls the target's field
    // before it clears this listener.
    viewIcBack = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the current
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.settingIc = Utils.findRequiredViewAsType(source, R.id.setting_ic, "field 'settingIc'", ImageView.class);
    target.icMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'icMenu'", TextView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", RecyclerView.class);
    // The btn_bottom view is bound to the field btnCamera, and all three clickable views call the
    // same onViewClicked, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnCamera' and method 'onViewClicked'");
    target.btnCamera = Utils.castView(view, R.id.btn_bottom, "field 'btnCamera'", Button.class);
    viewBtnBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct, "field 'btnCorrect' and method 'onViewClicked'");
    target.btnCorrect = Utils.castView(view, R.id.btn_correct, "field 'btnCorrect'", Button.class);
    viewBtnCorrect = view;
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
    HomeworkListActivity target = this.target;
    // The first unbind sets target to null, so calling unbind again reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.tvTitle = null;
    target.settingIc = null;
    target.icMenu = null;
    target.tvItemTitle = null;
    target.mListview = null;
    target.btnCamera = null;
    target.btnCorrect = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the target activity.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
    viewBtnCorrect.setOnClickListener(null);
    viewBtnCorrect = null;
  }
}
