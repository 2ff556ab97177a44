/*
 * Looks up eight views of the register screen and stores each into the activity field of the same
 * name, then clears those same fields on unbind. All binding happens in the constructor, so the
 * activity's layout must already be set when it is created, and unbind may run only once.
 */
package com.garnera.AntMall.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.TimingButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the search starts at the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout edit that drops one of these ids breaks binding at once.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tbCode = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tbCode'", TimingButton.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_Invite_code, "field 'etInviteCode'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tbCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.etInviteCode = null;
    target.btnRegister = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
  }
}
