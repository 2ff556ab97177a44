/*
 * Payment data built after an order is created, then handed by route to the pay screen.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.io.Serializable;

public class OrderPayInfo implements Serializable {
    public String id;
    public String order_id;
    public String type;
    public String pay_amount;
    public int pay_type;
    public String pwd;
}
