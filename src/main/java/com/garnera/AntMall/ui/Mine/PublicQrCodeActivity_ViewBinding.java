/*
 * Copies the single QR code ImageView from a layout into PublicQrCodeActivity and clears it on
 * unbind. The lookup is required, and a second unbind throws IllegalStateException.
 */
package com.garnera.AntMall.ui.Mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class PublicQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private PublicQrCodeActivity target;

  public PublicQrCodeActivity_ViewBinding(PublicQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicQrCodeActivity_ViewBinding(PublicQrCodeActivity target, View source) {
    this.target = target;

    target.ivPublicQrCode = Utils.findRequiredViewAsType(source, R.id.iv_publicQrCode, "field 'ivPublicQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublicQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPublicQrCode = null;
  }
}
