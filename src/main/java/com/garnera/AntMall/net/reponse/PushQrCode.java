/*
 * Gson fills the four private fields by their JSON names. There are no setters, so a key the reply
 * omits stays null.
 */
package com.garnera.AntMall.net.reponse;

/**
 * The user's promotion card: head picture, name, invite code and QR code image.
 */
public class PushQrCode {
    private String avatar;
    private String nickname;
    private String invite_code;
    private String qrcode;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getQrcode() {
        return qrcode;
    }
}
