/*
 * Holds profile and account values as plain strings, each with a getter and setter and no logic
 * between them. Values such as amount, tobe_effective_amount and red_envelopes are text, so any
 * sum or comparison needs the caller to parse them first. Fields left unset stay null.
 */
package com.garnera.AntMall.net.request;

public class MineInfo {

    /**
     * official_qrcode is declared ahead of the others and sys_notice_url sits among the accessors;
     * where a field is declared has no effect on behavior.
     */
    private String official_qrcode;

    /**
     * membership_level is declared further down with the other fields; this getter reads that
     * field, and placing it before the declaration is legal Java.
     */
    public String getMembership_level() {
        return membership_level;
    }

    public void setMembership_level(String membership_level) {
        this.membership_level = membership_level;
    }
    private String sys_notice_url;

    public String getSys_notice_url() {
        return sys_notice_url;
    }

    public void setSys_notice_url(String sys_notice_url) {
        this.sys_notice_url = sys_notice_url;
    }

    private String nickname;
    private String mobile;
    private String avatar;
    private String qrcode;
    /**
     * amount and tobe_effective_amount are separate strings; nothing here adds them or keeps one
     * tied to the other.
     */
    private String amount;
    private String tobe_effective_amount;
    private String red_envelopes;
    private String membership_level;
    private String my_superior_weixin;
    /**
     * total_bonus_ant_spot and total_bonus_ant_nest share names with fields in MineSpotResp and
     * MineNestResp, but each class keeps its own copy and none of them updates another.
     */
    private String total_bonus_ant_spot;
    private String total_bonus_ant_nest;
    private String my_subordinate_num;
    /**
     * is_pay_password is raw text, not a boolean, so callers must compare it against the exact
     * expected string.
     */
    private String is_pay_password;
    /**
     * client_server_alert is stored and returned unchanged, and this class does no parsing of it.
     */
    private String client_server_alert;

    public String getClient_server_alert() {
        return client_server_alert;
    }

    public void setClient_server_alert(String client_server_alert) {
        this.client_server_alert = client_server_alert;
    }

    public String getOfficial_qrcode() {
        return official_qrcode;
    }

    public void setOfficial_qrcode(String official_qrcode) {
        this.official_qrcode = official_qrcode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTobe_effective_amount() {
        return tobe_effective_amount;
    }

    public void setTobe_effective_amount(String tobe_effective_amount) {
        this.tobe_effective_amount = tobe_effective_amount;
    }

    public String getRed_envelopes() {
        return red_envelopes;
    }

    public void setRed_envelopes(String red_envelopes) {
        this.red_envelopes = red_envelopes;
    }

    public String getMy_superior_weixin() {
        return my_superior_weixin;
    }

    public void setMy_superior_weixin(String my_superior_weixin) {
        this.my_superior_weixin = my_superior_weixin;
    }

    public String getTotal_bonus_ant_spot() {
        return total_bonus_ant_spot;
    }

    public void setTotal_bonus_ant_spot(String total_bonus_ant_spot) {
        this.total_bonus_ant_spot = total_bonus_ant_spot;
    }

    public String getTotal_bonus_ant_nest() {
        return total_bonus_ant_nest;
    }

    public void setTotal_bonus_ant_nest(String total_bonus_ant_nest) {
        this.total_bonus_ant_nest = total_bonus_ant_nest;
    }

    public String getMy_subordinate_num() {
        return my_subordinate_num;
    }

    public void setMy_subordinate_num(String my_subordinate_num) {
        this.my_subordinate_num = my_subordinate_num;
    }

    public String getIs_pay_password() {
        return is_pay_password;
    }

    public void setIs_pay_password(String is_pay_password) {
        this.is_pay_password = is_pay_password;
    }
}
