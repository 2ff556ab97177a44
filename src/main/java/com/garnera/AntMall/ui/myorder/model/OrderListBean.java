/*
 * One page of order summaries, with the number of the page they belong to.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.util.List;

public class OrderListBean {

    public int page;
    public List<OrderInfo> list;
}
