/*
 * Gson fills this order row by field name. Every value, ids and amounts alike, is a String, and a
 * value is null when its key is missing.
 */
package com.garnera.AntMall.net.request;

/**
 * One buy or sell order listed in a market.
 */
public class MaSellItem {

    private String st_info_id;
    private String sp_info_id;
    private String sp_code_id;
    private String avatar_url;
    private String nickname;
    private String market_code;
    private String brick_number;
    private String code_number;
    /**
     * price and total_price are sent as separate keys. Nothing here derives one from the other, so
     * both are read as received.
     */
    private String price;
    private String total_price;

    public String getSt_info_id() {
        return st_info_id;
    }

    public String getSp_info_id() {
        return sp_info_id;
    }

    public String getSp_code_id() {
        return sp_code_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMarket_code() {
        return market_code;
    }

    public String getBrick_number() {
        return brick_number;
    }

    public String getCode_number() {
        return code_number;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal_price() {
        return total_price;
    }
}
