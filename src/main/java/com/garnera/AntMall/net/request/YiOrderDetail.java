/*
 * Carries one order as twenty String fields: identifiers, amounts, a formatted time, two groups of
 * party fields prefixed sale_ and purchase_, a status code with its name, and a voucher link. Each
 * field sits behind a getter and setter that store and return the value unchanged, and every field
 * starts null. Nothing is derived from one field to another, so related values stay consistent
 * only if callers set them together.
 */
package com.garnera.AntMall.net.request;

public class YiOrderDetail {

    private String order_id;
    private String ant_number;
    /**
     * total_price is stored as given; this class does not compute it from ant_number or
     * market_num, so it holds whatever was last set, even if it disagrees with them.
     */
    private String total_price;
    private String market_num;
    private String format_add_time;
    /**
     * The sale_ and purchase_ groups mirror each other, except that only the sale_ side has the
     * ali cash account and pay code fields.
     */
    private String sale_user_id;
    private String sale_avatar_url;
    private String sale_nickname;
    private String sale_realname;
    private String sale_ali_cash_account;
    private String sale_ali_pay_code;
    private String purchase_user_id;
    private String purchase_avatar_url;
    private String purchase_nickname;
    private String purchase_realname;
    /**
     * The status code and its name are independent fields: setting one leaves the other unchanged,
     * so a caller that changes the status must update both.
     */
    private String order_status;
    private String order_status_name;
    /**
     * last_time is kept as raw text; any comparison or countdown built on it must parse it first
     * and cope with null.
     */
    private String last_time;
    private String payment_voucher_url;
    private String order_type;

    /**
     * The accessors appear in a different order from the fields; their order has no effect on
     * behaviour.
     */
    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAnt_number() {
        return ant_number;
    }

    public void setAnt_number(String ant_number) {
        this.ant_number = ant_number;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getMarket_num() {
        return market_num;
    }

    public void setMarket_num(String market_num) {
        this.market_num = market_num;
    }

    public String getFormat_add_time() {
        return format_add_time;
    }

    public void setFormat_add_time(String format_add_time) {
        this.format_add_time = format_add_time;
    }

    public String getSale_user_id() {
        return sale_user_id;
    }

    public void setSale_user_id(String sale_user_id) {
        this.sale_user_id = sale_user_id;
    }

    public String getSale_avatar_url() {
        return sale_avatar_url;
    }

    public void setSale_avatar_url(String sale_avatar_url) {
        this.sale_avatar_url = sale_avatar_url;
    }

    public String getSale_nickname() {
        return sale_nickname;
    }

    public void setSale_nickname(String sale_nickname) {
        this.sale_nickname = sale_nickname;
    }

    public String getSale_realname() {
        return sale_realname;
    }

    public void setSale_realname(String sale_realname) {
        this.sale_realname = sale_realname;
    }

    public String getSale_ali_cash_account() {
        return sale_ali_cash_account;
    }

    public void setSale_ali_cash_account(String sale_ali_cash_account) {
        this.sale_ali_cash_account = sale_ali_cash_account;
    }

    public String getSale_ali_pay_code() {
        return sale_ali_pay_code;
    }

    public void setSale_ali_pay_code(String sale_ali_pay_code) {
        this.sale_ali_pay_code = sale_ali_pay_code;
    }

    public String getPurchase_user_id() {
        return purchase_user_id;
    }

    public void setPurchase_user_id(String purchase_user_id) {
        this.purchase_user_id = purchase_user_id;
    }

    public String getPurchase_avatar_url() {
        return purchase_avatar_url;
    }

    public void setPurchase_avatar_url(String purchase_avatar_url) {
        this.purchase_avatar_url = purchase_avatar_url;
    }

    public String getPurchase_nickname() {
        return purchase_nickname;
    }

    public void setPurchase_nickname(String purchase_nickname) {
        this.purchase_nickname = purchase_nickname;
    }

    public String getPurchase_realname() {
        return purchase_realname;
    }

    public void setPurchase_realname(String purchase_realname) {
        this.purchase_realname = purchase_realname;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public String getPayment_voucher_url() {
        return payment_voucher_url;
    }

    public void setPayment_voucher_url(String payment_voucher_url) {
        this.payment_voucher_url = payment_voucher_url;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }
}
