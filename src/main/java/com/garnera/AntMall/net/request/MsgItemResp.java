/*
 * Gson fills the five private fields by their JSON key names; there are no setters.
 */
package com.garnera.AntMall.net.request;

/**
 * One message of Message/lists and Message/detail.
 */
public class MsgItemResp {
    private String message_id;
    private String title;
    private String content;
    private String format_add_time;
    /**
     * A read flag kept as text rather than a boolean, so test it with String equality.
     */
    private String is_read;

    public String getMessage_id() {
        return message_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFormat_add_time() {
        return format_add_time;
    }

    public String getIs_read() {
        return is_read;
    }
}
