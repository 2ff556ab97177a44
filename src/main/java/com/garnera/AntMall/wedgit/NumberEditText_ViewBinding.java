/*
 * Looks up NumberEditText's EditText and counter from the view's own hierarchy and clears them on
 * unbind, which may be called only once.
 */
package com.garnera.AntMall.wedgit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class NumberEditText_ViewBinding implements Unbinder {
  private NumberEditText target;

  public NumberEditText_ViewBinding(NumberEditText target) {
    // The custom view is its own lookup root, so its layout must already be inflated into it, as
    // NumberEditText's constructor does before binding.
    this(target, target);
  }

  public NumberEditText_ViewBinding(NumberEditText target, View source) {
    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tvNumber = null;
  }
}
