/*
 * A name and values string pair; ProductDetailInfo lists these in show_attr_list.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;

public class ProductAttrBean implements Serializable {
    public String name ;
    public String values ;
}
