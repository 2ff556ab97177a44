/*
 * Gson fills this profile, one String per value, and the class has no setters. A key the reply
 * omits reads as null.
 */
package com.garnera.AntMall.net.request;

/**
 * The saved profile of UCenter/getMyPerfect.
 */
public class MineInfoResp {
    private String avatar_url;
    private String nickname;
    private String realname;
    private String card_num;
    private String weixin;
    private String full_address;
    /**
     * Kept apart from weixin and ali_cash_account; each field maps to its own JSON key.
     */
    private String wx_code;
    private String ali_pay_code;
    private String ali_cash_account;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getFull_address() {
        return full_address;
    }

    public String getWx_code() {
        return wx_code;
    }

    public String getAli_pay_code() {
        return ali_pay_code;
    }

    public String getAli_cash_account() {
        return ali_cash_account;
    }
}
