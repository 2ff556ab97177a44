/*
 * Gson fills it by field name, with no setters. Its rows reuse CommonPayItem, the same ledger row
 * WaitCheckOutResp lists.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

/**
 * A worker's earnings: avatar, nickname, user id and three counts, all Strings, plus one page of
 * CommonPayItem records.
 */
public class WorkerEarningResp {
    private String avatar_url;
    private String nickname;
    private String user_id;
    /**
     * Counts arrive as text, for example "3". Parse them before arithmetic; Integer.parseInt
     * throws on an empty or non-numeric value.
     */
    private String brick_num;
    private String code_num;
    private String bound_num;
    private List<CommonPayItem> list;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getBrick_num() {
        return brick_num;
    }

    public String getCode_num() {
        return code_num;
    }

    public String getBound_num() {
        return bound_num;
    }

    public List<CommonPayItem> getList() {
        return list;
    }
}
