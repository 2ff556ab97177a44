package com.garnera.AntMall.ui.money.model;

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
