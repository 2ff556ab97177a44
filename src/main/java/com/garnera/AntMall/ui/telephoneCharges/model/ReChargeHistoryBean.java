/*
 * One page of history: its page number and ReChargeHistoryInfo entries.
 */
package com.garnera.AntMall.ui.telephoneCharges.model;

import java.util.List;

public class ReChargeHistoryBean {
    public int page;
    public List<ReChargeHistoryInfo> list;
}
