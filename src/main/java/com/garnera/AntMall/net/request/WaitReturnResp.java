/*
 * Gson fills it by field name. Its rows reuse AmountDetail.ListBean, so each row has a type label,
 * a time label and an amount, all Strings.
 */
package com.garnera.AntMall.net.request;

import com.garnera.AntMall.entities.AmountDetail;

import java.util.List;

/**
 * The amount awaiting return, the text that explains it and one page of AmountDetail.ListBean
 * records.
 */
public class WaitReturnResp {
    private String after_amount;
    private String explain_str;
    private List<AmountDetail.ListBean> list;

    public String getAfter_amount() {
        return after_amount;
    }

    public String getExplain_str() {
        return explain_str;
    }

    public List<AmountDetail.ListBean> getList() {
        return list;
    }
}
