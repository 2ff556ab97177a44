/*
 * Adds the payment amounts, receiver details, address, ids and timeline of one order to the
 * list-level order fields. Only last_time is numeric; the other times are kept as strings.
 */
package com.garnera.AntMall.ui.myorder.model;

public class OrderDetailInfo extends OrderInfo {
    public String pay_amount;
    public String premium_coupon;
    public String jiadou_amount;
    public String freight_amount;
    public long last_time;
    public String express_name;
    public String pay_time;
    public String shipping_time;
    public String finish_time;
    public String add_time;
    public String receiver_name;
    public String receiver_mobile;
    public String address;
    public String order_product_id;
    public String product_id;
    public String sku_id;
    public String consumption_quota;
    public String amount;
}
