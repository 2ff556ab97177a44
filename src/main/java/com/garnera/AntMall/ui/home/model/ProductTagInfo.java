/*
 * A name and description pair; ProductDetailInfo keeps a list of these in tag_list.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;

public class ProductTagInfo implements Serializable {
    public String name ;
    public String desc ;
}
