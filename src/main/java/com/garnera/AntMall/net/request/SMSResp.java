/*
 * Exposes one public sms_code string that callers read and write directly, with no accessors.
 */
package com.garnera.AntMall.net.request;

public class SMSResp {
    public String sms_code;//短信内容
}
