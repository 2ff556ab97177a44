/*
 * Holds one order row as nineteen String fields, each behind a getter and setter that store and
 * return the value unchanged. Unlike YiOrderDetail, it keeps a single avatar_url and nickname
 * instead of sale_ and purchase_ pairs, and it adds three appeal fields and three extra identifier
 * fields. Every field starts null, and no field is derived from another.
 */
package com.garnera.AntMall.net.request;

public class YiOrderItem {

    private String order_id;
    private String avatar_url;
    private String nickname;
    private String type_name;
    private String market_num;
    private String ant_number;
    /**
     * Amounts and counts are plain text; no arithmetic links total_price to ant_number or
     * market_num here.
     */
    private String total_price;
    /**
     * The add, pay and deal times (format_add_time, format_pay_time, format_deal_time) are stored
     * as given, and nothing enforces any order between them, so a caller comparing them must parse
     * each one and handle a null.
     */
    private String format_add_time;
    private String format_pay_time;
    /**
     * As in YiOrderDetail, order_status and order_status_name are set separately and can disagree
     * if only one is updated.
     */
    private String order_status;
    private String order_status_name;
    /**
     * The appeal_ fields form their own group; nothing here ties them to order_status, so they
     * remain null unless their setters are called.
     */
    private String appeal_id;
    private String appeal_type_name;
    private String appeal_content;
    private String order_type;
    /**
     * st_info_id, sp_info_id and sp_code_id are kept as opaque text; this class neither checks nor
     * combines them.
     */
    private String st_info_id;
    private String sp_info_id;
    private String sp_code_id;
    private String format_deal_time;

    /**
     * Accessors for the later fields come first in the file; declaration order does not matter to
     * callers.
     */
    public String getFormat_deal_time() {
        return format_deal_time;
    }

    public void setFormat_deal_time(String format_deal_time) {
        this.format_deal_time = format_deal_time;
    }

    public String getSp_code_id() {
        return sp_code_id;
    }

    public void setSp_code_id(String sp_code_id) {
        this.sp_code_id = sp_code_id;
    }

    public String getSt_info_id() {
        return st_info_id;
    }

    public void setSt_info_id(String st_info_id) {
        this.st_info_id = st_info_id;
    }

    public String getSp_info_id() {
        return sp_info_id;
    }

    public void setSp_info_id(String sp_info_id) {
        this.sp_info_id = sp_info_id;
    }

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

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getMarket_num() {
        return market_num;
    }

    public void setMarket_num(String market_num) {
        this.market_num = market_num;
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

    public String getFormat_add_time() {
        return format_add_time;
    }

    public void setFormat_add_time(String format_add_time) {
        this.format_add_time = format_add_time;
    }

    public String getFormat_pay_time() {
        return format_pay_time;
    }

    public void setFormat_pay_time(String format_pay_time) {
        this.format_pay_time = format_pay_time;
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

    public String getAppeal_id() {
        return appeal_id;
    }

    public void setAppeal_id(String appeal_id) {
        this.appeal_id = appeal_id;
    }

    public String getAppeal_type_name() {
        return appeal_type_name;
    }

    public void setAppeal_type_name(String appeal_type_name) {
        this.appeal_type_name = appeal_type_name;
    }

    public String getAppeal_content() {
        return appeal_content;
    }

    public void setAppeal_content(String appeal_content) {
        this.appeal_content = appeal_content;
    }
}
