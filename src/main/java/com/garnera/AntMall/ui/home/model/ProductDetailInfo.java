/*
 * Extends the ProductInfo summary with detail fields: int flags, text and URL strings, and lists
 * of tags, attributes, images and SKUs. Its two methods read the int flags as booleans.
 */
package com.garnera.AntMall.ui.home.model;

import java.util.List;

public class ProductDetailInfo extends ProductInfo {
    public int is_new_product;
    public int is_spec;
    public int is_favorite;
    public String consumption;
    public String give_premium_coupon;
    public String month_limit;
    public String refresh_date;
    public String qrcode_url;
    public String content;
    public String content_url;
    public List<ProductTagInfo> tag_list;
    public List<ProductAttrBean> show_attr_list;
    public List<PriceAttrBean> price_attr_list;
    public List<String> img_list;
    public List<SkuInfo> sku_list;

    /**
     * True only when the flag is exactly 1; 0, 2 or any other value reads as false.
     */
    public boolean isCollect(){
        return is_favorite == 1;
    }
    public boolean isSpec(){
        return is_spec == 1;
    }
}
