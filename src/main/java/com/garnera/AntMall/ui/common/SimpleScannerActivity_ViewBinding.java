/*
 * Finds the scanner screen's ZXingScannerView by id and stores it in the activity; unbind clears
 * it.
 */
package com.garnera.AntMall.ui.common;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class SimpleScannerActivity_ViewBinding implements Unbinder {
  private SimpleScannerActivity target;

  @UiThread
  public SimpleScannerActivity_ViewBinding(SimpleScannerActivity target) {
    // An activity's views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleScannerActivity_ViewBinding(SimpleScannerActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or holds another view type.
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scannerView, "field 'mScannerView'", ZXingScannerView.class);
  }

  @Override
  public void unbind() {
    SimpleScannerActivity target = this.target;
    // Unbinding twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScannerView = null;
  }
}
