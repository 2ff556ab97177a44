/*
 * Holds four ant nest values as strings: the total bonus, today's amount, the total dividend and
 * an is_receive flag. MineSpotResp has the same shape for spot values, but the two classes share
 * no code.
 */
package com.garnera.AntMall.net.request;

public class MineNestResp {

    private String total_bonus_ant_nest;
    private String today_ant_nest;
    private String total_dividend_ant_nest;
    /**
     * is_receive_ant_nest is kept as text, so callers compare the string rather than read a
     * boolean.
     */
    private String is_receive_ant_nest;

    public String getTotal_bonus_ant_nest() {
        return total_bonus_ant_nest;
    }

    public void setTotal_bonus_ant_nest(String total_bonus_ant_nest) {
        this.total_bonus_ant_nest = total_bonus_ant_nest;
    }

    public String getToday_ant_nest() {
        return today_ant_nest;
    }

    public void setToday_ant_nest(String today_ant_nest) {
        this.today_ant_nest = today_ant_nest;
    }

    public String getTotal_dividend_ant_nest() {
        return total_dividend_ant_nest;
    }

    public void setTotal_dividend_ant_nest(String total_dividend_ant_nest) {
        this.total_dividend_ant_nest = total_dividend_ant_nest;
    }

    public String getIs_receive_ant_nest() {
        return is_receive_ant_nest;
    }

    public void setIs_receive_ant_nest(String is_receive_ant_nest) {
        this.is_receive_ant_nest = is_receive_ant_nest;
    }
}
