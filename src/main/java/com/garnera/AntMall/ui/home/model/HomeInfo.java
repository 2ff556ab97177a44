/*
 * Home page payload in public fields: two strings, a message object, and lists of banners, tags,
 * news and two product lists.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;
import java.util.List;

public class HomeInfo implements Serializable {

    public String rec_ad_id;
    public String unread_num;
    public MessageInfo msg_info;
    public List<ADListInfo> banner_list;
    public List<HomeTagInfo> tag_list;
    public List<ProductInfo> hot_list;
    public List<ProductInfo> rec_list;
    public List<NewsInfo> news_one;
}
