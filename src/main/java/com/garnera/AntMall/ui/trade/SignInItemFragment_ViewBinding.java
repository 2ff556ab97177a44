/*
 * Binds the list page's RecyclerView, ImageView and error container from a given root view into
 * SignInItemFragment, and nulls them on unbind. It has only the constructor that takes an explicit
 * root.
 */
package com.garnera.AntMall.ui.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class SignInItemFragment_ViewBinding implements Unbinder {
  private SignInItemFragment target;

  public SignInItemFragment_ViewBinding(SignInItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignInItemFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
  }
}
