/*
 * Looks up the form screen's avatar, save button, region text, region row and both image lists by
 * id and stores them in the activity; unbind sets each back to null.
 */
package com.garnera.AntMall.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.ImageListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Lookups start at the window's decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the expected
    // type.
    target.clvMyPhoto = Utils.findRequiredViewAsType(source, R.id.clv_myPhoto, "field 'clvMyPhoto'", CircleImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    target.llChoseArea = Utils.findRequiredViewAsType(source, R.id.ll_chose_area, "field 'llChoseArea'", LinearLayout.class);
    target.ilvWx = Utils.findRequiredViewAsType(source, R.id.ilv_wx, "field 'ilvWx'", ImageListView.class);
    target.ilvAli = Utils.findRequiredViewAsType(source, R.id.ilv_ali, "field 'ilvAli'", ImageListView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.clvMyPhoto = null;
    target.btnSave = null;
    target.tvDiqu = null;
    target.llChoseArea = null;
    target.ilvWx = null;
    target.ilvAli = null;
  }
}
