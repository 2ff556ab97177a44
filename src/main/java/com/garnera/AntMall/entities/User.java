/*
 * Gson fills it from login replies by matching JSON keys to these field names. Every flag, even a
 * yes/no one, stays a String.
 */
package com.garnera.AntMall.entities;

/**
 * The user fields the login replies carry.
 */
public class User {
    private String token;
    private String user_id;
    private String mobile;
    private String nickname;
    private String avatar_url;
    private String is_perfect;
    private String invite_code;
    /**
     * ChangePayPSActivity tests a stored set_pay_pwd value with "1".equals(...), which also copes
     * with null.
     */
    private String set_pay_pwd;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getIs_perfect() {
        return is_perfect;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getSet_pay_pwd() {
        return set_pay_pwd;
    }
}
