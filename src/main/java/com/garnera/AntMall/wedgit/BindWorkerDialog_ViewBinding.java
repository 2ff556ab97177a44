/*
 * ButterKnife binding for BindWorkerDialog: the constructor copies the four annotated views into
 * the dialog's fields, and unbind sets them back to null.
 */
package com.garnera.AntMall.wedgit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class BindWorkerDialog_ViewBinding implements Unbinder {
  private BindWorkerDialog target;

  public BindWorkerDialog_ViewBinding(BindWorkerDialog target) {
    // With no root given, views are looked up under the dialog window's decor view, so the content
    // must be added first.
    this(target, target.getWindow().getDecorView());
  }

  public BindWorkerDialog_ViewBinding(BindWorkerDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'etCode'", EditText.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", TextView.class);
    target.sureButton = Utils.findRequiredViewAsType(source, R.id.sureButton, "field 'sureButton'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWorkerDialog target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etCode = null;
    target.cancelButton = null;
    target.sureButton = null;
  }
}
