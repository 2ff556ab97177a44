/*
 * Finds the four views of the unbind screen under the given root and assigns them to the
 * activity's fields, and unbind sets them back to null. A missing id or a view of another type
 * makes the constructor throw, and a second unbind throws as well.
 */
package com.garnera.AntMall.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.TimingButton;

public class UnbindActivity_ViewBinding implements Unbinder {
  private UnbindActivity target;

  public UnbindActivity_ViewBinding(UnbindActivity target) {
    // Uses the window's decor view as the search root, so the content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindActivity_ViewBinding(UnbindActivity target, View source) {
    this.target = target;

    target.tbCode = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tbCode'", TimingButton.class);
    target.btnUnBind = Utils.findRequiredViewAsType(source, R.id.btn_unBind, "field 'btnUnBind'", Button.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'etCode'", EditText.class);
  }

  @Override
  public void unbind() {
    UnbindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCode = null;
    target.btnUnBind = null;
    target.etMobile = null;
    target.etCode = null;
  }
}
