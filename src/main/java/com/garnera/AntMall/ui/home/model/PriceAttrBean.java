/*
 * Names a group of ProductAttrInfo entries; ProductDetailInfo keeps a list of these.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;
import java.util.List;

public class PriceAttrBean implements Serializable {
    public String name ;
    public List<ProductAttrInfo> data;
}
