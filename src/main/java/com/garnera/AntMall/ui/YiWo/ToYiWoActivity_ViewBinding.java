/*
 * Looks up each @BindView view of ToYiWoActivity by id under a root view and stores it in the
 * matching field, then clears those fields on unbind. Without an explicit root, the window's decor
 * view is searched. Every one of the nine ids is required, so a missing or mistyped view fails
 * with the quoted field name.
 */
package com.garnera.AntMall.ui.YiWo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class ToYiWoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null.
   */
  private ToYiWoActivity target;

  public ToYiWoActivity_ViewBinding(ToYiWoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToYiWoActivity_ViewBinding(ToYiWoActivity target, View source) {
    this.target = target;

    target.tvToWO = Utils.findRequiredViewAsType(source, R.id.tv_toWO, "field 'tvToWO'", TextView.class);
    target.tvToZuan = Utils.findRequiredViewAsType(source, R.id.tv_toZuan, "field 'tvToZuan'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvCanToWo = Utils.findRequiredViewAsType(source, R.id.tv_canToWO, "field 'tvCanToWo'", TextView.class);
  }

  @Override
  public void unbind() {
    ToYiWoActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released with the activity.
    target.tvToWO = null;
    target.tvToZuan = null;
    target.tvTips = null;
    target.tvAll = null;
    target.tvRemark = null;
    target.etNum = null;
    target.tvSure = null;
    target.tvRule = null;
    target.tvCanToWo = null;
  }
}
