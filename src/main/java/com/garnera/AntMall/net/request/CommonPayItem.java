/*
 * Gson fills this ledger row. It is the list element of both WaitCheckOutResp and
 * WorkerEarningResp.
 */
package com.garnera.AntMall.net.request;

/**
 * One row of an amount ledger.
 */
public class CommonPayItem {
    private String title;
    private String type_name;
    private String format_add_time;
    /**
     * postal_value and postal_amount are two separate keys, each kept as the raw text sent.
     */
    private String postal_value;
    private String postal_amount;

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }

    public String getFormat_add_time() {
        return format_add_time;
    }

    public String getPostal_value() {
        return postal_value;
    }

    public String getPostal_amount() {
        return postal_amount;
    }
}
