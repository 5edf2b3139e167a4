/*
 * Binds S_NewHomeWorkFragment's list, title bar and header views, and sends clicks on msg_info and
 * setting_ic to the fragment's onClick. It extends S_BaseRefreshFragment_ViewBinding: the base
 * constructor gets the same target and source first, and unbind clears this class's own fields and
 * listeners before calling super.unbind. The target is also stored in this class, and that copy is
 * what the null check in unbind tests. So a second unbind throws here before the base is reached.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment_ViewBinding;

public class S_NewHomeWorkFragment_ViewBinding extends S_BaseRefreshFragment_ViewBinding {
  private S_NewHomeWorkFragment target;

  private View viewMsgInfo;

  private View viewSettingIc;

  @UiThread
  public S_NewHomeWorkFragment_ViewBinding(final S_NewHomeWorkFragment target, View source) {
    // Java requires the base binding call to come first. The base binding sees the same target and
    // source before this class adds its own views.
    super(target, source);

    this.target = target;

    View view;
    target.rcvHomeWork = Utils.findRequiredViewAsType(source, R.id.rcv_home_work, "field 'rcvHomeWork'", RecyclerView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    // msg_info and setting_ic are each looked up once and then cast, so the same view object gets
    // both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.msg_info, "field 'msg_info' and method 'onClick'");
    target.msg_info = Utils.castView(view, R.id.msg_info, "field 'msg_info'", ImageView.class);
    viewMsgInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popuwinposin and titleBar stay plain Views, so no type check applies to them.
    target.popuwinposin = Utils.findRequiredView(source, R.id.popuwinposin, "field 'popuwinposin'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_ic, "field 'settingIc' and method 'onClick'");
    target.settingIc = Utils.castView(view, R.id.setting_ic, "field 'settingIc'", ImageView.class);
    viewSettingIc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    S_NewHomeWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvHomeWork = null;
    target.titleBar = null;
    target.tvTitle = null;
    target.icBack = null;
    target.msg_info = null;
    target.popuwinposin = null;
    target.tvTime = null;
    target.settingIc = null;

    // Only the two clickable views had listeners attached, so only they are detached here.
    viewMsgInfo.setOnClickListener(null);
    viewMsgInfo = null;
    viewSettingIc.setOnClickListener(null);
    viewSettingIc = null;

    // The base unbind runs last, after every field and listener of this class is cleared.
    super.unbind();
  }
}
