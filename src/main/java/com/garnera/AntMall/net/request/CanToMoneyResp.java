/*
 * Gson fills it by field name. Its rows reuse AmountDetail.ListBean, so code that reads ListBean
 * rows works for this list and for AmountDetail's alike.
 */
package com.garnera.AntMall.net.request;

import com.garnera.AntMall.entities.AmountDetail;

import java.util.List;

/**
 * The withdrawable balance: four totals as Strings and one page of AmountDetail.ListBean records.
 */
public class CanToMoneyResp {
    /**
     * Numbers stay as text, for example "12.50". Compare them with ArithmeticUtils.compare rather
     * than as Strings, since "9" sorts after "10" as text.
     */
    private String amount;
    private String total_amount;
    private String withdraw_amount;
    private String yesterday_amount;
    private List<AmountDetail.ListBean> list;

    public String getAmount() {
        return amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public String getYesterday_amount() {
        return yesterday_amount;
    }

    public List<AmountDetail.ListBean> getList() {
        return list;
    }
}
