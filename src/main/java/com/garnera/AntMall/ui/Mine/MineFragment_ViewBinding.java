/*
 * Connects MineFragment's @BindView fields to views in the inflated layout and releases them
 * later. The constructor first lets BaseRefreshFragment_ViewBinding bind the base class's views,
 * then looks up each of the 35 ids in source and casts it to the field's type. unbind clears the
 * same 35 fields and then the base bindings, and may run only once per instance. Any @BindView
 * added to MineFragment needs a matching line in both methods.
 */
package com.garnera.AntMall.ui.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseRefreshFragment_ViewBinding;

public class MineFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    // super runs first so the base class's fields are set before any of MineFragment's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted name goes into that message, e.g. a missing iv_p reports field
    // 'ivPhoto'.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_p, "field 'ivPhoto'", ImageView.class);
    target.rlPublicQrCode = Utils.findRequiredViewAsType(source, R.id.rl_public_qr_code, "field 'rlPublicQrCode'", RelativeLayout.class);
    target.llPushQrCode = Utils.findRequiredViewAsType(source, R.id.ll_push_qr_Code, "field 'llPushQrCode'", LinearLayout.class);
    target.llUpGrade = Utils.findRequiredViewAsType(source, R.id.ll_up_grade, "field 'llUpGrade'", LinearLayout.class);
    target.llCanToMoney = Utils.findRequiredViewAsType(source, R.id.ll_can_to_money, "field 'llCanToMoney'", LinearLayout.class);
    target.llWaitCheckoutMoney = Utils.findRequiredViewAsType(source, R.id.ll_waitCheck_money, "field 'llWaitCheckoutMoney'", LinearLayout.class);
    target.llWaitReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_wait_return_money, "field 'llWaitReturnMoney'", LinearLayout.class);
    target.llBonusDian = Utils.findRequiredViewAsType(source, R.id.ll_bonus_dian, "field 'llBonusDian'", LinearLayout.class);
    target.llBonusWo = Utils.findRequiredViewAsType(source, R.id.ll_bonus_wo, "field 'llBonusWo'", LinearLayout.class);
    target.llMyTeam = Utils.findRequiredViewAsType(source, R.id.ll_my_team, "field 'llMyTeam'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llTobeWorker = Utils.findRequiredViewAsType(source, R.id.ll_tobe_worker, "field 'llTobeWorker'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llMyShops = Utils.findRequiredViewAsType(source, R.id.ll_my_shops, "field 'llMyShops'", LinearLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.rlWaitPayOrder = Utils.findRequiredViewAsType(source, R.id.rl_waitPay, "field 'rlWaitPayOrder'", RelativeLayout.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWeChat'", TextView.class);
    target.ivCopyWeChat = Utils.findRequiredViewAsType(source, R.id.iv_copy_weChat, "field 'ivCopyWeChat'", ImageView.class);
    target.tvNkName = Utils.findRequiredViewAsType(source, R.id.tv_nk_name, "field 'tvNkName'", TextView.class);
    target.pushQrCode = Utils.findRequiredViewAsType(source, R.id.push_qr_code, "field 'pushQrCode'", ImageView.class);
    target.tvMoneyCan = Utils.findRequiredViewAsType(source, R.id.tv_money_can, "field 'tvMoneyCan'", TextView.class);
    target.tvMoneyWaitCheck = Utils.findRequiredViewAsType(source, R.id.tv_money_waitCheck, "field 'tvMoneyWaitCheck'", TextView.class);
    target.tvWaitReturn = Utils.findRequiredViewAsType(source, R.id.tv_waitReturn, "field 'tvWaitReturn'", TextView.class);
    target.tvAllYiDian = Utils.findRequiredViewAsType(source, R.id.tv_all_YiDian, "field 'tvAllYiDian'", TextView.class);
    target.tvAllYiWo = Utils.findRequiredViewAsType(source, R.id.tv_all_YiWo, "field 'tvAllYiWo'", TextView.class);
    target.tvAllTeam = Utils.findRequiredViewAsType(source, R.id.tv_all_team, "field 'tvAllTeam'", TextView.class);
    target.ivPublicQrCode = Utils.findRequiredViewAsType(source, R.id.iv_public_qr_code, "field 'ivPublicQrCode'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_mineInfo, "field 'rlMineInfo'", RelativeLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);
    target.rlMyOrder = Utils.findRequiredViewAsType(source, R.id.rl_MyOrder, "field 'rlMyOrder'", RelativeLayout.class);
    target.rlWaitDeliver = Utils.findRequiredViewAsType(source, R.id.rl_waitDeliver, "field 'rlWaitDeliver'", RelativeLayout.class);
    target.rlDeliver = Utils.findRequiredViewAsType(source, R.id.rl_deliver, "field 'rlDeliver'", RelativeLayout.class);
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the resets below still reach the
    // fragment.
    MineFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment holding no references to views of the old layout;
    // any use of these fields after this point sees null.
    target.ivPhoto = null;
    target.rlPublicQrCode = null;
    target.llPushQrCode = null;
    target.llUpGrade = null;
    target.llCanToMoney = null;
    target.llWaitCheckoutMoney = null;
    target.llWaitReturnMoney = null;
    target.llBonusDian = null;
    target.llBonusWo = null;
    target.llMyTeam = null;
    target.llAddress = null;
    target.llTobeWorker = null;
    target.llService = null;
    target.llMyShops = null;
    target.ivSetting = null;
    target.rlWaitPayOrder = null;
    target.tvWeChat = null;
    target.ivCopyWeChat = null;
    target.tvNkName = null;
    target.pushQrCode = null;
    target.tvMoneyCan = null;
    target.tvMoneyWaitCheck = null;
    target.tvWaitReturn = null;
    target.tvAllYiDian = null;
    target.tvAllYiWo = null;
    target.tvAllTeam = null;
    target.ivPublicQrCode = null;
    target.tvLevel = null;
    target.rlMineInfo = null;
    target.llSchool = null;
    target.tvID = null;
    target.rlMyOrder = null;
    target.rlWaitDeliver = null;
    target.rlDeliver = null;
    target.rlDone = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
