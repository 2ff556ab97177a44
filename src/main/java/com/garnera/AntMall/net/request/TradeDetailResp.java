/*
 * Holds one set of values in mutable fields: ten String fields, two String lists and a list of
 * nested Article records. Each field is reached only through a getter and setter pair that stores
 * or returns the reference unchanged. No method computes, validates or copies anything, so every
 * field stays null until its setter runs, and readers must handle null for any value never set.
 * The nested Article type follows the same pattern with six String fields.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

public class TradeDetailResp {

    /**
     * Every scalar value here is kept as a String, so a caller that needs a number must parse it
     * and handle null or text that does not parse.
     */
    private String ant_about;
    private String bricktonest_today;
    private String ant_code;
    private String ant_spot;
    private String ant_nest;
    private String childhood_ant_nest;
    private String produced_ant_nest;
    private String disappear_ant_nest;
    private String ant_brick;
    private String surplus_ant_nest;
    /**
     * The two String lists are separate references, and nothing checks that their sizes match.
     * Code that pairs their elements by index must guard against unequal lengths or a null list.
     */
    private List<String> bricktonest_abscissa;
    private List<String> bricktonest_numerical;
    /**
     * Holds the nested Article entries; it is null until set and may also be set to an empty list.
     */
    private List<Article> article_list;

    public String getAnt_about() {
        return ant_about;
    }

    public void setAnt_about(String ant_about) {
        this.ant_about = ant_about;
    }

    public String getBricktonest_today() {
        return bricktonest_today;
    }

    public void setBricktonest_today(String bricktonest_today) {
        this.bricktonest_today = bricktonest_today;
    }

    public String getAnt_code() {
        return ant_code;
    }

    public void setAnt_code(String ant_code) {
        this.ant_code = ant_code;
    }

    public String getAnt_spot() {
        return ant_spot;
    }

    public void setAnt_spot(String ant_spot) {
        this.ant_spot = ant_spot;
    }

    public String getAnt_nest() {
        return ant_nest;
    }

    public void setAnt_nest(String ant_nest) {
        this.ant_nest = ant_nest;
    }

    public String getChildhood_ant_nest() {
        return childhood_ant_nest;
    }

    public void setChildhood_ant_nest(String childhood_ant_nest) {
        this.childhood_ant_nest = childhood_ant_nest;
    }

    public String getProduced_ant_nest() {
        return produced_ant_nest;
    }

    public void setProduced_ant_nest(String produced_ant_nest) {
        this.produced_ant_nest = produced_ant_nest;
    }

    public String getDisappear_ant_nest() {
        return disappear_ant_nest;
    }

    public void setDisappear_ant_nest(String disappear_ant_nest) {
        this.disappear_ant_nest = disappear_ant_nest;
    }

    public List<String> getBricktonest_abscissa() {
        return bricktonest_abscissa;
    }

    /**
     * The setter keeps the caller's list instance rather than a copy, so later changes the caller
     * makes to that list show through getBricktonest_abscissa, and the same holds for the other
     * list setters.
     */
    public void setBricktonest_abscissa(List<String> bricktonest_abscissa) {
        this.bricktonest_abscissa = bricktonest_abscissa;
    }

    public List<String> getBricktonest_numerical() {
        return bricktonest_numerical;
    }

    public void setBricktonest_numerical(List<String> bricktonest_numerical) {
        this.bricktonest_numerical = bricktonest_numerical;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's state.
     */
    public List<Article> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<Article> article_list) {
        this.article_list = article_list;
    }

    public String getAnt_brick() {
        return ant_brick;
    }

    public void setAnt_brick(String ant_brick) {
        this.ant_brick = ant_brick;
    }

    public String getSurplus_ant_nest() {
        return surplus_ant_nest;
    }

    public void setSurplus_ant_nest(String surplus_ant_nest) {
        this.surplus_ant_nest = surplus_ant_nest;
    }

    /**
     * Declared static so instances can be created without an enclosing TradeDetailResp. Each of
     * its six fields is a String with a plain accessor pair and starts as null.
     */
    public static class Article {

        private String article_id;
        private String title;
        private String desc;
        private String cover_url;
        /**
         * is_show is a String rather than a boolean, so any test of it must compare text and
         * handle null.
         */
        private String is_show;
        private String detail_url;

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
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

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
    }
}
