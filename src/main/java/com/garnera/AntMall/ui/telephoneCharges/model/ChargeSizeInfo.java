/*
 * One entry of ReChargeIndexBean.topup_list: string fields plus an isChecked flag, false
 * initially.
 */
package com.garnera.AntMall.ui.telephoneCharges.model;

public class ChargeSizeInfo {
    public String con_brick;
    public String con_code;
    public String topup_id;
    public String num;
    public String desc;
    public String face_value;

    public boolean isChecked = false;
}
