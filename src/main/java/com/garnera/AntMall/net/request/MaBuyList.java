/*
 * Gson fills this page, whose rows are MaSellItem. Unlike YiOrderResp, page is a String here, so
 * parse it before doing any arithmetic on it.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

/**
 * One page of a market list, with the market price and the user's codes and seller flag.
 */
public class MaBuyList {

    private String page;
    private String price;
    private String ant_code;
    /**
     * A flag kept as text. Test it with equals, writing the literal first so that a null value
     * does not throw.
     */
    private String is_business;
    private List<MaSellItem> list;

    public String getPage() {
        return page;
    }

    public String getPrice() {
        return price;
    }

    public String getAnt_code() {
        return ant_code;
    }

    public String getIs_business() {
        return is_business;
    }

    public List<MaSellItem> getList() {
        return list;
    }
}
