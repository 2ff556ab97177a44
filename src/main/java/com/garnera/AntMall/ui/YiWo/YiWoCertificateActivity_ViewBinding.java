/*
 * Binds the single tvTobe field of YiWoCertificateActivity to the required tv_tobe view and clears
 * it on unbind. When no root is passed, the window's decor view is searched.
 */
package com.garnera.AntMall.ui.YiWo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class YiWoCertificateActivity_ViewBinding implements Unbinder {
  private YiWoCertificateActivity target;

  public YiWoCertificateActivity_ViewBinding(YiWoCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiWoCertificateActivity_ViewBinding(YiWoCertificateActivity target, View source) {
    this.target = target;

    target.tvTobe = Utils.findRequiredViewAsType(source, R.id.tv_tobe, "field 'tvTobe'", TextView.class);
  }

  @Override
  public void unbind() {
    YiWoCertificateActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTobe = null;
  }
}
