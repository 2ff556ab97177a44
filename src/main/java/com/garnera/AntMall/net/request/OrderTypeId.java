/*
 * Gson fills both ids by JSON key; either one is null when the reply omits it.
 */
package com.garnera.AntMall.net.request;

/**
 * The trade order a match created.
 */
public class OrderTypeId {

    private String order_id;
    private String order_type;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        return order_type;
    }
}
