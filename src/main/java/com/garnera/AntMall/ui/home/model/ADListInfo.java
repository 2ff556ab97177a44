/*
 * One entry of HomeInfo.banner_list, held as four public string fields.
 */
package com.garnera.AntMall.ui.home.model;

public class ADListInfo {
    public String ad_id;
    public String title;
    public String cover;
    public String url;
}
