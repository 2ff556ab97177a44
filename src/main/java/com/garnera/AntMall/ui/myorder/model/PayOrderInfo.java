/*
 * A serializable order awaiting payment, with numeric time fields and its amounts kept as strings.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.io.Serializable;

public class PayOrderInfo implements Serializable {
    public long last_time;
    public String order_id;
    public String order_num;
    public long overtime;
    public String pay_amount;
    public String wallet_amount;
}
