/*
 * Carries an integer message type plus an optional payload, which stays null when the one-argument
 * constructor is used.
 */
package com.garnera.AntMall.utils;

public class MessageEvent {
    // 选择收货人地址，还需要种类
    public static final int EVENT_CHOOSE_ADDRESS = 1;

    public int msgType;
    public Object object;

    public MessageEvent(int msgType) {
        this.msgType = msgType;
    }

    public MessageEvent(int msgType, Object object) {
        this.msgType = msgType;
        this.object = object;
    }
}
