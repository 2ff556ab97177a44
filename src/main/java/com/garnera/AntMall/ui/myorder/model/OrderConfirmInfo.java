/*
 * A serializable order quote. The confirm screen fills it from the server reply through Gson, and
 * an address_id of 0 means the quote carries no address.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.io.Serializable;

public class OrderConfirmInfo implements Serializable {
    public int address_id;
    public String contact;
    public String mobile;
    public String full_address;
    public String amount;
    public String jiadou;
    public String num;
    public String freight;
    public String premium_coupon;
    public String pay_amount;
    public String pay_amount_jewel;
}
