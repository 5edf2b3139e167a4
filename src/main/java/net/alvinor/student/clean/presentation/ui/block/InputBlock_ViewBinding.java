/*
 * Connects an InputBlock to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the target. The three tappable views (clear,
 * get-code and cipher toggle) all send debounced clicks to target.onViewClicked, which tells them
 * apart by view id. unbind clears every field and the three click listeners, and works only once:
 * it nulls the target reference first, so a second call throws IllegalStateException.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.student.R;

public class InputBlock_ViewBinding implements Unbinder {
  private InputBlock target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views to remove their
   * listeners after those fields are nulled.
   */
  private View viewIvClear;

  private View viewTvGetMsgCode;

  private View viewIvCiphertext;

  @UiThread
  public InputBlock_ViewBinding(final InputBlock target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // One lookup feeds both the field and the click hookup; the description string names both uses
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clMsg and llRoot are declared as plain View, so no cast is made for them.
    target.clMsg = Utils.findRequiredView(source, R.id.cl_msg, "field 'clMsg'");
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_msg_code, "field 'tvGetMsgCode' and method 'onViewClicked'");
    target.tvGetMsgCode = Utils.castView(view, R.id.tv_get_msg_code, "field 'tvGetMsgCode'", TextView.class);
    viewTvGetMsgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_msg_code, "field 'llMsgCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ciphertext, "field 'ivCiphertext' and method 'onViewClicked'");
    target.ivCiphertext = Utils.castView(view, R.id.iv_ciphertext, "field 'ivCiphertext'", ImageView.class);
    viewIvCiphertext = view;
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
    InputBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivMsg = null;
    target.etUsername = null;
    target.ivClear = null;
    target.clMsg = null;
    target.llRoot = null;
    target.etMsgCode = null;
    target.tvGetMsgCode = null;
    target.llMsgCode = null;
    target.ivCiphertext = null;

    // Removing the listeners drops their hold on the target, which each anonymous listener keeps
    // through the final constructor parameter.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvGetMsgCode.setOnClickListener(null);
    viewTvGetMsgCode = null;
    viewIvCiphertext.setOnClickListener(null);
    viewIvCiphertext = null;
  }
}
