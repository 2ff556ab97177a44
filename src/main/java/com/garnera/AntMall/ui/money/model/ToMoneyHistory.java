/*
 * Gson fills this withdrawal row, with every value kept as text. A key the reply omits reads as
 * null.
 */
package com.garnera.AntMall.ui.money.model;

/**
 * One withdrawal record. status is the text shown; status_value is the code the row's colour is
 * chosen by.
 */
public class ToMoneyHistory {
    private String mobile;
    private String date;
    private String amount;
    private String status;
    /**
     * Test it with the constant's equals, literal first, so a missing value does not throw.
     */
    private String status_value;
    private String remark;

    public String getMobile() {
        return mobile;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_value() {
        return status_value;
    }

    public String getRemark() {
        return remark;
    }
}
