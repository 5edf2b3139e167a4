/*
 * Binds a QuesAnswerDetailActivity's title, answer-card, note and menu views and its view pager to
 * the inflated layout, and releases them again. The constructor looks up each required id under
 * the source view and writes the result straight into the activity's fields. It keeps its own
 * references to the three clickable views so unbind can later detach their listeners. Every click
 * on those views is forwarded to the activity's single onViewClick, which must therefore branch on
 * the clicked view. unbind may run only once.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class QuesAnswerDetailActivity_ViewBinding implements Unbinder {
  private QuesAnswerDetailActivity target;

  private View icBackView;
  private View msgInfoLayoutView;
  private View settingIcLayoutView;

  @UiThread
  public QuesAnswerDetailActivity_ViewBinding(QuesAnswerDetailActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only works after the
    // activity has set its content view; a missing required id makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuesAnswerDetailActivity_ViewBinding(final QuesAnswerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titView'", TextView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.answerCard = Utils.findRequiredViewAsType(source, R.id.msg_info, "field 'answerCard'", ImageView.class);
    target.collNote = Utils.findRequiredViewAsType(source, R.id.setting_ic, "field 'collNote'", ImageView.class);
    target.menu1Txt = Utils.findRequiredViewAsType(source, R.id.menu1_txt, "field 'menu1Txt'", TextView.class);
    target.menu2Txt = Utils.findRequiredViewAsType(source, R.id.menu2_txt, "field 'menu2Txt'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ViewPager.class);
    // The three clickable views share one handler, and the debouncing listener drops rapid repeat
    // clicks before they reach the activity.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClick'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_info_layout, "method 'onViewClick'");
    msgInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ic_layout, "method 'onViewClick'");
    settingIcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuesAnswerDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; the target is cleared first so the
    // binding no longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titView = null;
    target.titleBar = null;
    target.answerCard = null;
    target.collNote = null;
    target.menu1Txt = null;
    target.menu2Txt = null;
    target.mViewPager = null;

    // The anonymous listeners capture the activity, so they are removed from the views themselves,
    // not just from this binding's fields.
    icBackView.setOnClickListener(null);
    icBackView = null;
    msgInfoLayoutView.setOnClickListener(null);
    msgInfoLayoutView = null;
    settingIcLayoutView.setOnClickListener(null);
    settingIcLayoutView = null;
  }
}
