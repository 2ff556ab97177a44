/*
 * Holds eleven String fields for a single record, each behind a getter and setter that store and
 * return the value unchanged. Every field is null until set, and no method validates or relates
 * the values. The record has one user's id, avatar, nickname and realname, plus amount, code and
 * identifier fields.
 */
package com.garnera.AntMall.net.request;

public class YiOrderStatus0 {

    private String user_id;
    private String avatar_url;
    private String nickname;
    private String code_number;
    private String realname;
    /**
     * total_price and brick_number are both text, and no computation links them; a caller doing
     * arithmetic must parse each one and handle null.
     */
    private String total_price;
    private String market_code;
    /**
     * s_info_id, like sp_code_id below, is an opaque identifier that is stored unchanged and never
     * checked here.
     */
    private String s_info_id;
    private String brick_number;
    /**
     * The time is kept already formatted, so sorting or comparing records by it requires parsing
     * the text first.
     */
    private String format_add_time;
    private String sp_code_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSp_code_id() {
        return sp_code_id;
    }

    public void setSp_code_id(String sp_code_id) {
        this.sp_code_id = sp_code_id;
    }

    public String getFormat_add_time() {
        return format_add_time;
    }

    public void setFormat_add_time(String format_add_time) {
        this.format_add_time = format_add_time;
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

    public String getCode_number() {
        return code_number;
    }

    public void setCode_number(String code_number) {
        this.code_number = code_number;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public String getS_info_id() {
        return s_info_id;
    }

    public void setS_info_id(String s_info_id) {
        this.s_info_id = s_info_id;
    }

    public String getBrick_number() {
        return brick_number;
    }

    public void setBrick_number(String brick_number) {
        this.brick_number = brick_number;
    }
}
