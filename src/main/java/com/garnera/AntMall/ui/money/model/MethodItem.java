/*
 * Gson fills the three private Strings by their JSON key names. There are no setters, so the
 * object is read-only once parsed.
 */
package com.garnera.AntMall.ui.money.model;

/**
 * One withdrawal account from ToMoneyResp's account_list: icon URL, holder's real name and account.
 */
public class MethodItem {
    private String icon_url;
    private String realname;
    private String account;

    public String getIcon_url() {
        return icon_url;
    }

    public String getRealname() {
        return realname;
    }

    public String getAccount() {
        return account;
    }
}
