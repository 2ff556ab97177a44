/*
 * Gson fills this notice, and it is Serializable so it can travel as an Intent or Bundle extra.
 * type stays a String, so compare it with "2".equals(...).
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;

/**
 * System notice shown in the home dialog; type "2" is shown on every visit.
 */
public class MessageInfo implements Serializable {
    private String sys_notice_id;
    private String title;
    private String content;
    private String type;

    public String getSys_notice_id() {
        return sys_notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
