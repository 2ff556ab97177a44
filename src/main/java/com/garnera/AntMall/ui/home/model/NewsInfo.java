/*
 * One entry of HomeInfo.news_one: article id, title, description and two URL strings.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;

public class NewsInfo implements Serializable {

    public String article_id;
    public String title;
    public String desc;
    public String cover_url;
    public String detail_url;

}
