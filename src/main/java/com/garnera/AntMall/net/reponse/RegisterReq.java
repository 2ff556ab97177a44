/*
 * Carries the four values a registration sends: mobile number, SMS code, password and invite code.
 */
package com.garnera.AntMall.net.reponse;

public class RegisterReq {
    private String mobile;
    private String sms_code;
    private String password;
    private String invite_code;
    /**
     * No setters or getters exist, so the constructor is the only way shown to set these values.
     */
    public RegisterReq(String mobile, String sms_code, String password, String invite_code) {
        this.mobile = mobile;
        this.sms_code = sms_code;
        this.password = password;
        this.invite_code = invite_code;
    }
}
