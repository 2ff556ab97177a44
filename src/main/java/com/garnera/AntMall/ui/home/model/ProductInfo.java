/*
 * Product summary in public fields, used by HomeInfo's product lists and extended by
 * ProductDetailInfo. Prices and counts are strings; only is_best and is_sell_out are ints.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;

public class ProductInfo implements Serializable {
    public String product_id;
    public String name;
    public String price;
    public String ant_brick;
    public String show_price;
    public String sale_num;
    public String stock_num;
    public String sell_num;
    public String cover;
    public String sku_attrs;
    public String product_type;
    public String tag_name;
    public String premium_coupon;
    public int is_best;
    public int is_sell_out;
}
