package com.garnera.AntMall.wedgit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

/**
 * Looks up OnePicView's upload and delete images from the view's own hierarchy and clears them on
 * unbind, which may be called only once.
 */
public class OnePicView_ViewBinding implements Unbinder {
  private OnePicView target;

  public OnePicView_ViewBinding(OnePicView target) {
    // The view is its own lookup root, so its layout must already be inflated, as OnePicView's
    // constructor does before binding.
    this(target, target);
  }

  public OnePicView_ViewBinding(OnePicView target, View source) {
    this.target = target;

    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnePicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpload = null;
    target.ivDelete = null;
  }
}
