/*
 * Gson fills this page. page is an int, so a missing key reads as 0, while a missing list reads as
 * null.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class YiOrderResp {

    private int page;
    private List<YiOrderItem> list;

    public int getPage() {
        return page;
    }

    public List<YiOrderItem> getList() {
        return list;
    }
}
