/*
 * Looks up each view that the AppealActivity fields need under a root view and assigns it, then
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root, so the activity's layout must already be in place.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.ImageListView;
import com.garnera.AntMall.wedgit.NumberEditText;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or if the view has a
    // different type. A layout change that drops or retypes one of these views therefore fails
    // here, at bind time.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", RadioButton.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", RadioButton.class);
    target.rgCallVoiceDesc = Utils.findRequiredViewAsType(source, R.id.rg_call_voice_desc, "field 'rgCallVoiceDesc'", RadioGroup.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", NumberEditText.class);
    target.ilv = Utils.findRequiredViewAsType(source, R.id.ilv, "field 'ilv'", ImageListView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llTitleParent = Utils.findRequiredViewAsType(source, R.id.ll_titleParent, "field 'llTitleParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null. The fields are
    // nulled afterwards so the activity stops holding references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox1 = null;
    target.checkbox2 = null;
    target.rgCallVoiceDesc = null;
    target.etTitle = null;
    target.etRemark = null;
    target.ilv = null;
    target.tvSure = null;
    target.llTitleParent = null;
  }
}
