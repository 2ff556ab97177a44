/*
 * An id plus one attribute name and value, grouped by PriceAttrBean.data.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;

public class ProductAttrInfo implements Serializable {
    public String id;
    public String attr_name;
    public String attr_value;
}
