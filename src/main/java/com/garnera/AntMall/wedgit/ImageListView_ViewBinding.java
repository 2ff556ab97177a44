/*
 * Finds the scroll view and the container by id within the source view, assigns them to the fields
 * of ImageListView, and sets those fields back to null on unbind.
 */
package com.garnera.AntMall.wedgit;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class ImageListView_ViewBinding implements Unbinder {
  private ImageListView target;

  public ImageListView_ViewBinding(ImageListView target) {
    this(target, target);
  }

  public ImageListView_ViewBinding(ImageListView target, View source) {
    this.target = target;

    target.m_imagesParent = Utils.findRequiredViewAsType(source, R.id.imagesParent, "field 'm_imagesParent'", HorizontalScrollView.class);
    target.m_imageContainer = Utils.findRequiredViewAsType(source, R.id.imageContainer, "field 'm_imageContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageListView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_imagesParent = null;
    target.m_imageContainer = null;
  }
}
