/*
 * Looks up the nine views of one child row in the inflated item view and stores them in an
 * OthChildLstActivity.MListViewHolder, then nulls every one of them in unbind.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class OthChildLstActivity$MListViewHolder_ViewBinding implements Unbinder {
  private OthChildLstActivity.MListViewHolder target;

  @UiThread
  public OthChildLstActivity$MListViewHolder_ViewBinding(OthChildLstActivity.MListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view has a different type, so a layout change shows up when the holder is created rather
    // than later.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'headIv'", ImageView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", TextView.class);
    target.childNo = Utils.findRequiredViewAsType(source, R.id.child_no, "field 'childNo'", TextView.class);
    target.childSchool = Utils.findRequiredViewAsType(source, R.id.child_school, "field 'childSchool'", TextView.class);
    target.childClass = Utils.findRequiredViewAsType(source, R.id.child_class, "field 'childClass'", TextView.class);
    target.childStuNum = Utils.findRequiredViewAsType(source, R.id.child_stu_num, "field 'childStuNum'", TextView.class);
    target.todayIshasHw = Utils.findRequiredViewAsType(source, R.id.today_ishas_hw, "field 'todayIshasHw'", TextView.class);
    // This view is bound as a plain View with no type check, matching its field's declared type.
    target.itemViewLayout = Utils.findRequiredView(source, R.id.item_view_layout, "field 'itemViewLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OthChildLstActivity.MListViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be collected even while the holder object stays
    // referenced.
    target.headIv = null;
    target.ivChoose = null;
    target.childName = null;
    target.childNo = null;
    target.childSchool = null;
    target.childClass = null;
    target.childStuNum = null;
    target.todayIshasHw = null;
    target.itemViewLayout = null;
  }
}
