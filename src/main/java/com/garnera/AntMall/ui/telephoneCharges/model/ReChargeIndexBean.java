/*
 * Public fields only: a list of ChargeSizeInfo options, ADListInfo entries and rule strings, plus
 * plain string fields.
 */
package com.garnera.AntMall.ui.telephoneCharges.model;

import com.garnera.AntMall.ui.home.model.ADListInfo;

import java.util.List;

public class ReChargeIndexBean {
    public String is_tel;
    public List<ChargeSizeInfo> topup_list;
    public List<ADListInfo> ad_list;
    public List<String> rule_list;
    public String mobile;
    public String user_code;
    public String user_brick;
}
