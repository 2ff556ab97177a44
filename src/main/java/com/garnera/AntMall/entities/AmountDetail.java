/*
 * Gson fills this reply only through reflection on these private fields. Each field name must
 * match its JSON key exactly, and a key the reply lacks leaves its field null.
 */
package com.garnera.AntMall.entities;

import java.util.List;

/**
 * The pending-settlement page: totals, the user's avatar, name and level, and a list of ListBean
 * records. Every value is kept as the String it arrived as. ListBean is the record type of the
 * withdrawable and awaiting-return lists too.
 */
public class AmountDetail {
    private String tobe_effective_amount;
    private String total_tobe_effective_amount;
    private String today_amount;
    private String this_month;
    private String last_month;
    private String avatar_url;
    private String nickname;
    private String level_str;
    /**
     * Null when the reply has no list key, and empty when the array has no rows, so callers must
     * check for both.
     */
    private List<ListBean> list;

    public String getTobe_effective_amount() {
        return tobe_effective_amount;
    }

    public String getTotal_tobe_effective_amount() {
        return total_tobe_effective_amount;
    }

    public String getToday_amount() {
        return today_amount;
    }

    public String getThis_month() {
        return this_month;
    }

    public String getLast_month() {
        return last_month;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel_str() {
        return level_str;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static so Gson can build rows on their own, without an enclosing AmountDetail instance.
     */
    public static class ListBean {
        private String type_str;
        private String add_time_str;
        /**
         * Kept as a String, not a number, so any sum or comparison must parse it first, for
         * example with ArithmeticUtils.compare.
         */
        private String postal_amount;

        public String getType_str() {
            return type_str;
        }

        public String getAdd_time_str() {
            return add_time_str;
        }

        public String getPostal_amount() {
            return postal_amount;
        }
    }
}
