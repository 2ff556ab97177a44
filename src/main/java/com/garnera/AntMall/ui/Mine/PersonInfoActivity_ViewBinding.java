/*
 * Copies views from a layout into PersonInfoActivity's @BindView fields and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root to
 * search. The two-argument one searches any root it is given. Each lookup is required: a missing
 * id or a view of another type stops binding with an exception naming the field. unbind clears the
 * stored target first, so a second call throws IllegalStateException instead of running again.
 */
package com.garnera.AntMall.ui.Mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.ImageListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind. Null afterwards marks the binding as cleared.
   */
  private PersonInfoActivity target;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the view is absent or of the
    // wrong type.
    target.clvMyPhoto = Utils.findRequiredViewAsType(source, R.id.clv_myPhoto, "field 'clvMyPhoto'", CircleImageView.class);
    target.llMyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_myPhoto, "field 'llMyPhoto'", RelativeLayout.class);
    target.etNkName = Utils.findRequiredViewAsType(source, R.id.et_nk_name, "field 'etNkName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgCallVoiceDesc = Utils.findRequiredViewAsType(source, R.id.rg_call_voice_desc, "field 'rgCallVoiceDesc'", RadioGroup.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", EditText.class);
    target.etWeChat = Utils.findRequiredViewAsType(source, R.id.et_weChat, "field 'etWeChat'", EditText.class);
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    target.llChoseArea = Utils.findRequiredViewAsType(source, R.id.ll_chose_area, "field 'llChoseArea'", LinearLayout.class);
    target.ilvWx = Utils.findRequiredViewAsType(source, R.id.ilv_wx, "field 'ilvWx'", ImageListView.class);
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", EditText.class);
    target.ilvAli = Utils.findRequiredViewAsType(source, R.id.ilv_ali, "field 'ilvAli'", ImageListView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // together with the layout.
    target.clvMyPhoto = null;
    target.llMyPhoto = null;
    target.etNkName = null;
    target.etMobile = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgCallVoiceDesc = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.etWeChat = null;
    target.tvDiqu = null;
    target.llChoseArea = null;
    target.ilvWx = null;
    target.etAlipay = null;
    target.ilvAli = null;
    target.btnSave = null;
  }
}
