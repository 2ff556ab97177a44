/*
 * Assigns LoginActivity's nine view fields from the layout by id, each cast to its declared class,
 * and sets them all back to null on unbind so the activity stops holding the views. Every lookup
 * is required, so a missing id or mismatched class throws at bind time with the field name in the
 * message.
 */
package com.garnera.AntMall.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.TimingButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // Keeping target lets unbind find the activity later and detect a repeated call.
    this.target = target;

    target.tvUnbind = Utils.findRequiredViewAsType(source, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    target.tbCode = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tbCode'", TimingButton.class);
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tv_codeLogin, "field 'tvCodeLogin'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_Login, "field 'btnLogin'", Button.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.ivWxLogin = Utils.findRequiredViewAsType(source, R.id.iv_wxLogin, "field 'ivWxLogin'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnbind = null;
    target.tbCode = null;
    target.tvCodeLogin = null;
    target.etPhone = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.tvForgetPassword = null;
    target.ivWxLogin = null;
  }
}
