/*
 * Holds bonus figures plus one page of SpotRanking entries. today_bounds, total_bounds and
 * close_bounds are strings, today_is_draw is a flag kept as text, and count, perpage and page
 * describe the paging of list. The entries reuse the SpotRanking class from this package.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

public class NestDetail {

    /**
     * today_bounds also appears on each SpotRanking, but this field belongs to the outer object
     * and is not derived from the list entries.
     */
    private String today_bounds;
    private String total_bounds;
    private String close_bounds;
    private String today_is_draw;
    private String count;
    private String perpage;
    private String page;
    private List<SpotRanking> list;

    public String getToday_bounds() {
        return today_bounds;
    }

    public void setToday_bounds(String today_bounds) {
        this.today_bounds = today_bounds;
    }

    public String getTotal_bounds() {
        return total_bounds;
    }

    public void setTotal_bounds(String total_bounds) {
        this.total_bounds = total_bounds;
    }

    public String getClose_bounds() {
        return close_bounds;
    }

    public void setClose_bounds(String close_bounds) {
        this.close_bounds = close_bounds;
    }

    public String getToday_is_draw() {
        return today_is_draw;
    }

    public void setToday_is_draw(String today_is_draw) {
        this.today_is_draw = today_is_draw;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPerpage() {
        return perpage;
    }

    public void setPerpage(String perpage) {
        this.perpage = perpage;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Returns the stored list reference, which is null unless set.
     */
    public List<SpotRanking> getList() {
        return list;
    }

    public void setList(List<SpotRanking> list) {
        this.list = list;
    }
}
