/*
 * Gson fills this page. Its rows reuse MyTeamResp.Member, so the same row reader serves both
 * replies.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

/**
 * One page of bound users with the friend and active counts. The page number is a String, as sent.
 */
public class UserListResp {
    /**
     * Counts are kept as text; parse them before adding or comparing.
     */
    private String friend_num;
    private String active_num;
    private String page;
    private List<MyTeamResp.Member> list;

    public String getFriend_num() {
        return friend_num;
    }

    public String getActive_num() {
        return active_num;
    }

    public String getPage() {
        return page;
    }

    public List<MyTeamResp.Member> getList() {
        return list;
    }
}
