/*
 * Holds profit and volunteer flags, an ant_code, a volunteer_qrcode, own_weixin values, and a list
 * of RuleListBean rules, each with an icon URL, title and desc. Every value is a string with a
 * plain getter and setter, and unset fields stay null.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

public class TobeWorkerDetail {

    /**
     * is_profit, is_volunteer and is_bound_volunteer are raw text flags that are never converted
     * to booleans here, so callers compare the exact strings.
     */
    private String is_profit;
    private String ant_code;
    private String volunteer_qrcode;
    private List<RuleListBean> rule_list;
    private String is_volunteer;

    /**
     * is_bound_volunteer, own_weixin_url and own_weixin are each declared just below their
     * accessors; this placement does not change behavior.
     */
    public String getIs_bound_volunteer() {
        return is_bound_volunteer;
    }

    public void setIs_bound_volunteer(String is_bound_volunteer) {
        this.is_bound_volunteer = is_bound_volunteer;
    }

    private String is_bound_volunteer;

    public String getOwn_weixin_url() {
        return own_weixin_url;
    }

    public void setOwn_weixin_url(String own_weixin_url) {
        this.own_weixin_url = own_weixin_url;
    }

    private String own_weixin_url;

    public String getOwn_weixin() {
        return own_weixin;
    }

    public void setOwn_weixin(String own_weixin) {
        this.own_weixin = own_weixin;
    }

    private String own_weixin;

    /**
     * Returns the stored rule list reference, so edits through it change this object; it is null
     * unless set.
     */
    public List<RuleListBean> getRule_list() {
        return rule_list;
    }

    public void setRule_list(List<RuleListBean> rule_list) {
        this.rule_list = rule_list;
    }

    public String getIs_volunteer() {
        return is_volunteer;
    }

    public void setIs_volunteer(String is_volunteer) {
        this.is_volunteer = is_volunteer;
    }

    public String getIs_profit() {
        return is_profit;
    }

    public void setIs_profit(String is_profit) {
        this.is_profit = is_profit;
    }

    public String getVolunteer_qrcode() {
        return volunteer_qrcode;
    }

    public void setVolunteer_qrcode(String volunteer_qrcode) {
        this.volunteer_qrcode = volunteer_qrcode;
    }

    public String getAnt_code() {
        return ant_code;
    }

    public void setAnt_code(String ant_code) {
        this.ant_code = ant_code;
    }

    /**
     * Static nested rule entry; its desc is separate from any other desc field, such as the one in
     * ToWoResp.
     */
    public static class RuleListBean {
        private String icon_url;
        private String title;
        private String desc;

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
