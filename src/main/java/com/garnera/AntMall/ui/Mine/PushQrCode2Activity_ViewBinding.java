/*
 * Copies the ViewPager from a layout into PushQrCode2Activity and clears it on unbind. The lookup
 * is required, and a second unbind throws IllegalStateException.
 */
package com.garnera.AntMall.ui.Mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class PushQrCode2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private PushQrCode2Activity target;

  public PushQrCode2Activity_ViewBinding(PushQrCode2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushQrCode2Activity_ViewBinding(PushQrCode2Activity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PushQrCode2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
