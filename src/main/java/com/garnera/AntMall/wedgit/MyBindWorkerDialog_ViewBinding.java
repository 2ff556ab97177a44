/*
 * Binds the five views of MyBindWorkerDialog into its fields when constructed and sets them back
 * to null on unbind. All lookups happen at once in the constructor. unbind may run only once after
 * that.
 */
package com.garnera.AntMall.wedgit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class MyBindWorkerDialog_ViewBinding implements Unbinder {
  private MyBindWorkerDialog target;

  public MyBindWorkerDialog_ViewBinding(MyBindWorkerDialog target) {
    // Views are looked up from the dialog window's decor view, so the dialog's content must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyBindWorkerDialog_ViewBinding(MyBindWorkerDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field string, if the id is missing
    // from source or the view has a different type.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QrCode, "field 'ivQrCode'", ImageView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
  }

  @Override
  public void unbind() {
    MyBindWorkerDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvWeChat = null;
    target.btnSave = null;
    target.ivCancel = null;
    target.btnCopy = null;
  }
}
