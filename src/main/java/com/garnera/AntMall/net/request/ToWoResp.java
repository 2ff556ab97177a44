/*
 * Holds a desc string, an ant_number string and rule_list as plain strings. By contrast, the
 * rule_list in TobeWorkerDetail holds RuleListBean objects, each with an icon, title and desc.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

public class ToWoResp {
    private String desc;
    private String ant_number;
    private List<String> rule_list;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAnt_number() {
        return ant_number;
    }

    public void setAnt_number(String ant_number) {
        this.ant_number = ant_number;
    }

    public List<String> getRule_list() {
        return rule_list;
    }

    public void setRule_list(List<String> rule_list) {
        this.rule_list = rule_list;
    }
}
