/*
 * Describes one ranked user entry: user_id, nickname and avatar, today_bounds and total_bonus, the
 * ranking text, and two image-related values, all strings with plain accessors. NestDetail holds a
 * list of these.
 */
package com.garnera.AntMall.net.request;

public class SpotRanking {

    private String user_id;
    private String nickname;
    private String avatar;
    private String today_bounds;
    private String total_bonus;
    /**
     * ranking is kept as a string, so sorting entries by it needs parsing; compared as text, "10"
     * sorts before "9".
     */
    private String ranking;
    private String is_ranking_img;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToday_bounds() {
        return today_bounds;
    }

    public void setToday_bounds(String today_bounds) {
        this.today_bounds = today_bounds;
    }

    public String getTotal_bonus() {
        return total_bonus;
    }

    public void setTotal_bonus(String total_bonus) {
        this.total_bonus = total_bonus;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getIs_ranking_img() {
        return is_ranking_img;
    }

    public void setIs_ranking_img(String is_ranking_img) {
        this.is_ranking_img = is_ranking_img;
    }

    /**
     * ranking_img is declared at the bottom of the class; is_ranking_img and ranking_img are
     * stored separately and neither accessor consults the other.
     */
    public String getRanking_img() {
        return ranking_img;
    }

    public void setRanking_img(String ranking_img) {
        this.ranking_img = ranking_img;
    }

    private String ranking_img;
}
