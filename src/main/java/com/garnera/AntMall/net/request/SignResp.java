/*
 * Holds sign-in data: avatar_url, sign_count, desc and ant_brick as strings, a list of ADListInfo
 * entries from the home model package, and a list of SignListBean day records. Getters return the
 * stored lists themselves, and setters keep the given list without copying it.
 */
package com.garnera.AntMall.net.request;

import com.garnera.AntMall.ui.home.model.ADListInfo;

import java.io.Serializable;
import java.util.List;

public class SignResp {
    private String avatar_url;
    private String sign_count;
    private String desc;
    private String ant_brick;
    ///广告列表
    private List<ADListInfo> ad_list;

    public List<ADListInfo> getAd_list() {
        return ad_list;
    }

    public void setAd_list(List<ADListInfo> ad_list) {
        this.ad_list = ad_list;
    }

    /**
     * sign_list is declared after the ad_list accessors; where it is declared has no effect, and
     * it stays null unless set.
     */
    private List<SignListBean> sign_list;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getSign_count() {
        return sign_count;
    }

    public void setSign_count(String sign_count) {
        this.sign_count = sign_count;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAnt_brick() {
        return ant_brick;
    }

    public void setAnt_brick(String ant_brick) {
        this.ant_brick = ant_brick;
    }

    public List<SignListBean> getSign_list() {
        return sign_list;
    }

    public void setSign_list(List<SignListBean> sign_list) {
        this.sign_list = sign_list;
    }

    /**
     * SignListBean is Serializable but SignResp is not, so individual day records can pass through
     * Java serialization while the enclosing SignResp cannot.
     */
    public static class SignListBean implements Serializable {
        private String day;
        private String is_sign;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }
    }
}
