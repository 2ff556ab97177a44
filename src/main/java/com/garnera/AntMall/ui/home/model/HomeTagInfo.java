/*
 * One entry of HomeInfo.tag_list, held as six public string fields.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;

public class HomeTagInfo implements Serializable {
    public String tag_id;
    public String title;
    public String cover;
    public String type;
    public String ad_id;
    public String product_type;
}
