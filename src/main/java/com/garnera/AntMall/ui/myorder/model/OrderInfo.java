/*
 * A serializable order summary that is used as a list item. Two instances count as equal when
 * their id strings match.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    public String id;
    public int status;
    public String status_name;
    public int delivery_type;
    public String product_type;
    public String order_num;

    public String price;
    public String num;
    public String refund_status_name;
    public int has_refund;
    public String ant_brick;

    public String cover;
    public String attribute_name;
    public String name;
    public String delivery_name;
    public String express_number;

    /**
     * True only when has_refund is exactly 1; every other value, including 0, means there is no
     * refund.
     */
    public boolean hasRefund() {
        return has_refund == 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OrderInfo)
            return ((OrderInfo) obj).id.equals(id);
        // An argument that is not an OrderInfo falls back to Object's identity comparison.
        return super.equals(obj);
    }
}
