/*
 * Gson fills this page of ToMoneyHistory rows. The list is null when the reply lacks it and empty
 * when the reply sends no records.
 */
package com.garnera.AntMall.ui.money.model;

import java.util.List;

/**
 * One page of withdrawal records. The page number is a String, as sent.
 */
public class ToMoneyHistoryResp {
    private String page;
    private List<ToMoneyHistory> list;

    public String getPage() {
        return page;
    }

    public List<ToMoneyHistory> getList() {
        return list;
    }
}
