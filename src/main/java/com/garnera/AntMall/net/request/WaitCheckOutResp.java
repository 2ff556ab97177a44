/*
 * Gson fills this reply: two pending totals kept as text and one page of CommonPayItem rows. The
 * list is null when its key is missing.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

/**
 * Bonus waiting to be settled and one page of its records.
 */
public class WaitCheckOutResp {

    private String be_close_spot;
    private String be_close_nest;
    private List<CommonPayItem> list;

    public String getBe_close_spot() {
        return be_close_spot;
    }

    public String getBe_close_nest() {
        return be_close_nest;
    }

    public List<CommonPayItem> getList() {
        return list;
    }
}
