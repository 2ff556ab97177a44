/*
 * Mirrors MineNestResp for spot values: a total bonus, today's amount, a total dividend and an
 * is_receive flag, each a string with a plain getter and setter. Unset fields stay null.
 */
package com.garnera.AntMall.net.request;

public class MineSpotResp {

    private String total_bonus_ant_spot;
    private String today_ant_spot;
    private String total_dividend_ant_spot;
    /**
     * is_receive_ant_spot holds raw text, so any check of this flag has to parse or compare that
     * string.
     */
    private String is_receive_ant_spot;

    public String getTotal_bonus_ant_spot() {
        return total_bonus_ant_spot;
    }

    public void setTotal_bonus_ant_spot(String total_bonus_ant_spot) {
        this.total_bonus_ant_spot = total_bonus_ant_spot;
    }

    public String getToday_ant_spot() {
        return today_ant_spot;
    }

    public void setToday_ant_spot(String today_ant_spot) {
        this.today_ant_spot = today_ant_spot;
    }

    public String getTotal_dividend_ant_spot() {
        return total_dividend_ant_spot;
    }

    public void setTotal_dividend_ant_spot(String total_dividend_ant_spot) {
        this.total_dividend_ant_spot = total_dividend_ant_spot;
    }

    public String getIs_receive_ant_spot() {
        return is_receive_ant_spot;
    }

    public void setIs_receive_ant_spot(String is_receive_ant_spot) {
        this.is_receive_ant_spot = is_receive_ant_spot;
    }
}
