/*
 * Connects S_SelfCorrectActivity to its layout through ButterKnife. It fills the seven annotated
 * view fields by id and routes clicks on the back button, the answer-card area and the expansion
 * row to onViewClicked. unbind reverses all of this once and refuses a second call.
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

public class S_SelfCorrectActivity_ViewBinding implements Unbinder {
  private S_SelfCorrectActivity target;

  private View icBackView;

  private View msgInfoLayoutView;

  private View expansionView;

  @UiThread
  public S_SelfCorrectActivity_ViewBinding(S_SelfCorrectActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S_SelfCorrectActivity_ViewBinding(final S_SelfCorrectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is absent or the view has another type; the string
    // names the field in that error.
    target.answerCard = Utils.findRequiredViewAsType(source, R.id.msg_info, "field 'answerCard'", ImageView.class);
    target.menu1Txt = Utils.findRequiredViewAsType(source, R.id.menu1_txt, "field 'menu1Txt'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivExpansion = Utils.findRequiredViewAsType(source, R.id.iv_expansion, "field 'ivExpansion'", ImageView.class);
    target.tvStemTitle = Utils.findRequiredViewAsType(source, R.id.tv_stem_title, "field 'tvStemTitle'", TextView.class);
    target.tvExpansion = Utils.findRequiredViewAsType(source, R.id.tv_expansion, "field 'tvExpansion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    // The clickable view is kept so unbind can detach its listener later.
    icBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so one tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_info_layout, "method 'onViewClicked'");
    msgInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_expansion, "method 'onViewClicked'");
    expansionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callable only once: it clears target first, so a second call throws. It then nulls every bound
   * field and removes the three click listeners so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    S_SelfCorrectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerCard = null;
    target.menu1Txt = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.ivExpansion = null;
    target.tvStemTitle = null;
    target.tvExpansion = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    msgInfoLayoutView.setOnClickListener(null);
    msgInfoLayoutView = null;
    expansionView.setOnClickListener(null);
    expansionView = null;
  }
}
