/*
 * Binds CollectQuesFragment's views and click handlers to a root view, on top of the bindings made
 * by S_BaseRefreshFragment_ViewBinding. The constructor looks up each required id and casts it
 * into the fragment's field. For the five clickable views it installs a debouncing listener that
 * forwards to onViewClicked, and it keeps those views so unbind can detach the listeners. unbind
 * may run only once: it clears the fragment fields, then the listeners, then the base bindings.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment_ViewBinding;

public class CollectQuesFragment_ViewBinding extends S_BaseRefreshFragment_ViewBinding {
  private CollectQuesFragment target;

  private View viewLayoutWeely;

  private View viewIcBack;

  private View viewIvAdd;

  private View viewTvWeekly;

  private View viewIvClose;

  @UiThread
  public CollectQuesFragment_ViewBinding(final CollectQuesFragment target, View source) {
    // The base bindings run first, so its fields are set before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.framalayout = Utils.findRequiredViewAsType(source, R.id.framalayout, "field 'framalayout'", RelativeLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.cardWeely = Utils.findRequiredViewAsType(source, R.id.card_weely, "field 'cardWeely'", RelativeLayout.class);
    // layout_weely is both a field and a click target; its listener lets onViewClicked absorb taps
    // on the card.
    view = Utils.findRequiredView(source, R.id.layout_weely, "field 'layoutWeely' and method 'onViewClicked'");
    target.layoutWeely = Utils.castView(view, R.id.layout_weely, "field 'layoutWeely'", LinearLayout.class);
    viewLayoutWeely = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // iv_add, tv_weekly and iv_close are bound only for clicks, so the fragment has no fields for
    // them; only these stored views let unbind reach them later.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weekly, "method 'onViewClicked'");
    viewTvWeekly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectQuesFragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framalayout = null;
    target.rcvList = null;
    target.cardWeely = null;
    target.layoutWeely = null;
    target.tvAdd = null;
    target.tvStay = null;
    target.tvAlready = null;
    target.tvContent = null;
    target.icBack = null;
    target.tvTitle = null;
    target.titleBar = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    viewLayoutWeely.setOnClickListener(null);
    viewLayoutWeely = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvWeekly.setOnClickListener(null);
    viewTvWeekly = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
